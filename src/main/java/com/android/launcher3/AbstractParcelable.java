/*
 * Empty abstract base giving subclasses the Parcelable contract without adding members.
 */
package com.android.launcher3;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {}

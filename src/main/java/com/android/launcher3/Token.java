/*
 * Empty marker type; each CancellationHolder creates one as its token.
 */
package com.android.launcher3;

public final class Token {}

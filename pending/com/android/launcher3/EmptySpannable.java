package com.android.launcher3;

import android.text.Spannable;

/**
 * Declares no members of its own; a subclass implements Spannable.
 */
public abstract class EmptySpannable implements Spannable {
}

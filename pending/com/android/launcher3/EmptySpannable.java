package com.android.launcher3;

import android.text.Spannable;

/**
 * Declares no members of its own; all behaviour comes from Spannable.
 */
public final class EmptySpannable implements Spannable {
}

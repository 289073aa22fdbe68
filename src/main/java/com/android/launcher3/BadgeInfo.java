package com.android.launcher3;

/**
 * The notification badge of one app.
 */
public class BadgeInfo {

    /** How many notifications the app has; DockDecorations shows it on text badges. */
    public int count;
}

/*
 * Holds a zero flags constant and the platform tap timeout, both read once when the class loads.
 */
package com.android.launcher3;

import android.view.ViewConfiguration;

public final class TouchConstants {
    public static final int defaultFlags;
    public static final long tapTimeout;

    static {
        defaultFlags = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}

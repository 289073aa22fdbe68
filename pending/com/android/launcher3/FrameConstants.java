/*
 * Holds two constants set once at class load: zero as 0, and defaultValue copied from
 * FrameDefaults.
 */
package com.android.launcher3;

public final class FrameConstants {
    public static final int zero;
    public static final long defaultValue;


    static {
        zero = 0;
        FrameValue[] values = FrameDefaults.values;
        defaultValue = FrameDefaults.defaultValue;
    }
}

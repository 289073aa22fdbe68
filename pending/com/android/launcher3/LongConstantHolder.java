/*
 * Holds a static copy of ColorValue.defaultValue, read once at class load.
 */
package com.android.launcher3;

public final class LongConstantHolder {
    public static final long cachedValue;

    static {
        int i = ColorValue.initToken;
        cachedValue = ColorValue.defaultValue;
    }
}

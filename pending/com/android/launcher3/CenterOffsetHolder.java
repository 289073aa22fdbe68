/*
 * Exposes one shared offset function under the name centerOffset, the ZeroOffsetCalculator
 * instance, which yields 0 for any layout and item.
 */
package com.android.launcher3;

public final class CenterOffsetHolder {
    public static final ZeroOffsetCalculator centerOffset = ZeroOffsetCalculator.INSTANCE;
}

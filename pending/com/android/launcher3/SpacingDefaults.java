/*
 * Exposes the base spacing token as the default spacing value.
 */
package com.android.launcher3;

public final class SpacingDefaults {
    public static final float DefaultSpacing = SpacingTokens.BASE;
}

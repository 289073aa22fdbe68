/*
 * Passes a StaticLayout.Builder and a flag straight to
 * PlatformApiHelper.setLineSpacingFromFallbacks, adding no logic of its own.
 */
package com.android.launcher3;

import android.text.StaticLayout;

public final class TextLayoutHelper {
    public static final void applyBuilderFlag(StaticLayout.Builder builder, boolean shouldAddFlag) {
        PlatformApiHelper.setLineSpacingFromFallbacks(builder, shouldAddFlag);
    }
}

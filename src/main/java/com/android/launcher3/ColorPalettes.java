/*
 * Looks up a shade in one of a Palette's accent or neutral maps and turns it into a Compose color
 * long through ShadeColors.toColorInt and ColorKt.Color. A missing shade raises a checked
 * Exception through rethrow with no throws clause.
 */
package com.android.launcher3;

import java.util.Map;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalettes {
    public static final long getAccentColor(Palette $this$getAccentColor, int accentIndex, int shade) {
        Map<Integer, Shade> map;
        if (accentIndex == 1) {
            map = $this$getAccentColor.accent1();
        } else if (accentIndex != 2) {
            map = $this$getAccentColor.accent3();
        } else {
            map = $this$getAccentColor.accent2();
        }
        Shade shadeColor = (Shade) map.get(Integer.valueOf(shade));
        if (shadeColor != null) {
            return ColorKt.Color(ShadeColors.toColorInt(shadeColor));
        }
        // Reached only when the map has no entry for shade, so accentIndex 2 with no shade 50
        // throws with the message "Accent2 shade 50 doesn't exist".
        throw rethrow(new Exception("Accent" + accentIndex + " shade " + shade + " doesn't exist"));
    }

    public static final long getNeutralColor(Palette $this$getNeutralColor, int neutralIndex, int shade) {
        Map<Integer, Shade> map;
        if (neutralIndex == 1) {
            map = $this$getNeutralColor.neutral1();
        } else {
            map = $this$getNeutralColor.neutral2();
        }
        Shade shadeColor = (Shade) map.get(Integer.valueOf(shade));
        if (shadeColor != null) {
            return ColorKt.Color(ShadeColors.toColorInt(shadeColor));
        }
        throw rethrow(new Exception("Neutral" + neutralIndex + " shade " + shade + " doesn't exist"));
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

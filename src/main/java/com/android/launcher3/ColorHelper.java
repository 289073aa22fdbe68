package com.android.launcher3;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** Colour helpers for icons and the surfaces drawn behind them. */
public final class ColorHelper {
    private ColorHelper() {
    }

    /**
     * Returns {@code color}, opaque, with its HSL lightness moved just far enough that its contrast
     * ratio against {@code against} (the WCAG ratio, 1 to 21) reaches {@code minContrast}. The
     * colour is lightened against dark colours and darkened against light ones; when that way
     * can't reach the ratio the other way is tried, and when neither can, the end of the two
     * (lightest or darkest) with the higher contrast is returned. Passing the same colour twice
     * gives a shade of it that stands apart from it.
     */
    public static int adjustColor(int color, int against, double minContrast) {
        // Both colours are made opaque; ColorUtils.calculateContrast rejects a translucent
        // background.
        int opaque = color | 0xFF000000;
        int reference = against | 0xFF000000;
        if (ColorUtils.calculateContrast(opaque, reference) >= minContrast) {
            return opaque;
        }
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(opaque, hsl);
        // Luminance below 0.5 counts as dark, so the colour first moves toward white.
        boolean lighter = ColorUtils.calculateLuminance(reference) < 0.5;
        Integer found = shiftLightness(hsl, reference, minContrast, lighter ? 1f : 0f);
        if (found == null) {
            found = shiftLightness(hsl, reference, minContrast, lighter ? 0f : 1f);
        }
        if (found != null) {
            return found;
        }
        int lightest = withLightness(hsl, 1f);
        int darkest = withLightness(hsl, 0f);
        return ColorUtils.calculateContrast(lightest, reference)
                >= ColorUtils.calculateContrast(darkest, reference) ? lightest : darkest;
    }

    /**
     * Searches the lightness between the colour's own and {@code end} for the value closest to
     * its own that reaches the ratio; null when even {@code end} doesn't reach it.
     */
    private static Integer shiftLightness(float[] hsl, int reference, double minContrast,
            float end) {
        if (ColorUtils.calculateContrast(withLightness(hsl, end), reference) < minContrast) {
            return null;
        }
        float near = hsl[2];
        float far = end;
        // Sixteen halvings narrow the range to 1/65536 of its start. far always reaches the ratio
        // and near never does, so far is returned.
        for (int i = 0; i < 16; i++) {
            float middle = (near + far) / 2f;
            if (ColorUtils.calculateContrast(withLightness(hsl, middle), reference) >= minContrast) {
                far = middle;
            } else {
                near = middle;
            }
        }
        return withLightness(hsl, far);
    }

    private static int withLightness(float[] hsl, float lightness) {
        // OR with black sets only the alpha bits, keeping the result opaque.
        return ColorUtils.HSLToColor(new float[] {hsl[0], hsl[1], lightness}) | Color.BLACK;
    }

    /** The alpha scaled by the colour's own alpha: 128 of a colour at half alpha gives 64. */
    public static int blendAlpha(int color, int alpha) {
        return Math.round(alpha * android.graphics.Color.alpha(color) / 255f);
    }
}

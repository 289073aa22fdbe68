/*
 * Static one-line wrappers, each forwarding to a single platform call on a menu item, view, color
 * space, process, canvas or adaptive icon and returning whatever that call returns.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

public final class AdaptiveIconForeground {
    public static MenuItem setMenuItemTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }

    public static void setViewAutofillHints(View view, String[] hints) {
        view.setAutofillHints(hints);
    }

    public static ColorSpace.Named getSrgbColorSpaceNamed() {
        return ColorSpace.Named.SRGB;
    }

    public static void destroyProcessForcibly(Process process) {
        process.destroyForcibly();
    }

    /**
     * Cuts the given rectangle out of the canvas clip; the boolean is the canvas's report of
     * whether the resulting clip is non-empty.
     */
    public static boolean clipCanvasOutRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static Drawable getAdaptiveForegroundDrawable(AdaptiveIconDrawable drawable) {
        return drawable.getForeground();
    }
}

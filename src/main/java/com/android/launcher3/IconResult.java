package com.android.launcher3;

import android.graphics.Bitmap;

/** An icon drawn by {@link LauncherIcons}: the bitmap and its dominant colour. */
public final class IconResult {
    public final Bitmap icon;
    /**
     * A packed ARGB colour int.
     */
    public final int color;

    public IconResult(Bitmap icon, int color) {
        this.icon = icon;
        this.color = color;
    }
}

package com.hoko.blur.util;

import android.graphics.Bitmap;

/** Scales bitmaps for the blur (part of the HokoBlur library, which no registry serves). */
public final class BitmapUtil {

    /** The filter flag of the scaling; read before each scale. */
    public static int filter = 1;

    private BitmapUtil() {
    }

    /** The bitmap scaled by the factor's inverse: 8 gives an eighth of each side (at least 1). */
    public static Bitmap scaleBitmap(Bitmap bitmap, float factor) {
        // Example: 1080x1920 with factor 8 gives 135x240; the max keeps a tiny bitmap at 1x1.
        int width = Math.max(1, Math.round(bitmap.getWidth() / factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() / factor));
        // When the size doesn't change, the very same bitmap comes back and no copy is made, so
        // callers must not recycle it as if it were a copy.
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        // Any nonzero filter value turns on filtered scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, filter != 0);
    }
}

package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads single attributes from a context's theme. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The theme's boolean for attr, false when the theme does not set it. */
    public static boolean getBooleanAttr(Context context, int attr) {
        // The array holds one attribute, so its value sits at index 0.
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        try {
            return ta.getBoolean(0, false);
        } finally {
            // The array is recycled in finally, so it is returned even when reading throws.
            ta.recycle();
        }
    }

    /** The theme's colour for attr, 0 (transparent) when the theme does not set it. */
    public static int getColorAttr(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        try {
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }
}

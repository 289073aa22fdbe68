package com.android.launcher3;

import android.graphics.Bitmap;

/** One-call forwarder to a framework value of API 26. */
public final class AdaptiveIconClipper {
    private AdaptiveIconClipper() {
    }

    /** The hardware bitmap config: bitmaps in it live in graphics memory and can't be read. */
    public static Bitmap.Config getConfig() {
        // Exists only from API 26; callers must check the level first.
        return Bitmap.Config.HARDWARE;
    }
}

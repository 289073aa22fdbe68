package com.android.launcher3;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/** One-call forwarder to an adaptive icon method of API 26. */
public final class AdaptiveIconLayers {
    private AdaptiveIconLayers() {
    }

    /** The icon's foreground layer. */
    public static Drawable load(AdaptiveIconDrawable icon) {
        // Exists only from API 26; callers must check the level first.
        return icon.getForeground();
    }
}

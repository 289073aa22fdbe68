package com.android.launcher3;

import android.content.Context;

/** Makes the drawables that show item icons; one per process. */
public class IconPool {

    private static IconPool instance;

    /**
     * Synchronized so that two first calls can't make two pools. The context is not kept.
     */
    public static synchronized IconPool getInstance(Context context) {
        if (instance == null) {
            instance = new IconPool();
        }
        return instance;
    }

    /** The item's icon bitmap as a drawable, drawn in grey while the item is disabled. */
    public FastBitmapDrawable createIcon(ItemInfoWithIcon info) {
        FastBitmapDrawable drawable = new FastBitmapDrawable(info.iconBitmap, 0);
        // Set once here; the drawable holds only the bitmap and this flag, so a later change to
        // the item needs a new drawable.
        drawable.setDisabled(info.isDisabled());
        return drawable;
    }
}

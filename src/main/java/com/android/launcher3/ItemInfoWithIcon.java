package com.android.launcher3;

import android.graphics.Bitmap;

/** An item drawn with an icon of its own, such as an app. */
public class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
}

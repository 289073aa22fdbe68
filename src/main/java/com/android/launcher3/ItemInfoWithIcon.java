package com.android.launcher3;

import android.graphics.Bitmap;

/** An item drawn with an icon of its own, such as an app. */
public class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;

    /** Why the item can't be opened now, one bit per reason in the low six bits; 0 when it can. */
    public int runtimeStatusFlags;

    /** The icon is shown clipped to the icon shape. */
    public boolean showMaskIcon;

    @Override
    public boolean isDisabled() {
        // Only the low six bits count, so higher bits of runtimeStatusFlags never disable the
        // item.
        return (runtimeStatusFlags & 0x3f) != 0;
    }
}

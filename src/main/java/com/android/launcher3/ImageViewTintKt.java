/*
 * Static getters and setters that read or write an ImageView's tint color list and tint mode by
 * forwarding straight to the view's own platform methods, with the view passed as the first
 * parameter.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewTintKt {

    public static ColorStateList getImageTintList(ImageView imageTintList) {
        return imageTintList.getImageTintList();
    }

    public static PorterDuff.Mode getImageTintMode(ImageView imageTintMode) {
        return imageTintMode.getImageTintMode();
    }

    public static void setImageTintList(ImageView imageTintList, ColorStateList colorStateList) {
        imageTintList.setImageTintList(colorStateList);
    }

    public static void setImageTintMode(ImageView imageTintMode, PorterDuff.Mode mode) {
        imageTintMode.setImageTintMode(mode);
    }
}

/*
 * Keeps an ImageView's image tint in step with its drawable. loadAttributes reads the view's XML
 * attributes: it loads a source drawable if none is set yet, then stores any tint list and tint
 * mode through ImageViewTintKt. applyImageTint later gathers those stored values into a reused
 * TintInfo and passes them to DrawableCache.applyTint. On API levels other than LOLLIPOP, only the
 * drawable fix-up step runs.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import androidx.appcompat.widget.TintInfo;
import androidx.core.view.ViewCompat;

public final class ImageViewTintHelper {

    /**
     * Created on the first LOLLIPOP call to applyImageTint and reused after that, so each refresh
     * avoids a new allocation.
     */
    public TintInfo tintInfo;

    public int resourceId = 0;

    public final ImageView view;

    public ImageViewTintHelper(ImageView view) {
        this.view = view;
    }

    /**
     * Applies a tint to the {@link ImageView} image src
     */
    public final void applyImageTint() {
        // A view with no drawable skips both the fix-up and the tint, so this method does nothing.
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            DrawableTintCompat.fixDrawable(drawable);
        }
        if (drawable != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (tintInfo == null) {
                tintInfo = new TintInfo();
            }
            TintInfo tintInfo = this.tintInfo;
            // Each call clears the flags first, so a tint list or mode that has since been set to
            // null is no longer applied.
            tintInfo.tintList = null;
            tintInfo.hasTintList = false;
            tintInfo.tintMode = null;
            tintInfo.hasTintMode = false;

            // This will be the most recent values from the getImageTintList/Mode()
            // methods (which can be null)
            ColorStateList imageTintList = ImageViewTintKt.getImageTintList(view);
            if (imageTintList != null) {
                tintInfo.hasTintList = true;
                tintInfo.tintList = imageTintList;
            }

            PorterDuff.Mode imageTintMode = ImageViewTintKt.getImageTintMode(view);
            if (imageTintMode != null) {
                tintInfo.hasTintMode = true;
                tintInfo.tintMode = imageTintMode;
            }

            // Check whether we need to manually apply the image tint to the wrapped drawable
            if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                DrawableCache.applyTint(drawable, tintInfo, this.view.getDrawableState());
            }
        }
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        int[] styleable = Styleables.IMAGE_VIEW;
        // The reader must be recycled whatever happens, which is why the work below is wrapped in
        // try/finally.
        AttributeReader typedArray = AttributeReader.obtain(context, attrs, styleable, defStyleAttr);

        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), styleable, attrs, typedArray.typedArray, defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            // A drawable already on the view takes precedence, so the resource at index 1 is read
            // only when the view is empty; -1 marks an unset value.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = DrawableResources.loadDrawable(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableTintCompat.fixDrawable(drawable);
            }

            if (typedArray.hasValue(2)) {
                ColorStateList colorStateList = typedArray.getColorStateList(2);
                int SDK_INT = Build.VERSION.SDK_INT;
                // The list is stored before the LOLLIPOP check, so every API level records it.
                ImageViewTintKt.setImageTintList(view, colorStateList);
                if (SDK_INT == Build.VERSION_CODES.LOLLIPOP){
                    Drawable drawable2 = view.getDrawable();
                    if (!(drawable2 == null || ImageViewTintKt.getImageTintList(view) == null)){
                        if (drawable2.isStateful()){
                            // Syncing the state first makes a stateful drawable pick the right
                            // colour from the list before it is set again on the view.
                            drawable2.setState(view.getDrawableState());
                        }
                        view.setImageDrawable(drawable2);
                    }
                }
            }
            if (typedArray.hasValue(3)) {
                // The raw int is converted with null as the fallback, so an unrecognised value
                // stores a null mode.
                PorterDuff.Mode porterDuffMode = DrawableTintCompat.parseTintMode(typedArray.getInt(3, -1), null);
                int SDK_INT = Build.VERSION.SDK_INT;
                ImageViewTintKt.setImageTintMode(view, porterDuffMode);
                if (SDK_INT == Build.VERSION_CODES.LOLLIPOP){
                    Drawable drawable2 = view.getDrawable();
                    if (!(drawable2 == null || ImageViewTintKt.getImageTintList(view) == null)){
                        if (drawable2.isStateful()){
                            drawable2.setState(view.getDrawableState());
                        }
                        view.setImageDrawable(drawable2);
                    }
                }
            }
        } finally {
            typedArray.recycle();
        }
    }
}

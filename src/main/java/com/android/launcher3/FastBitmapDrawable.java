package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws an icon bitmap scaled into its bounds. The bitmap stays reachable through
 * {@link #bitmap}, so callers can read the pixels without drawing.
 */
public class FastBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    /** The dominant colour of the icon. */
    public final int iconColor;
    /**
     * Bitmap filtering smooths the scaling, since the bitmap is stretched to bounds of any size.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private boolean disabled;

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        this.bitmap = bitmap;
        this.iconColor = iconColor;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rectangle draws the whole bitmap stretched to the bounds; its aspect ratio
        // is not kept.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // A filter set here replaces setDisabled's grey, and the next state change in setDisabled
        // replaces it in turn.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /** Draws the icon in grey while the item is disabled, and in colour again once it is not. */
    public void setDisabled(boolean disabled) {
        // Returning early keeps any filter a caller set while the state stays the same.
        if (this.disabled == disabled) {
            return;
        }
        this.disabled = disabled;
        ColorFilter filter = null;
        if (disabled) {
            ColorMatrix grey = new ColorMatrix();
            // Saturation 0 turns each pixel into its grey level.
            grey.setSaturation(0f);
            filter = new ColorMatrixColorFilter(grey);
        }
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because icon bitmaps may have transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}

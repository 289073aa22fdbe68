/*
 * Bundles a background color drawable, a bitmap layer, a foreground bitmap layer and a clip path.
 * The background and first layer go to the superclass constructor; the foreground and path are
 * kept here, and getClipPath returns that same path. BitmapLayer draws one bitmap at a fixed left
 * and top offset through its own paint, and color filters are applied to that paint.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class ClipPathDrawable extends ReflectionFinder {
    public static final int DEFAULT_MODE;

    static  {
        DEFAULT_MODE = 0;
    }

    @Override
    public final Path getClipPath() {
        return clipPath;
    }

    public final Drawable foreground;
    public ClipPathDrawable(ColorDrawable background, BitmapLayer layer, BitmapLayer foreground, Path clipPath) {
        super(background, layer);
        this.foreground = foreground;
        this.clipPath = clipPath;
    }

    public static final class BitmapLayer extends Drawable {
        public final Bitmap bitmap;
        public final float left;
        public final float top;
        public final Paint paint;

        @Override
        public final int getOpacity() {
            return -3;
        }

        @Override
        public final void setAlpha(int alpha) {
        }

        @Override
        public final void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter);}

        public BitmapLayer(Bitmap bitmap, float left, float top) {
            // Bitmap filtering smooths the bitmap when the canvas scales or transforms it.
            paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            this.bitmap = bitmap;
            this.left = left;
            this.top = top;
        }

        @Override
        public final void draw(Canvas canvas) {
            canvas.drawBitmap(bitmap, this.left, this.top, this.paint);
        }
    }

    public final Path clipPath;
}

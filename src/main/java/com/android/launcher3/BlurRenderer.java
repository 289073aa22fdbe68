/*
 * Params holds a colour, bounds, a corner radius and a blur radius; its draw method paints the
 * rounded rect with a new paint each call.
 */
package com.android.launcher3;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws blurred shapes, such as the dock's shadow. */
public final class BlurRenderer {

    /** One rounded shape with a blurred edge. */
    public static final class Params {
        public final int color;
        /** The corner radius. */
        public float offset;
        public float blurRadius;
        public final RectF bounds = new RectF();

        public Params(int color) {
            this.color = color;
        }

        public void draw(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A colour of 0 falls back to black at alpha 64, about a quarter opaque.
            paint.setColor(color == 0 ? Color.argb(64, 0, 0, 0) : color);
            // BlurMaskFilter rejects radii that are not positive, so a zero radius draws a sharp
            // edge.
            if (blurRadius > 0) {
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            }
            canvas.drawRoundRect(bounds, offset, offset, paint);
        }
    }
}

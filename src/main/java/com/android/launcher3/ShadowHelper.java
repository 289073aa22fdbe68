package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/** Draws the dock's shadow from a blurred shape along the dock's top edge. */
public final class ShadowHelper {

    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** The part of the shadow bitmap drawn, and where it goes. */
    public final Rect shadowRect = new Rect();
    public final RectF shadowBounds = new RectF();

    /** The whole shadow, stretched from left to right with its top at top. */
    public void drawShadow(Bitmap shadow, Canvas canvas, float left, float top, float right) {
        // Without a bitmap nothing is drawn, and the rects keep their last values.
        if (shadow == null) {
            return;
        }
        shadowRect.set(0, 0, shadow.getWidth(), shadow.getHeight());
        // Only the width is stretched: a 10 by 24 bitmap drawn from 0 to 1080 fills 1080 by 24
        // pixels.
        shadowBounds.set(left, top, right, top + shadow.getHeight());
        canvas.drawBitmap(shadow, shadowRect, shadowBounds, shadowPaint);
    }

    /** The shadow's edge below, as shadowRect and shadowBounds were set. */
    public void drawEdge(float left, float right, Bitmap shadow, Canvas canvas) {
        // Reuses the source rect and the top and bottom of the last drawShadow; shadow must not be
        // null here.
        shadowBounds.left = left;
        shadowBounds.right = right;
        canvas.drawBitmap(shadow, shadowRect, shadowBounds, shadowPaint);
    }
}

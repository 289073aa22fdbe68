/*
 * Draws a layer onto a canvas. Unless hidden is set, the holder's renderer first draws the bitmap.
 * Then the layer drawable is drawn in a square at the bottom-right corner of the holder.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.LayerDrawable;
import androidx.compose.ui.graphics.CanvasHolder;

public final class LayerDrawer implements Renderer.Layer {

    public final int inset;
    public final Bitmap bitmap;
    public final LayerDrawable layers;
    public final CanvasHolder parent;
    public final boolean hidden;

    public LayerDrawer(CanvasHolder parent, boolean noTrim, Bitmap bitmap, LayerDrawable layers, int inset) {
        this.parent = parent;
        // The noTrim argument is stored as hidden, and when it is true the bitmap draw is skipped.
        this.hidden = noTrim;
        this.bitmap = bitmap;
        this.layers = layers;
        this.inset = inset;
    }

    @Override
    public final void draw(Canvas canvas) {
        CanvasHolder holder = parent;
        if (!hidden) {
            holder.getRenderer().drawBitmap(bitmap, canvas);
        }
        int fullSize = holder.size;
        // The bounds run from size minus inset to size on both axes. For example, holder size 100
        // and inset 30 give a 30-pixel square from 70 to 100.
        int size = fullSize - inset;
        layers.setBounds(size, size, fullSize, fullSize);
        layers.draw(canvas);
    }
}

/*
 * Fades one outline slot of a CellLayout. Each animation frame writes the animated float into
 * outlineAlphas at the stored index and repaints only the matching outlineRects area.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

public final class CellLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CellLayout cellLayout;
    public final BitmapHolder bitmapHolder;
    public final int index;


    public CellLayoutAnimatorListener(CellLayout cellLayout, BitmapHolder bitmapHolder, int i) {
        this.cellLayout = cellLayout;
        this.bitmapHolder = bitmapHolder;
        index = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Once the holder's bitmap is null, the animator is cancelled and no array is touched.
        if (((Bitmap) bitmapHolder.bitmap) == null) {
            valueAnimator.cancel();
            return;
        }
        float[] fArr = this.cellLayout.outlineAlphas;
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        int i = this.index;
        fArr[i] = floatValue;
        CellLayout cellLayout = this.cellLayout;
        cellLayout.invalidate(cellLayout.outlineRects[i]);
    }
}

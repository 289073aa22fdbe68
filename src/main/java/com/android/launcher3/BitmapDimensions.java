package com.android.launcher3;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Bitmap to Dimensions; reads size live from the bitmap on each call, so later changes to
 * it are reflected.
 */
public final class BitmapDimensions implements Dimensions {
    public final Bitmap bitmap;

    /**
     * Initializes a new instance of the [BitmapDimensions] class for the specified [Bitmap].
     *
     * @param bitmap The [Bitmap] that dimensions are returned from.
     */
    public BitmapDimensions(Bitmap bitmap) {
        // Fails fast on a null bitmap so getWidth and getHeight never hit a null reference later.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    /**
     * Gets the width of the underlying object.
     *
     * @return A [Int] that represents the width of the underlying object.
     */
    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    /**
     * Gets the height of the underlying object.
     *
     * @return A [Int] that represents the height of the underlying object.
     */
    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }
}

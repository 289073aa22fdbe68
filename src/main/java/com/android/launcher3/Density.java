/*
 * Converts between pixels, dp and sp using a density and font scale, including packed two-value
 * sizes.
 */
package com.android.launcher3;

public interface Density {
    float getDensity();

    float getFontScale();

    float toDpFromPx(int px);

    float toDpFromPx(float px);

    float toDpFromSp(long sp);

    int roundSpToPx(long sp);

    int roundToPx(float dp);

    long toPackedSizeFromDp(long size);

    long toPxFromPackedSize(long size);

    float toPx(float dp);
}

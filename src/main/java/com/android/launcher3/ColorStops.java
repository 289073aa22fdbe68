/*
 * Pairs colors with stop positions in two parallel arrays of equal length. The arrays are built as
 * two stops at 0 and 1, as three stops at 0, 0.5 and 1, or by copying them from two lists.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ColorStops {
    public final int[] colors;
    public final float[] positions;

    public ColorStops(int startColor, int endColor) {
        colors = new int[2];
        colors[0] = startColor;
        colors[1] = endColor;
        positions = new float[2];
        positions[0] = 0.0f;
        positions[1] = 1.0f;
    }

    /**
     * The middle color sits exactly halfway, at 0.5.
     */
    public ColorStops(int startColor, int midColor, int endColor) {
        colors = new int[3];
        colors[0] = startColor;
        colors[1] = midColor;
        colors[2] = endColor;
        positions = new float[3];
        positions[0] = 0.0f;
        positions[1] = 0.5f;
        positions[2] = 1.0f;
    }

    /**
     * The length comes from colorList, and positionList needs at least that many entries or get
     * throws. The elements must be Integer and Float, or the casts fail.
     */
    public ColorStops(ArrayList colorList, ArrayList positionList) {
        int size = colorList.size();
        colors = new int[size];
        positions = new float[size];
        for (int index = 0; index < size; index++) {
            colors[index] = ((Integer) colorList.get(index)).intValue();
            positions[index] = ((Float) positionList.get(index)).floatValue();
        }
    }
}

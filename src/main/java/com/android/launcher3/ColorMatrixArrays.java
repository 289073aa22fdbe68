/*
 * Bundles a float array and an int array used for color matrix data.
 */
package com.android.launcher3;

public final class ColorMatrixArrays {
    public final float[] floats;
    public final int[] ints;

    public ColorMatrixArrays(float[] floats, int[] ints) {
        this.floats = floats;
        this.ints = ints;
    }
}

package com.android.launcher3;

/**
 * Size source in pixels, letting callers work from a bitmap or another object through one type.
 */
public interface Dimensions {

    /**
     * Gets the width of the underlying object.
     *
     * @return A [Int] that represents the width of the underlying object.
     */
    int getWidth();

    /**
     * Gets the height of the underlying object.
     *
     * @return A [Int] that represents the height of the underlying object.
     */
    int getHeight();
}

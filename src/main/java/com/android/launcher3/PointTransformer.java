/*
 * Declares a single method that receives a View and an array of point values.
 */
package com.android.launcher3;

import android.view.View;

public interface PointTransformer {
    void mapPoints(View view, float[] points);
}

/*
 * Interpolates Lottie gradient keyframes, where each gradient is a pair of parallel arrays:
 * color-stop positions in floats and colors in ints. The constructor sizes a single result
 * gradient from the first keyframe's start value. Every interpolateValue call overwrites that same
 * object and returns it, so a returned gradient changes on the next call.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class GradientInterpolator extends GradientColorAnimation {
    public final ColorMatrixArrays gradient;

    @Override
    public final Object interpolateValue(Keyframe keyframe, float f) {
        ColorMatrixArrays start = (ColorMatrixArrays) keyframe.startValue;
        ColorMatrixArrays end = (ColorMatrixArrays) keyframe.endValue;
        ColorMatrixArrays result = this.gradient;
        int[] startColors = start.ints;
        // Start and end must have the same number of stops, or an IllegalArgumentException
        // reporting both lengths is thrown.
        if (startColors.length != end.ints.length) {
            StringBuilder message = new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(start.ints.length).append(" vs ");
            int[] endColors = end.ints;
            throw new IllegalArgumentException(PolicyValidator.buildMessage(message, endColors.length, ")"));
        }
        for (int i = 0; i < startColors.length; i++) {
            float startPosition = start.floats[i];
            float endPosition = end.floats[i];
            PointF sharedPoint = PointCache.sharedPoint;
            float position = FloatMath.interpolate(endPosition, startPosition, f, startPosition);
            float[] positions = result.floats;
            positions[i] = position;
            int startColor = startColors[i];
            // Each stop's color is blended between its start and end colors by the fraction f.
            result.ints[i] = CollectionUtils.evaluateColor(f, startColor, end.ints[i]);
        }
        return this.gradient;
    }

    public GradientInterpolator(List<Keyframe> list) {
        super(list);
        int i;
        // A null start value gives zero-length arrays.
        ColorMatrixArrays first = (ColorMatrixArrays) list.get(0).startValue;
        if (first != null) {
            i = first.ints.length;
        } else {
            i = 0;
        }
        this.gradient = new ColorMatrixArrays(new float[i], new int[i]);
    }
}

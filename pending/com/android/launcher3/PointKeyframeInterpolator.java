/*
 * Interpolates PointF keyframes. getValue passes its single fraction as all three progress values,
 * and interpolate blends the start and end points axis by axis into one shared PointF.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public final class PointKeyframeInterpolator extends AbstractListProcessor {
    /**
     * Reused on every call, so each returned point is this same object and changes on the next
     * interpolation.
     */
    public final PointF point = new PointF();

    public PointKeyframeInterpolator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolate(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    // Only the separate x and y fractions are used; the overall fraction is ignored.
    public final PointF interpolate(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        Object startValue = keyframe.startValue;
        if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                PointF start = (PointF) startValue;
                PointF end = (PointF) endValue;
                PointF point = this.point;
                float startX = start.x;
                float x = MathUtils.lerpFrom(end.x, startX, xProgress, startX);
                float startY = start.y;
                // Linear blend on y: start.y 10, end.y 30 and yProgress 0.25 give 10 + 20 * 0.25 =
                // 15.
                point.set(x, (end.y - startY) * yProgress + startY);
                return point;
            }
        }
        // Reached when either the start or the end value of the keyframe is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}

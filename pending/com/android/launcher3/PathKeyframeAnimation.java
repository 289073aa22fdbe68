/*
 * Computes animated points for Lottie path keyframes. A keyframe without a path returns its own
 * stored point. Otherwise the point lies at a fraction of the path's length. One PathMeasure,
 * PointF and float buffer are reused across calls, so a returned point is overwritten by the next
 * path-based call.
 */
package com.android.launcher3;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;

public final class PathKeyframeAnimation extends AbstractListProcessor {
    public PathKeyframe currentKeyframe;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final PointF point = new PointF();
    public final float[] positionBuffer = new float[2];

    public PathKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PointF pointF;
        PathKeyframe keyframe2 = (PathKeyframe) keyframe;
        Path path = keyframe2.path;
        PathMeasure pathmeasure;
        if (path == null) {
            pointF = (PointF) keyframe.value;
        }
        else {
            pathmeasure = pathMeasure;
            // Re-measures only when the keyframe changes, since setPath recomputes the path's
            // contours.
            if (currentKeyframe != keyframe2) {
                pathmeasure.setPath(path, false);
                currentKeyframe = keyframe2;
            }
            // Distance along the path: a length of 200 at progress 0.25 gives 50.
            float f2 = pathmeasure.getLength() * f;
            float[] position = positionBuffer;
            pathmeasure.getPosTan(f2, position, null);
            pointF = point;
            pointF.set(position[0], position[1]);
        }
        return pointF;
    }
}

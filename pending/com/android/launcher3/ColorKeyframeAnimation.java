/*
 * Interpolates color keyframes: getValue delegates to getIntValue, which clamps progress to 0..1
 * and then blends the start and end integers with a gamma-aware evaluator.
 */
package com.android.launcher3;

import java.util.List;
import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.utils.MiscUtils;

public final class ColorKeyframeAnimation extends KeyframeAnimation {
    public ColorKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        return getIntValue(keyframe, progress);
    }

    public final int getIntValue(Keyframe<Integer> keyframe, float progress) {
        // If either endpoint is null, it fails fast rather than interpolating from a missing
        // color.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Object startValue = keyframe.startValue;
        // Progress is clamped first, so 1.3 is evaluated as 1.0 and -0.2 as 0.0.
        return GammaEvaluator.evaluate(MiscUtils.clamp(progress, 0.0f, 1.0f),
                (Integer) startValue, keyframe.endValue.intValue());
    }
}

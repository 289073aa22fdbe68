/*
 * Duration-based tween that eases a float from an initial to a target value over durationMillis,
 * starting after delayMillis. Play time arrives in nanoseconds and is truncated to whole
 * milliseconds before clamping, so values move in millisecond steps. Velocity is estimated from
 * two value samples one millisecond apart, and the end velocity is that estimate taken at the full
 * delay plus duration.
 */
package com.android.launcher3;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class TweenSpec implements DurationBasedAnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        KotlinIntrinsics.checkNotNullParameter(easing, "easing");
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public final float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        // Example: a play time of 150,000,000 ns with a delay of 50 gives 100 ms, and with a
        // duration of 200 the fraction is 0.5 before easing.
        long playTimeMillis = (playTime / 1000000) - ((long) this.delayMillis);
        int i = this.durationMillis;
        long clampedPlayTime = RangeUtils.coerceIn(playTimeMillis, 0, (long) i);
        // A zero duration jumps straight to the end value
        float fraction = RangeUtils.coerceIn(i == 0 ? 1.0f : (float) clampedPlayTime / i, 0.0f, 1.0f);
        float easedFraction = this.easing.transform(fraction);
        VectorConverter converter = VectorConverters.FloatToVector;
        // An eased fraction of 0 yields initialValue and 1 yields targetValue.
        return ((1 - easedFraction) * initialValue) + (easedFraction * targetValue);
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // The delay is included: a delay of 50 plus a duration of 200 gives 250,000,000 ns.
        return ((long) (this.delayMillis + this.durationMillis)) * 1000000;
    }

    @Override
    public final float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = RangeUtils.coerceIn((playTime / 1000000) - ((long) this.delayMillis), (long) 0, (long) this.durationMillis);
        if (playTimeMillis < 0) {
            return 0.0f;
        }
        // At the start of the tween, the caller's initial velocity is returned unchanged.
        if (playTimeMillis == 0) {
            return initialVelocity;
        }
        // Velocity per second, taken from the value change over the last millisecond
        float start = getValueFromNanos(((playTimeMillis + this.delayMillis) - 1) * 1000000, initialValue, targetValue, initialVelocity);
        // Example: values of 10 and 10.5 one millisecond apart give 500 units per second.
        return (getValueFromNanos((playTimeMillis + this.delayMillis) * 1000000, initialValue, targetValue, initialVelocity) - start) * 1000.0f;
    }

    @Override
    public final float getVelocity(float initialValue, float targetValue, float initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    public final VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter2 converter) {
        KotlinIntrinsics.checkNotNullParameter(converter, "converter");
        return new VectorizedDurationBasedAnimationSpec<>(this);
    }
}

/*
 * Wraps a duration-based spec so that it loops forever. It reports an unbounded duration, maps the
 * play time onto a local time within one iteration, and plays odd iterations in reverse unless
 * repeatCount is 1. Values and velocities come from the wrapped spec at that local time.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class RepeatableAnimationSpec<V extends AnimationVector> implements VectorizedAnimationSpec<V> {
    public final VectorizedDurationBasedAnimationSpec<V> delegate;

    public final long durationNanos;

    public final int repeatCount;

    public final long startDelayNanos;

    public RepeatableAnimationSpec(VectorizedDurationBasedAnimationSpec animation, int repeatCount, long startDelayMillis) {
        this.delegate = animation;
        this.repeatCount = repeatCount;
        // One iteration covers the wrapped spec's delay plus its duration, so a 100 ms delay and
        // 300 ms of motion give 400,000,000 ns.
        this.durationNanos = (long)(animation.getDelayMillis() + animation.getDurationMillis()) * 1000000L;
        // This is added to the play time, so it moves the start point forward into the cycle
        // rather than holding the animation back.
        this.startDelayNanos = startDelayMillis * 1000000L;
    }

    @Override
    public long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        // Long.MAX_VALUE stands for no end, matching isInfinite.
        return 0x7FFFFFFFFFFFFFFFL;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        VectorizedAnimationSpec<V> spec = this.delegate;
        long l = this.getLocalTimeNanos(playTimeNanos);
        long l2 = this.startDelayNanos;
        long l3 = this.durationNanos;
        // Once the shifted time passes the first iteration, the starting velocity is worked out
        // again from this spec at the first iteration's end; before that, the caller's velocity is
        // used.
        V v = playTimeNanos + l2 > l3 ? this.getVelocityFromNanos(l3 - l2, initialValue, initialVelocity, targetValue) : initialVelocity;
        return spec.getValueFromNanos(l, initialValue, targetValue, v);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return StringBuilderUtils.convertToVector((VectorizedAnimationSpec)this, initialValue, targetValue, initialVelocity);
    }

    public final long getLocalTimeNanos(long playTimeNanos) {
        long adjustedPlayTimeNanos = playTimeNanos + this.startDelayNanos;
        // A shifted time of zero or less is clamped to the start of the first iteration.
        if (adjustedPlayTimeNanos <= 0L) {
            return 0L;
        }
        // Example with 400 ms iterations and no delay: 900 ms gives 2 iterations, which is even,
        // so the local time is 100 ms; 500 ms gives 1, which is odd, so the local time is 800 −
        // 500 = 300 ms, running backwards.
        long iterations = adjustedPlayTimeNanos / this.durationNanos;
        // Odd iterations run backwards unless repeatCount is 1.
        if (this.repeatCount == 1 || iterations % 2L == 0L) {
            return adjustedPlayTimeNanos - iterations * this.durationNanos;
        }
        return (iterations + 1L) * this.durationNanos - adjustedPlayTimeNanos;
    }

    @Override
    public V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        VectorizedAnimationSpec<V> spec = this.delegate;
        long l = this.getLocalTimeNanos(playTimeNanos);
        long l2 = this.startDelayNanos;
        long l3 = this.durationNanos;
        // The inner call passes durationNanos − startDelayNanos, which sums back to exactly
        // durationNanos and fails the strict greater-than, so the recursion stops after one level.
        V v = playTimeNanos + l2 > l3 ? this.getVelocityFromNanos(l3 - l2, initialValue, initialVelocity, targetValue) : initialVelocity;
        return spec.getVelocityFromNanos(l, initialValue, targetValue, v);
    }
}

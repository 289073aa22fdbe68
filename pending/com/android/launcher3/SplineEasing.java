/*
 * Models a decelerating fling from a spline curve built on fixed samples and a density. Total
 * duration and final position come from closed-form exponentials of the curve's log value for the
 * start velocity. Value and velocity at a given time instead sample a normalized curve at the
 * elapsed fraction of a per-velocity segment. Nothing changes after construction, so reset has no
 * work to do.
 */
package com.android.launcher3;

import androidx.compose.animation.core.Easing;

public final class SplineEasing implements Easing {
    public final SplineCurve spline;

    public SplineEasing(Density density) {
        this.spline = new SplineCurve(SplineSamples.SAMPLES, density);
    }

    @Override
    public final long getDuration(float velocity) {
        // exp(log / (ratio - 1)) is seconds; times 1000 gives milliseconds, truncated to a long
        // before scaling to nanoseconds, so 0.25 s becomes 250,000,000 ns.
        return ((long)(Math.exp(this.spline.getLogValue(velocity) / (SplineConstants.decelerationRatio - 1.0)) * 1000.0)) * 1000000L;
    }

    @Override
    public final float getPosition(float start, float velocity) {
        SplineCurve curve = this.spline;
        double logValue = curve.getLogValue(velocity);
        double ratio = SplineConstants.decelerationRatio;
        double scale = curve.flingFriction * curve.physicalCoefficient;
        // Distance grows as exp(ratio / (ratio - 1) * log) scaled by friction times coefficient;
        // signum makes zero velocity return start unchanged.
        float distance = (float)(Math.exp(ratio / (ratio - 1.0) * logValue) * scale);
        return Math.signum(velocity) * distance + start;
    }

    @Override
    public final float getValue(float start, float velocity, long timeNanos) {
        long elapsedMillis = timeNanos / 1000000L;
        SplineCurve.Segment segment = this.spline.segment(velocity);
        // A segment of zero duration counts as already finished, giving progress 1 and avoiding a
        // division by zero.
        float progress = segment.duration > 0L ? ((float)elapsedMillis) / ((float)segment.duration) : 1.0f;
        return start + Math.signum(segment.sign) * segment.magnitude * Curve.sample(progress).value;
    }

    @Override
    public final float getVelocity(float velocity, long timeNanos) {
        long elapsedMillis = timeNanos / 1000000L;
        SplineCurve.Segment segment = this.spline.segment(velocity);
        float progress = segment.duration > 0L ? ((float)elapsedMillis) / ((float)segment.duration) : 1.0f;
        // The curve's slope per unit of progress, times magnitude over duration in milliseconds,
        // gives units per millisecond; times 1000 converts to per second.
        return 1000.0f * (Math.signum(segment.sign) * Curve.sample(progress).derivative * segment.magnitude / ((float)segment.duration));
    }

    @Override
    public final void reset() {
    }
}

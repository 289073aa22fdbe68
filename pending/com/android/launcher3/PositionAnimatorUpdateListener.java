/*
 * Moves an AnimatedHost in a straight line between two points while a ValueAnimator runs. Each
 * frame it blends the start and end coordinates by the animated fraction, writes them to the
 * host's x and y, and then calls onPositionChanged.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class PositionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedHost mTarget;
    public final float mEndY;
    public final float mStartY;
    public final float mEndX;
    public final float mStartX;

    /**
     * The argument order is the Y pair before the X pair, with end before start in each pair.
     */
    public PositionAnimatorUpdateListener(AnimatedHost animatedHost, float endY, float startY, float endX, float startX) {
        this.mTarget = animatedHost;
        this.mEndY = endY;
        this.mStartY = startY;
        this.mEndX = endX;
        this.mStartX = startX;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float f = 1.0f - animatedFraction;
        float f2 = this.mEndY * animatedFraction;
        // This is a linear blend. With startY 100, endY 200 and a fraction of 0.25, y = 0.75*100 +
        // 0.25*200 = 125.
        float f3 = (this.mStartY * f) + f2;
        AnimatedHost animatedHost = this.mTarget;
        animatedHost.y = f3;
        animatedHost.x = (this.mEndX * animatedFraction) + (this.mStartX * f);
        animatedHost.onPositionChanged();
    }
}

package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;

/**
 * Sets the end values of a state: {@link #NOOP} sets them at once; a {@link DelayedBuilder}
 * animates to them with the state's animation.
 */
public class AnimatorSetBuilder {

    /** Sets each value at once. */
    public static final AnimatorSetBuilder NOOP = new AnimatorSetBuilder();

    /** The view's alpha; a null view is left alone. */
    public void setProperty(View view, float alpha, TimeInterpolator interpolator) {
        // The interpolator is ignored, because the value is set at once.
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public <T> void setFloat(T target, Property<T, Float> property, float value,
            TimeInterpolator interpolator) {
        if (target != null) {
            property.set(target, value);
        }
    }

    public <T> void setInt(T target, Property<T, Integer> property, int value,
            TimeInterpolator interpolator) {
        if (target != null) {
            property.set(target, value);
        }
    }

    /** Animates each value over the duration, with the animators of the state's context. */
    public static final class DelayedBuilder extends AnimatorSetBuilder {
        private final long duration;
        private final StateAnimationContext context;

        public DelayedBuilder(long duration, StateAnimationContext context) {
            this.duration = duration;
            this.context = context;
        }

        @Override
        public void setProperty(View view, float alpha, TimeInterpolator interpolator) {
            // A value already at its target adds no animator, so an unchanged state adds nothing.
            if (view == null || view.getAlpha() == alpha) {
                return;
            }
            add(ObjectAnimator.ofFloat(view, View.ALPHA, alpha), interpolator);
        }

        @Override
        public <T> void setFloat(T target, Property<T, Float> property, float value,
                TimeInterpolator interpolator) {
            if (target == null || property.get(target) == value) {
                return;
            }
            add(ObjectAnimator.ofFloat(target, property, value), interpolator);
        }

        @Override
        public <T> void setInt(T target, Property<T, Integer> property, int value,
                TimeInterpolator interpolator) {
            // The boxed value is unboxed, so this compares by value.
            if (target == null || property.get(target) == value) {
                return;
            }
            add(ObjectAnimator.ofInt(target, property, value), interpolator);
        }

        /**
         * Each animator gets this builder's duration and the caller's interpolator. It is only
         * collected in the context and not started here.
         */
        private void add(ObjectAnimator animator, TimeInterpolator interpolator) {
            animator.setDuration(duration).setInterpolator(interpolator);
            context.animators.add(animator);
        }
    }
}

package com.android.launcher3;

public interface AnimationSpecFactory {
    /**
     * Builds the animation spec for a source within the given context.
     */
    AnimationSpec create(AnimationSource source, AnimationContext context);
}

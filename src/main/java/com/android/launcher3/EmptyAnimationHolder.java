package com.android.launcher3;

/**
 * Animation base with no added state or behaviour.
 */
public final class EmptyAnimationHolder extends Animations.AnimationBase {}

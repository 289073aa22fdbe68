/*
 * Empty subclass of Animations.AnimationBase that adds no members.
 */
package com.android.launcher3;

import androidx.compose.animation.core.Animations;

public final class EmptyAnimationHolder extends Animations.AnimationBase {}

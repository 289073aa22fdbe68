/*
 * Contract for producing an animation vector and a duration in nanoseconds, each given a Composer.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.runtime.Composer;

public interface VectorizedAnimationSpec {
    AnimationVector convertToVector(Composer composer);

    long getDurationNanos(Composer composer);
}

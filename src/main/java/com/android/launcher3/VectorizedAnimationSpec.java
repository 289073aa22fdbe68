package com.android.launcher3;

public interface VectorizedAnimationSpec {
    /**
     * Takes the Composer as its only argument.
     */
    AnimationVector convertToVector(Composer composer);

    long getDurationNanos(Composer composer);
}

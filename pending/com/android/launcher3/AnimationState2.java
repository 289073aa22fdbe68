/*
 * Stores a target x, y, z point and an optional running animation handle; animateTo cancels that
 * handle's animator and records the new point, unless the handle already aims at exactly that
 * point.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class AnimationState2 {
    public float x;
    public float y;
    public float z;
    public AnimationHandle handle;

    public Drawable drawable;

    public boolean isAnimating;

    public AnimationState2(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void animateTo(float x, float y, float z) {
        AnimationHandle animationHandle = handle;
        if (animationHandle != null) {
            // Same target: nothing is cancelled and the fields stay as they are.
            if (animationHandle.x == x && animationHandle.y == y && animationHandle.z == z) {
                return;
            }
            animationHandle.animator.cancel();
        }
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

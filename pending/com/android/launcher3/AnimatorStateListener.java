/*
 * Mirrors an animator's lifecycle into a shared AnimationOwner. Start and end clear its cancelled
 * flag, while cancel sets the flag and runs any pending end action.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public AnimatorStateListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        owner.cancelled = true;
        Runnable endAction = owner.endAction;
        if (endAction != null) {
            endAction.run();
            // The action is cleared after it runs, so a second cancel cannot run it again;
            // onAnimationEnd also drops it.
            owner.endAction = null;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        owner.cancelled = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.cancelled = false;
        owner.endAction = null;
    }
}

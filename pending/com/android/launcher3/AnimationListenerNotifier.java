/*
 * Passes an Animator's start and end callbacks on to every listener held by an AnimationHost as
 * onStart and onEnd calls, handing each listener the host rather than the animator.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimationListenerNotifier extends AnimatorListenerAdapter {
    public final AnimationHost host;

    public AnimationListenerNotifier(AnimationHost host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A copy of the list is iterated, so a listener can add or remove host listeners during
        // the callback without a ConcurrentModificationException.
        for (AnimationListener listener : new ArrayList<>(host.listeners)) {
            listener.onEnd(host);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        for (AnimationListener listener : new ArrayList<>(host.listeners)) {
            listener.onStart(host);
        }
    }
}

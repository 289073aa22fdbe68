package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.util.SparseArray;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/** The animators of one state change, played together, and the curves it asks for by index. */
public final class StateAnimationContext {

    public final ArrayList<Animator> animators = new ArrayList<>();
    private final SparseArray<Interpolator> interpolators = new SparseArray<>();

    /** The curve asked for at the index, or the fallback. */
    public Interpolator getInterpolator(int index, Interpolator fallback) {
        // An index that was never set returns the fallback, so callers need not register every
        // curve.
        return interpolators.get(index, fallback);
    }

    public void setInterpolator(int index, Interpolator interpolator) {
        interpolators.put(index, interpolator);
    }

    public AnimatorSet build() {
        AnimatorSet set = new AnimatorSet();
        // playTogether takes the animators in the list now; any added after build are not in the
        // set.
        set.playTogether(animators);
        return set;
    }
}

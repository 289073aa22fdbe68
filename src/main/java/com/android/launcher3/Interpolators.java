package com.android.launcher3;

import android.view.animation.PathInterpolator;

/** Shared animation curves. */
public final class Interpolators {

    /** Fades of the desktop: starts quickly and settles slowly (Material standard curve). */
    public static final PathInterpolator FADE = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private Interpolators() {
    }
}

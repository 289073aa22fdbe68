/*
 * Holds two path builders from AnimationSpecs and a wrapped android PathMeasure, all created by
 * field initializers for each instance and never reassigned.
 */
package com.android.launcher3;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final PathBuilder stateOne = AnimationSpecs.createPathBuilder();
    public final PathMeasureApi pathMeasure = new PathMeasureWrapper(new PathMeasure());
    public final PathBuilder stateTwo = AnimationSpecs.createPathBuilder();

    public PathMeasureState() {
        this(0);
    }

    // The argument is not used.
    public PathMeasureState(int i) {
    }
}

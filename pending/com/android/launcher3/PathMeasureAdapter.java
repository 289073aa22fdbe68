/*
 * Adapts android.graphics.PathMeasure to PathMeasurer, accepting only AndroidPathBuilder instances
 * because their wrapped android.graphics.Path is what the platform measurer reads and writes. Any
 * other builder throws UnsupportedOperationException, and setPath binds the path that getLength
 * and getSegment then measure.
 */
package com.android.launcher3;

import android.graphics.Path;
import android.graphics.PathMeasure;
import kotlin.jvm.internal.Intrinsics;

public final class PathMeasureAdapter implements PathMeasurer {
    public final PathMeasure measure;

    public PathMeasureAdapter(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    @Override
    public final float getLength() {
        return this.measure.getLength();
    }

    @Override
    public final boolean getSegment(float f, float f2, PathBuilder pathBuilder) {
        Intrinsics.checkNotNullParameter(pathBuilder, "destination");
        if (pathBuilder instanceof AndroidPathBuilder) {
            // true starts the extracted segment with a moveTo, and the segment is appended to the
            // destination's path rather than replacing it.
            return this.measure.getSegment(f, f2, ((AndroidPathBuilder) pathBuilder).path, true);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void setPath(PathBuilder pathBuilder) {
        Path path;
        if (pathBuilder != null) {
            if (pathBuilder instanceof AndroidPathBuilder) {
                path = ((AndroidPathBuilder) pathBuilder).path;
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else {
            // A null builder clears the measured path.
            path = null;
        }
        // false measures the contour as it is, without closing it.
        this.measure.setPath(path, false);
    }
}

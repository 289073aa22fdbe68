/*
 * Orders GridSpec items by Euclidean distance from a fixed origin, nearest first.
 */
package com.android.launcher3;

import java.util.Comparator;

public final class PointDistanceComparator implements Comparator {
    public final GridSpec helper;
    public final float originX;
    public final float originY;

    public PointDistanceComparator(GridSpec gridSpec, float f, float f2) {
        this.helper = gridSpec;
        this.originX = f;
        this.originY = f2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        GridSpec grid1 = (GridSpec) obj;
        GridSpec grid2 = (GridSpec) obj2;
        this.helper.getClass();
        // Math.hypot distances are narrowed to float before comparing, e.g. with origin (0,0),
        // (3,4) at 5 sorts ahead of (6,8) at 10.
        return Float.compare((float) Math.hypot(grid1.x - this.originX, grid1.y - this.originY), (float) Math.hypot(grid2.x - this.originX, grid2.y - this.originY));
    }
}

/*
 * Factories for four-cornered rounded shapes. DEFAULT shares one 50-percent corner across all four
 * positions, and withRadius shares one fixed corner the same way.
 */
package com.android.launcher3;

public final class CornerShapes {
    public static final RoundedShape DEFAULT;

    static {
        PercentCorner cornerShape = new PercentCorner(50);
        DEFAULT = new RoundedShape(cornerShape, cornerShape, cornerShape, cornerShape);
    }

    public static final RoundedShape withRadius(float radius) {
        FixedCorner cornerShape = new FixedCorner(radius);
        return new RoundedShape(cornerShape, cornerShape, cornerShape, cornerShape);
    }

    public static final RoundedShape withCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Arguments go clockwise from top-left, and each position gets its own fixed corner.
        return new RoundedShape(new FixedCorner(topLeft), new FixedCorner(topRight), new FixedCorner(bottomRight), new FixedCorner(bottomLeft));
    }
}

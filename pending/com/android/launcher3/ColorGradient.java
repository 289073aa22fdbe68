/*
 * Factory methods that build FlowResult and LayoutResult values from a list, plus an abstract
 * layout hook for subclasses to implement. The static initializer creates a Companion instance,
 * but the factories are static and can be called without it.
 */
package com.android.launcher3;

import java.util.List;

public abstract class ColorGradient {
    static {
        new Companion();
    }

    public ColorGradient() {
        int i = PackedSize.UNSPECIFIED_INT;
    }

    public static final class Companion {
        /**
         * Bit 2 of i replaces padding with Vec2.ZERO and bit 4 replaces gaps with positive
         * infinity. For example, i = 6 uses both defaults, while i = 0 keeps both arguments.
         */
        public static FlowResult createFlow(List builder, long padding, float gaps, int i) {
            return new FlowResult(builder, (i & 2) != 0 ? Vec2.ZERO : padding, (i & 4) != 0 ? Float.POSITIVE_INFINITY : gaps, 0);
        }

        public static LayoutResult fillHeight(List arrangement) {
            int i = 3 ^ 0;
            // Matches fillWidth except that the infinite value sits in the second slot of the
            // packed pair instead of the first.
            return new LayoutResult(arrangement, FloatMath.packFloats(0.0f, 0.0f), FloatMath.packFloats(0.0f, Float.POSITIVE_INFINITY), 0);
        }

        public static LayoutResult fillWidth(List arrangement) {
            return new LayoutResult(arrangement, FloatMath.packFloats(0.0f, 0.0f), FloatMath.packFloats(Float.POSITIVE_INFINITY, 0.0f), 0);
        }
    }

    public abstract void layout(float f, long j, PaintProperties paintProperties);
}

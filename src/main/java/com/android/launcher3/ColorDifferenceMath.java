/*
 * Keeps one shared instance, an enum that gives each colour channel eight fixed coefficients, and
 * a static Halley-style step function. computeStep takes all of its inputs as arguments and reads
 * no enum values. The enum constants are declared constants and must not be edited or reordered
 * casually.
 */
package com.android.launcher3;

public final class ColorDifferenceMath {
    public static final ColorDifferenceMath instance = new ColorDifferenceMath();
    
    public enum ChannelCoefficients {
        RED(1.19086277, 1.76576728, 0.59662641, 0.75515197, 0.56771245, 4.0767416621, -3.3077115913, 0.2309699292),
        GREEN(0.73956515, -0.45954404, 0.08285427, 0.1254107, 0.14503204, -1.2681437731, 2.6097574011, -0.3413193965),
        BLUE(1.35733652, -0.00915799, -1.1513021, -0.50559606, 0.00692167, -0.0041960863, -0.7034186147, 1.707614701);
        
        public final double coefficient1;
        public final double coefficient2;
        public final double coefficient3;
        public final double coefficient4;
        public final double coefficient5;
        public final double coefficient6;
        public final double coefficient7;
        public final double coefficient8;
        
        private ChannelCoefficients(final double coefficient1, final double coefficient2, final double coefficient3, final double coefficient4, final double coefficient5, final double coefficient6, final double coefficient7, final double coefficient8) {
            this.coefficient1 = coefficient1;
            this.coefficient2 = coefficient2;
            this.coefficient3 = coefficient3;
            this.coefficient4 = coefficient4;
            this.coefficient5 = coefficient5;
            this.coefficient6 = coefficient6;
            this.coefficient7 = coefficient7;
            this.coefficient8 = coefficient8;
        }
    }

    // Halley step for f = y.(x0, x1, x2) - 1 with first derivative y.(x3, x4, x5) and
    // second derivative y.(x6, x7, x8); Double.MAX_VALUE when the scale factor is negative or NaN.
    public static double computeStep(double x0, double x1, double x2, double x3, double x4, double x5, double x6, double x7, double x8,
                                      double y0, double y1, double y2) {
        double nominator = y2 * x2 + (y1 * x1 + y0 * x0) - 1;
        double denominator = y2 * x5 + (y1 * x4 + y0 * x3);
        // The scale is d / (d*d - 0.5 * f * s), where f is the offset, d the first derivative and
        // s the second. For example, f = 0 gives t = 1/d.
        double t = denominator / (denominator * denominator - 0.5 * nominator * (y2 * x8 + (y1 * x7 + y0 * x6)));
        // Written as !(t >= 0.0) because every comparison with NaN is false, so a NaN from 0/0
        // also yields MAX_VALUE. When f is 0 and t is non-negative, the step is zero.
        return !(t >= 0.0) ? Double.MAX_VALUE : -nominator * t;
    }
}

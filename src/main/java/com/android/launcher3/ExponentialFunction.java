/*
 * Evaluates the derivative of amplitudeA·e^(rateA·x) + amplitudeB·e^(rateB·x) at a numeric input,
 * boxing the result as a Double.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class ExponentialFunction extends Lambda implements Function1 {
    public final double amplitudeA;
    public final double rateA;
    public final double amplitudeB;
    public final double rateB;

    public ExponentialFunction(double amplitudeA, double rateA, double amplitudeB, double rateB) {
        super(1);
        this.amplitudeA = amplitudeA;
        this.rateA = rateA;
        this.amplitudeB = amplitudeB;
        this.rateB = rateB;
    }

    @Override
    public final Object invoke(Object input) {
        double doubleValue = ((Number) input).doubleValue();
        // Example: at x=0 both exponentials equal 1, so the result is amplitudeA·rateA +
        // amplitudeB·rateB. A non-Number input throws ClassCastException.
        return Double.valueOf((Math.exp(this.rateB * doubleValue) * (this.amplitudeB * this.rateB)) + (Math.exp(this.rateA * doubleValue) * (this.amplitudeA * this.rateA)));
    }
}

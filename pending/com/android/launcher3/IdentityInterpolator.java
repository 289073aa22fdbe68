/*
 * A single shared instance serves as a pass-through FloatInterpolator, so 0.3 maps to 0.3.
 */
package com.android.launcher3;

/** Returns its input unchanged. */
public final class IdentityInterpolator implements FloatInterpolator {

    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    @Override
    public final float getInterpolation(float input) {
        return input;
    }
}

/*
 * Shared constant spring settings, each built from two floats, and the identity interpolator
 * exposed under a constant name.
 */
package com.android.launcher3;

public final class SpringSpecs {

    public static final SpringParams DEFAULT_SPRING = new SpringParams(0.4f, 0.2f);
    public static final SpringParams LOW_BOUNCE_SPRING = new SpringParams(0f, 0.2f);
    public static final SpringParams HIGH_STIFFNESS_SPRING = new SpringParams(0.4f, 1f);

    public static final IdentityInterpolator IDENTITY_INTERPOLATOR = IdentityInterpolator.INSTANCE;
}

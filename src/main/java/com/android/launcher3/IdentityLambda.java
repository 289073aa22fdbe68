/*
 * Stateless one-argument lambda that returns its argument unchanged, null included; one shared
 * INSTANCE serves all callers.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class IdentityLambda extends Lambda implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return o;
    }
}

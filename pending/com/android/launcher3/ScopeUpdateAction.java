/*
 * Adapts a ScopeHolder to Function0 so that markInvalid can be handed around as a callback with no
 * arguments.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Invalidates the held scope each time it is invoked.
 */
public final class ScopeUpdateAction extends Lambda implements Function0 {
    public final ScopeHolder $ref;


    public ScopeUpdateAction(ScopeHolder scopeHolder) {
        super(0);
        this.$ref = scopeHolder;
    }


    @Override
    public final Object invoke() {
        this.$ref.markInvalid();
        // Unit.INSTANCE is returned because a Function0 must give back an object.
        return Unit.INSTANCE;
    }

}

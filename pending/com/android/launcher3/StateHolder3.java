/*
 * Coroutine context element registered under one shared Key instance, carrying a mutable isActive
 * flag.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public final class StateHolder3 extends AbstractContextElement {
    public static final Key INSTANCE = new Key();

    public boolean isActive;

    public StateHolder3() {
        super(INSTANCE);
    }

    public static final class Key implements CoroutineContext.Key<StateHolder3> {

    }
}

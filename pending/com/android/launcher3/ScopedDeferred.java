/*
 * Holds a ScopeOwner, a fixed index and a ScopeSet of objects; only the set can be replaced after
 * construction.
 */
package com.android.launcher3;

public final class ScopedDeferred {

    public final ScopeOwner scope;

    public ScopeSet<Object> deferred;
    public final int index;

    public ScopedDeferred(ScopeOwner scopeOwner, int index,
            ScopeSet<Object> scopeSet) {
        this.scope = scopeOwner;
        this.index = index;
        this.deferred = scopeSet;
    }
}

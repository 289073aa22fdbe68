/*
 * Wraps a StateHolderOwner as a Function0 callback. Each invoke sets flags on that owner's scope
 * and returns Unit, so it can be passed wherever a no-argument function is expected.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.common.api.Scope;
import kotlin.Unit;

public final class MarkDirtyAction extends Lambda implements Function0 {
    public final StateHolderOwner $holder;

    public MarkDirtyAction(StateHolderOwner stateHolderOwner) {
        // The argument 0 passed to super gives the lambda's arity of zero parameters.
        super(0);
        this.$holder = stateHolderOwner;
    }


    @Override
    public final Object invoke() {
        // The state holder is always marked dirty; the node is flagged only when present.
        Scope scope = this.$holder.scope;
        scope.stateHolder.dirty = true;
        Scope.Node node = scope.node;
        if (node != null) {
            node.pending = true;
        }
        return Unit.INSTANCE;
    }
 
}

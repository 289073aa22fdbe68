/*
 * Wraps a handler of LayoutNode as a modifier element that reports a shared key from getKey.
 * attach looks up whatever handler the scope holds under that same key and keeps it as downstream.
 * Each invoke records the node, runs the own action, and then runs downstream if attach has set
 * one, so attach must come first for the chained handler to run.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class HandlerCollector implements ContextElement, ScopeAttachment, Function1 {
    public final Function1<LayoutNode, Unit> action;
    /**
     * Stays null until attach finds a handler under the key; while it is null, invoke runs only
     * the own action.
     */
    public Function1<? super LayoutNode, Unit> downstream;
    public LayoutNode lastValue;

    public HandlerCollector(Function1<? super LayoutNode, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "handler");
        this.action = (Function1<LayoutNode, Unit>) function;
    }

    @Override
    public final Modifier plus(Modifier modifier) {
        return ModifierDefaults.plus(this, modifier);
    }

    @Override
    public final ContextKey<Function1<LayoutNode, Unit>> getKey() {
        return LazyHolder.lazyValue;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final boolean any(Function1 function1) {
        return PredicateDefaults.any(this, function1);
    }

    @Override
    public final void attach(AttachScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Uses the same key that getKey reports, so the handler it reads is whatever the scope
        // holds for elements of this kind.
        Function1 action = (Function1) scope.get(LazyHolder.lazyValue);
        if (!Intrinsics.areEqual(action, this.downstream)) {
            this.downstream = action;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return function2.invoke(initial, this);
    }

    // Records the value, hands it to the own handler and then to the one found in the scope, if any.
    @Override
    public final Object invoke(Object object) {
        LayoutNode value = (LayoutNode) object;
        this.lastValue = value;
        this.action.invoke(value);
        Function1<? super LayoutNode, Unit> function1 = this.downstream;
        if (function1 != null) {
            function1.invoke(value);
        }
        return Unit.INSTANCE;
    }

}

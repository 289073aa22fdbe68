/*
 * Joins two modifiers into one chain with the outer one first. Queries and folds visit every
 * element of outer before any element of inner. Equality and hashing take both halves into account
 * by position. toString shows the folded elements as a bracketed, comma-separated list built with
 * ElementConcatenator.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier modifier, Modifier modifier2) {
        KotlinIntrinsics.checkNotNullParameter(modifier, "outer");
        KotlinIntrinsics.checkNotNullParameter(modifier2, "inner");
        this.outer = modifier;
        this.inner = modifier2;
    }

    @Override
    public final boolean any(Function1<? super Modifier.Element, Boolean> function1) {
        KotlinIntrinsics.checkNotNullParameter(function1, "predicate");
        // This short-circuits, so inner is never queried once an outer element matches.
        return this.outer.any(function1) || this.inner.any(function1);
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super Modifier.Element, ? extends R> function2) {
        KotlinIntrinsics.checkNotNullParameter(function2, "operation");
        // The outer fold's result seeds the inner fold, which gives outer-to-inner order; for
        // example, outer [A] and inner [B] folded with a list-append operation yield [A, B].
        return (R) this.inner.fold(this.outer.fold(r, function2), function2);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierDefaultImpls.then(this, modifier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CombinedModifier)) {
            return false;
        }
        CombinedModifier combinedModifier = (CombinedModifier) obj;
        return KotlinIntrinsics.areEqual(this.outer, combinedModifier.outer) && KotlinIntrinsics.areEqual(this.inner, combinedModifier.inner);
    }

    @Override
    public final int hashCode() {
        // The hash depends on order, so swapping outer and inner usually changes it, just as
        // equals compares the halves by position.
        return (this.inner.hashCode() * 31) + this.outer.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendTo(new StringBuilder("["), fold("", ElementConcatenator.INSTANCE), ']');
    }
}

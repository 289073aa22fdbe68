/*
 * Coroutine context element carrying a density value kept in Compose snapshot state, starting at
 * 1.0. Because density reads through that state, readers can observe later changes to
 * densityState. Its key is the shared ContextElement.Key instance, so it occupies that key's slot
 * in a context; lookup, removal and combining use Kotlin's standard element behaviour.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;

public final class DensityElement implements ContextElement {
    public final MutableStateHolder densityState;

    public DensityElement() {
        Float b = Float.valueOf(1.0f);
        this.densityState = SnapshotStateKt.mutableStateOf(b);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float density() {
        // The state holds a boxed Float, read back through Number.
        return ((Number) this.densityState.getValue()).floatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return ContextElement.Key.instance;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final <R> R fold(R initial,
            Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single element folds as one item: operation is applied once to initial and this
        // element.
        return operation.invoke(initial, this);
    }
}

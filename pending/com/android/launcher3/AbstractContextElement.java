/*
 * Holds a coroutine context element whose key is set once at construction. Lookup, removal and
 * combining use the standard single-element rules, and fold visits only this element.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Base for a coroutine context element whose key is fixed at construction.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        KotlinIntrinsics.checkNotNullParameter(function2, "operation");
        // A lone element folds in one step: the operation gets the initial value and this element,
        // and its result is returned as is.
        return function2.invoke(obj, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Gives back this element when the key equals its own key, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing this element's own key leaves an empty context; any other key leaves this
        // element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Null contexts are rejected here before combining.
        KotlinIntrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }
}

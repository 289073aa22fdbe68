/*
 * Zero-argument function that, on each call, reads two state holders and asks the converter for a
 * result filtered by the predicate, falling back to the default value.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyFilteredMap extends Lambda<Object> implements Function0<Object> {
    public final StateHolder<Object> defaultLazy;
    public final ItemPredicate filter;
    public final StateHolder<ObjectConverter<Object, Object>> mapLazy;

    public LazyFilteredMap(StateHolder<? extends ObjectConverter<Object, Object>> stateHolder, StateHolder<Object> stateHolder2, ItemPredicate itemPredicate) {
        super(0);
        this.mapLazy = (StateHolder<ObjectConverter<Object, Object>>) (StateHolder) stateHolder;
        this.defaultLazy = stateHolder2;
        this.filter = itemPredicate;
    }

    @Override
    public final Object invoke() {
        // Both holders are read on every call rather than at construction, so later changes to
        // either value are picked up; the filter is wrapped in a FilterPredicate so it is passed
        // as a Matcher.
        return this.mapLazy.getValue().filterOrDefault(new FilterPredicate(this.filter), this.defaultLazy.getValue());
    }
}

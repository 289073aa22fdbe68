/*
 * Supplies a JSON adapter for the declared type Object that decodes numbers with the strategy
 * given at construction, and declines every other type.
 */
package com.android.launcher3;

import com.google.gson.TypeAdapter;

public final class ObjectTypeAdapterFactory implements AsyncRequester {
    public final NumberStrategy numberStrategy;

    public ObjectTypeAdapterFactory(NumberPolicy.Standard strategy) {
        super();
        this.numberStrategy = strategy;
    }

    @Override
    public final <T> TypeAdapter<T> request(JsonMapper gson, TypeKey<T> type) {
        // The check compares class identity, so any type other than Object itself, even a concrete
        // class, gets null.
        if (type.rawType == Object.class) {
            return (TypeAdapter<T>)(new ObjectJsonAdapter(gson, this.numberStrategy));
        } else {
            return null;
        }
    }
}

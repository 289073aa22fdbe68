package com.android.launcher3;

import com.google.gson.annotations.JsonAdapter;

/**
 * Supplies the Object adapter and carries the chosen number strategy into it.
 */
public final class ObjectTypeAdapterFactory implements AsyncRequester {
    public final NumberStrategy numberStrategy;

    public ObjectTypeAdapterFactory(NumberPolicy.Standard strategy) {
        super();
        this.numberStrategy = strategy;
    }

    @Override
    public final <T> JsonAdapter<T> request(JsonMapper gson, TypeKey<T> type) {
        // Only exact Object types are handled; returning null lets the mapper try other factories.
        if (type.rawType == Object.class) {
            return (JsonAdapter<T>)(new ObjectJsonAdapter(gson, this.numberStrategy));
        } else {
            return null;
        }
    }
}

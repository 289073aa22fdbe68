/*
 * Converts between JSON and AtomicLong by wrapping another TypeAdapter. read lets the delegate
 * parse the value and wraps its long value in a new AtomicLong. write takes the counter's current
 * value as a Long and passes it to the delegate.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

/**
 * TypeAdapter for AtomicLong.
 */
public final class AtomicLongAdapter
        extends TypeAdapter {

    public final TypeAdapter delegate;

    public AtomicLongAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object v = this.delegate.read(reader);
        // The cast throws ClassCastException if the delegate returns a non-number, and longValue
        // drops any fraction.
        Number nb = (Number) v;
        return new AtomicLong(nb.longValue());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        AtomicLong al = (AtomicLong) value;
        Long l = al.get();
        this.delegate.write(writer, l);
    }

}

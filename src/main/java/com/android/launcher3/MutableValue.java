package com.android.launcher3;

import androidx.compose.runtime.ValueHolder;

public interface MutableValue<T> extends ValueHolder<T> {
    /**
     * Key that identifies this value in storage.
     */
    String getKey();

    void reset();

    void destroy();

    T get();

    T getDefaultValue();

    boolean hasValue();

    void set(T value);
}

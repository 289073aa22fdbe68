/*
 * Adds a setter to a value type that can already be read and held.
 */
package com.android.launcher3;

import androidx.compose.runtime.ValueHolder;

public interface MutableValue2<T> extends ValueGetter<T>, ValueHolder<T> {
    void setValue(T value);
}

/*
 * A keyed value with a default that can be read, set, reset and destroyed.
 */
package com.android.launcher3;

public interface MutableValue<T> {
    String getKey();

    void reset();

    void destroy();

    T get();

    T getDefaultValue();

    boolean hasValue();

    void set(T value);
}

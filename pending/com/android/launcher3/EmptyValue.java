/*
 * Value whose instances all compare equal and share one hash code taken from the class, so any
 * EmptyValue matches any other.
 */
package com.android.launcher3;

public final class EmptyValue extends BaseValue {

    public static final EmptyValue INSTANCE = new EmptyValue();

    @Deprecated
    public EmptyValue() {}

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyValue;
    }

    @Override
    public final int hashCode() {
        return EmptyValue.class.hashCode();
    }
}

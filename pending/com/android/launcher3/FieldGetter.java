/*
 * Reads the value field of a ValueHolder passed as Object; the scope is ignored.
 */
package com.android.launcher3;

import androidx.compose.runtime.ValueHolder;

public final class FieldGetter implements PropertyGetter {
    @Override
    public final Object getField(Object obj, PropertyScope scope) {
        return ((ValueHolder) obj).value;
    }
}

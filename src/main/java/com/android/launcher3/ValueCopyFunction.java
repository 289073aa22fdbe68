/*
 * One-argument function that stores a fresh ColorValue, holding the argument's value, into a
 * MutableState and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ValueCopyFunction extends Lambda implements Function1 {
    public final MutableState<ColorValue> deferredValue;

    public ValueCopyFunction(MutableState<ColorValue> deferredValue) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.deferredValue = deferredValue;
    }

    @Override
    public final Object invoke(Object m) {
        // The argument must be a ColorValue; any other type throws ClassCastException.
        long value = ((ColorValue) m).value;
        ColorValue copy = new ColorValue(value);
        this.deferredValue.setValue(copy);
        return Unit.INSTANCE;
    }
}

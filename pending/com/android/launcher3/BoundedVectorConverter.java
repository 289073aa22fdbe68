/*
 * Adapts a two-argument function into a ReversibleConverter. convert wraps each raw long in a
 * Value and passes both, in order, to the stored function, returning its Vector as is, while
 * getReversed reports the flag fixed at construction.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import java.util.Vector;

public final class BoundedVectorConverter implements ReversibleConverter {
    public final boolean reversed;
    public final Function2<Value, Value, Vector<Value>> converter;

    public BoundedVectorConverter(boolean reversed, Function2<? super Value, ? super Value, ? extends Vector<Value>> converter) {
        this.reversed = reversed;
        // Unchecked cast that narrows the wildcard-typed function so invoke can be called with
        // Value arguments.
        this.converter = (Function2<Value, Value, Vector<Value>>) converter;
    }

    @Override
    public final boolean getReversed() {
        return reversed;
    }

    @Override
    public final Vector<Value> convert(long first, long second) {
        Value firstValue = new Value(first);
        Value secondValue = new Value(second);
        return converter.invoke(firstValue, secondValue);
    }
}

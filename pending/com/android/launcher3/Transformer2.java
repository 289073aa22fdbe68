/*
 * A two-argument function that takes a value and an invocation context and returns a result.
 */
package com.android.launcher3;

public interface Transformer2<T, V> {
   V apply(T arg0, InvocationContext arg1);
}

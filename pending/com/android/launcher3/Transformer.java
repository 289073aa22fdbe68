/*
 * Single-method contract producing a TransformResult from a supplied Converter2.
 */
package com.android.launcher3;

public interface Transformer<T> {
    TransformResult transform(Converter2 converter);
}

/*
 * Declares a single operation that maps a MapperInput to an Object.
 */
package com.android.launcher3;

public interface Mapper<T> {

    Object map(MapperInput input);
}

/*
 * Lower and upper endpoints of one comparable type, read through getters.
 */
package com.android.launcher3;

public interface Range<T extends Comparable<? super T>> {
    T getLowerEndpoint();

    T getUpperEndpoint();
}

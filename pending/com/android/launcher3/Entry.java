/*
 * ElementChain element carrying a typed key and a value of that type.
 */
package com.android.launcher3;

public interface Entry<T> extends ElementChain.Element {
    EntryKey<T> getKey();

    T getValue();
}

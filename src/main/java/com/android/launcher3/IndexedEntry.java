/*
 * Entry exposing a key plus integer index, offset and length values.
 */
package com.android.launcher3;

public interface IndexedEntry {
    int getIndex();

    int getLength();

    Object getKey();

    int getOffset();
}

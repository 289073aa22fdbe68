package com.android.launcher3;

/**
 * Looks up an IndexedItem by its integer position.
 */
public interface IndexedProvider {

  IndexedItem get(int index);
}

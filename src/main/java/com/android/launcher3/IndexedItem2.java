/*
 * Exposes a single integer index for an implementing item.
 */
package com.android.launcher3;

public interface IndexedItem2 {
    int getIndex();
}

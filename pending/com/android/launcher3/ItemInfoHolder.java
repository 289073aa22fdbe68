/*
 * Mutable holder that groups an item's name, buffer, data source and timestamp with a lock of its
 * own.
 */
package com.android.launcher3;

import coil.decode.DataSource;

public final class ItemInfoHolder {
    public ItemName name;
    public ItemBuffer buffer;
    public DataSource dataSource;
    public long timestamp = 0;
    public final ItemLock lock = new ItemLock();
}

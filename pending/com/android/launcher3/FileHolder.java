/*
 * Holds one Store.Entry, created with the holder.
 */
package com.android.launcher3;

public final class FileHolder {
    public final Store.Entry file = new Store.Entry();
}

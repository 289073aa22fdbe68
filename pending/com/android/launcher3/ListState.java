/*
 * Mutable pair of a version number, starting at FrameTime.ZERO, and an item list that starts
 * empty.
 */
package com.android.launcher3;

public final class ListState {
    public long version;
    public final java.util.ArrayList items;

    public ListState() {
        this.version = com.android.launcher3.FrameTime.ZERO;
        this.items = new java.util.ArrayList<>();
    }
}

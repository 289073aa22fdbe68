/*
 * Holds a single ItemTarget in a final field that is set once at construction.
 */
package com.android.launcher3;

public final class ItemWrapper {
    public final ItemTarget target;

    public ItemWrapper(ItemTarget target) {
        this.target = target;
    }
}

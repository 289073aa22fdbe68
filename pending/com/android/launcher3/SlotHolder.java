/*
 * Holds one mutable SearchFilter reference that callers read and replace.
 */
package com.android.launcher3;

public final class SlotHolder<I> {
    public SearchFilter value;
}

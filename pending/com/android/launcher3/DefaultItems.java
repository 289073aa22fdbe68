/*
 * Holds a fixed two-element array of items, primary first, then secondary.
 */
package com.android.launcher3;

public final class DefaultItems {
    public static final Item [] defaultItems = {
            ItemConstants.PRIMARY,
            ItemConstants.SECONDARY
    };
}

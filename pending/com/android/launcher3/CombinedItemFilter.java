/*
 * Combines two filters into one that matches only when both accept the same item and component;
 * the second filter is not asked once the first rejects.
 */
package com.android.launcher3;

import android.content.ComponentName;

/**
 * Applies 2 filters together
 */
public final class CombinedItemFilter extends ItemFilter {
    public final ItemFilter first;
    public final ItemFilter second;

    public CombinedItemFilter(PrimaryItemFilter first, SecondaryItemFilter second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean matches(ItemInfo itemInfo, ComponentName componentName) {
        return (this.first.matches(itemInfo, componentName)
                && this.second.matches(itemInfo, componentName));
    }
}

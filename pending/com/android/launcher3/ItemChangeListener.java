/*
 * Callback contract for item diffs and single-item updates, with a shared NO_OP instance.
 */
package com.android.launcher3;

import java.util.List;

public interface ItemChangeListener {
    NoOpListener2 NO_OP = new NoOpListener2();

    void onItemsChanged(ItemInfo2 info, List<ItemDiff> from);

    void onItemUpdated(ItemInfo2 info);
}

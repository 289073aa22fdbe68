/*
 * Matches workspace items by id: a view passes only when its item info is non-null and its id
 * equals the stored value.
 */
package com.android.launcher3;

import android.view.View;

public final class ItemIdPredicate implements Workspace.ItemFilter {
    public final long itemId;

    public ItemIdPredicate(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean matches(View view, ItemInfo itemInfo) {
        return itemInfo != null && itemInfo.id == itemId;
    }
}

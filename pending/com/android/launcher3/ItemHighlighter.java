/*
 * Workspace visitor that highlights each HighlightableView whose item info is in the given list,
 * setting that item's alpha field to 100 before calling highlight.
 */
package com.android.launcher3;

import android.view.View;

import java.util.ArrayList;

public final class ItemHighlighter implements Workspace.ItemOperator {
    public final ArrayList items;

    public ItemHighlighter(ArrayList list) {
        this.items = list;
    }

    @Override
    public final boolean visit(View view, ItemInfo info) {
        if ((view instanceof HighlightableView) && this.items.contains(info)) {
            ((ItemInfoAlpha) info).alpha = 100;
            ((HighlightableView) view).highlight();
        }
        return false;
    }
}

/*
 * Routes popup menu clicks to an action handler, passing the anchor view, the item held in its
 * tag, and the clicked menu item id.
 */
package com.android.launcher3;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.android.launcher3.popup.PopupContainerWithArrow;

public final class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final View anchorView;
    public final PopupActionHandler actionHandler;

    public PopupMenuItemClickListener(Launcher launcher, View anchorView) {
        this.anchorView = anchorView;
        // The handler is fixed at construction: an open arrow popup's handler is preferred,
        // otherwise the launcher's default handler is used.
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
        this.actionHandler = popup != null
                ? popup.actionHandler : launcher.popupActionHandler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The anchor's tag must be an ItemInfo or null, or this cast throws.
        ItemInfo itemInfo = (ItemInfo) anchorView.getTag();
        int itemId = menuItem.getItemId();
        return actionHandler.handleAction(anchorView, itemInfo, itemId);
    }
}

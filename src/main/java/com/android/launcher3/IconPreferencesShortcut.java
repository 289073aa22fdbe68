/*
 * Popup shortcut with an edit icon and the icon preferences label that opens a
 * BottomSheetClickListener for the item, returning no listener for locked workspaces,
 * SpecialItemInfo items or items without a target component.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.popup.PopupShortcut;

import projekt.launcher.R;

public final class IconPreferencesShortcut extends PopupShortcut<Launcher> {
    public IconPreferencesShortcut() {
        super(R.drawable.ic_edit_no_shadow, R.string.icon_preferences);
    }

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcher, ItemInfo itemInfo) {
        if (launcher.isWorkspaceLocked() || (itemInfo instanceof SpecialItemInfo) || itemInfo.getTargetComponent() == null) {
            return null;
        }
        return new BottomSheetClickListener(launcher, itemInfo, 1);
    }
}

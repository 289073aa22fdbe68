/*
 * A popup-menu shortcut with the info icon and the app info label, which supplies a click listener
 * that opens app info for an item.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.popup.PopupShortcut;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.R;

public final class AppInfoShortcut extends PopupShortcut<Launcher> {
    public AppInfoShortcut() {
        super(R.drawable.ic_info_no_shadow, R.string.app_info);
    }

    @Override
    public final View.OnClickListener getOnClickListener(Launcher launcher, ItemInfo itemInfo) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        // Excluded items and items with no target component get null instead of a listener; every
        // other item gets a listener bound to the launcher and the item.
        if (!(itemInfo instanceof ExcludedItemInfo) && itemInfo.getTargetComponent() != null) {
            return new AppInfoClickListener(launcher, itemInfo);
        }
        return null;
    }
}

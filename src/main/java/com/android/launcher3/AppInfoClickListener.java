package com.android.launcher3;

import android.view.View;

import projekt.launcher.R;
import projekt.launcher.views.AppInfoBottomSheet;

/** The app info item of an app's popup: shows the app info sheet of the item's app. */
public final class AppInfoClickListener implements View.OnClickListener {
    public final Launcher launcher;
    public final ItemInfo itemInfo;

    public AppInfoClickListener(Launcher launcher, ItemInfo itemInfo) {
        this.launcher = launcher;
        this.itemInfo = itemInfo;
    }

    @Override
    public void onClick(View view) {
        // The launcher is readied before the sheet is made. Inflating with attachToRoot false only
        // takes the drag layer's layout params and adds nothing to it.
        LauncherStateHelper.prepareForSheet(launcher);
        ((AppInfoBottomSheet) launcher.getLayoutInflater().inflate(
                R.layout.app_info_bottom_sheet, launcher.dragLayer, false))
                .populateAndShow(itemInfo);
    }
}

package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.util.Log;
import android.widget.Toast;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.widget.WidgetsBottomSheet;

import projekt.launcher.R;

/**
 * Shows the system's details of the item's app for the item's user, then closes the sheet it was
 * asked from (the app info sheet's "App details"; the first commit's BackgroundTask2 runs the same
 * for its action ids past 7).
 */
public final class HideViewAction implements Runnable {
    public final WidgetsBottomSheet sheet;
    public final int actionId;
    public final ItemInfo itemInfo;

    public HideViewAction(WidgetsBottomSheet sheet, int actionId, ItemInfo itemInfo) {
        this.sheet = sheet;
        this.actionId = actionId;
        this.itemInfo = itemInfo;
    }

    @Override
    public void run() {
        // An AppInfo carries its component directly. Other items go through their target
        // component, which may be null.
        ComponentName component = itemInfo instanceof AppInfo
                ? ((AppInfo) itemInfo).componentName : itemInfo.getTargetComponent();
        // With no component nothing is launched, but the sheet is still dismissed.
        if (component != null) {
            try {
                LauncherAppsCompat.getInstance(sheet.getContext()).showAppDetailsForProfile(
                        component, itemInfo.user, null, null);
            } catch (SecurityException | ActivityNotFoundException e) {
                Toast.makeText(sheet.getContext(), R.string.activity_not_found,
                        Toast.LENGTH_SHORT).show();
                Log.e("PackageManagerHelper", "Unable to launch settings", e);
            }
        }
        // Dismissed with animation on every path, including failure and a null component.
        sheet.dismiss(true);
    }
}

package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetsBottomSheet;

/** Gets the launcher ready for what opens over the home screen. */
public final class LauncherStateHelper {

    private LauncherStateHelper() {
    }

    /** Closes what floats open (an app's popup, a sheet, a folder) before a sheet opens. */
    public static void prepareForSheet(Launcher launcher) {
        for (int i = launcher.dragLayer.getChildCount() - 1; i >= 0; i--) {
            View open = launcher.dragLayer.getChildAt(i);
            if (open instanceof PopupContainerWithArrow) {
                ((PopupContainerWithArrow) open).close();
            } else if (open instanceof WidgetsBottomSheet) {
                ((WidgetsBottomSheet) open).close(false);
            } else if (open instanceof Folder) {
                ((Folder) open).close();
            }
        }
    }
}

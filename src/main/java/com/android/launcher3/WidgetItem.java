package com.android.launcher3;

import android.os.UserHandle;

/** A widget provider as the widgets sheet lists it: its label, user and size in cells. */
public final class WidgetItem {
    public final LauncherAppWidgetProviderInfo providerInfo;
    public final String title;
    public final UserHandle user;
    public final int row;
    public final int column;

    public WidgetItem(LauncherAppWidgetProviderInfo providerInfo, String title) {
        this.providerInfo = providerInfo;
        this.title = title;
        this.user = providerInfo.getProfile();
        // row is the height in cells (spanY) and column the width (spanX); the user is the
        // provider's profile.
        this.row = providerInfo.spanY;
        this.column = providerInfo.spanX;
    }
}

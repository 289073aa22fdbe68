package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An app placed in a cell of a home-screen page or of the dock, or listed in a drawer folder.
 * A drawer folder's entries are stored as JSON; they keep their component as a flattened string
 * (componentName) and get their intent rebuilt from it when loaded.
 */
public class ShortcutInfo extends ItemInfoWithIcon {
    public Intent intent;

    /** The target activity in ComponentName.flattenToShortString() form, or null. */
    public String componentName;

    /** The drawable and the icon pack of the custom icon, or null while the app's own is shown. */
    public String iconName;
    public String iconPackPackageName;

    public ShortcutInfo() {
        this.itemType = ITEM_TYPE_APPLICATION;
    }

    public ShortcutInfo(AppInfo app) {
        this();
        this.title = app.title;
        this.intent = new Intent(app.intent);
        this.iconBitmap = app.iconBitmap;
        this.user = app.user;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /**
     * Shows the given icon, or when none is given the one the pack names, in place of the app's
     * own. A name the pack lacks leaves the item unchanged.
     */
    public void setCustomIcon(Context context, Drawable icon, String drawableName, String iconPack) {
        if (icon == null) {
            icon = loadPackIcon(context, iconPack, drawableName);
            if (icon == null) {
                return;
            }
        }
        iconBitmap = LauncherAppState.getInstance(context).iconCache.toBitmap(icon);
        iconName = drawableName;
        iconPackPackageName = iconPack;
    }
}

package com.android.launcher3;

import android.content.Intent;

/**
 * An app placed in a cell of a home-screen page or of the dock, or listed in a drawer folder.
 * A drawer folder's entries are stored as JSON; they keep their component as a flattened string
 * (componentName) and get their intent rebuilt from it when loaded.
 */
public class ShortcutInfo extends ItemInfoWithIcon {
    public Intent intent;

    /** The target activity in ComponentName.flattenToShortString() form, or null. */
    public String componentName;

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
}

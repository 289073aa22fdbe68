package com.android.launcher3;

import android.content.Intent;

/** An app placed in a cell of a home-screen page or of the dock. */
public class WorkspaceItem extends ItemInfoWithIcon {
    public Intent intent;

    public WorkspaceItem() {
        this.itemType = ITEM_TYPE_APPLICATION;
    }

    public WorkspaceItem(AppInfo app) {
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

package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item the launcher shows: an app in the drawer, or a shortcut, folder or widget placed in a
 * cell of a home-screen page or of the dock.
 */
public class ItemInfo {
    /** The item is in the app drawer, not placed anywhere. */
    public static final int NO_ID = -1;
    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    public static final int ITEM_TYPE_APPLICATION = 0;

    public long id = NO_ID;
    public int itemType;
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public UserHandle user = Process.myUserHandle();

    public Intent getIntent() {
        return null;
    }

    /** Whether the item can't be opened now; only items with an icon carry a status for it. */
    public boolean isDisabled() {
        return false;
    }

    /** The component this item launches, or null. */
    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }

    /**
     * The drawable named in the icon pack, or with an empty pack the own icon of the app whose
     * package is the name; null when there is no such icon.
     */
    static Drawable loadPackIcon(Context context, String iconPack, String drawableName) {
        PackageManager pm = context.getPackageManager();
        try {
            if (iconPack.isEmpty()) {
                return pm.getApplicationIcon(drawableName);
            }
            Resources res = pm.getResourcesForApplication(iconPack);
            int id = res.getIdentifier(drawableName, "drawable", iconPack);
            return id == 0 ? null : res.getDrawable(id, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }
}

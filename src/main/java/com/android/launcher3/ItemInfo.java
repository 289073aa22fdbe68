package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;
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
    /**
     * The containers are negative numbers, so a non-negative container is never taken for the
     * desktop or the dock.
     */
    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    public static final int ITEM_TYPE_APPLICATION = 0;
    /** A shortcut that another app pinned, launched by its own intent. */
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;

    /**
     * The id stays NO_ID until the item has a stored row.
     */
    public long id = NO_ID;
    public int itemType;
    public long container = NO_ID;
    /**
     * A new item has no page and no cell (-1) and spans one cell each way.
     */
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    /** The item's place in its folder, in reading order. */
    public int rank;
    public CharSequence title;
    /**
     * A new item belongs to the profile of the running process until someone sets a user.
     */
    public UserHandle user = Process.myUserHandle();

    /** Takes the place and type of the other item. */
    public void copyFrom(ItemInfo info) {
        // Only references are copied, so the title and user objects are shared with the other
        // item. Fields of subclasses are not copied.
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        rank = info.rank;
        title = info.title;
        user = info.user;
    }

    /** Writes the item's columns of the favorites table; subclasses add their own. */
    public void writeToValues(ContentValues values) {
        // These keys must match the favorites table's column names. id and user are not written
        // here.
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
        values.put("rank", rank);
        // A null title is stored as a null value, not as the text "null".
        values.put("title", title == null ? null : title.toString());
    }

    public Intent getIntent() {
        // The base item launches nothing, so getTargetComponent returns null unless a subclass
        // returns an intent.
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
            // With an empty pack name, drawableName is read as a package name, not as a drawable
            // name.
            if (iconPack.isEmpty()) {
                return pm.getApplicationIcon(drawableName);
            }
            Resources res = pm.getResourcesForApplication(iconPack);
            int id = res.getIdentifier(drawableName, "drawable", iconPack);
            // getIdentifier returns 0 when the pack has no drawable of that name.
            return id == 0 ? null : res.getDrawable(id, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            // A missing package or missing resource gives null instead of an exception.
            return null;
        }
    }
}

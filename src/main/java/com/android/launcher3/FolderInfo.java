package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** A folder: an item that holds other items, on a home-screen page, in the dock or in the drawer. */
public class FolderInfo extends ItemInfo {
    /** The items in the folder, in their order. */
    public ArrayList<ShortcutInfo> contents = new ArrayList<>();

    /** The icon the user picked for the folder, or null to show the preview of its contents. */
    public Bitmap folderIcon;

    /** The folder is shown as the app of maskInfo: a tap starts that app. */
    public boolean isMask;
    public AppInfo maskInfo;

    /** Told when the folder's items or title change. */
    public interface FolderListener {
        void onItemsChanged();
    }

    public final ArrayList<FolderListener> listeners = new ArrayList<>();

    public FolderInfo() {
        this.itemType = ITEM_TYPE_FOLDER;
    }

    /** Adds the item in its rank's place. */
    public void add(ShortcutInfo item) {
        int index = 0;
        // Using <= places the item after those of equal rank, so ties keep insertion order. For
        // example, adding rank 2 to ranks 0, 2, 2 puts it at index 3.
        while (index < contents.size() && contents.get(index).rank <= item.rank) {
            index++;
        }
        contents.add(index, item);
        notifyChanged();
    }

    public void remove(ShortcutInfo item) {
        // Only the first equal item is removed, and listeners are told even if nothing was
        // removed.
        contents.remove(item);
        notifyChanged();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChanged();
    }

    private void notifyChanged() {
        // Listeners run from a copy, so a listener can add or remove listeners without a
        // ConcurrentModificationException.
        for (FolderListener listener : new ArrayList<>(listeners)) {
            listener.onItemsChanged();
        }
    }

    /** The folder shows the preview of its contents again instead of a picked icon. */
    public void resetFolderIcon() {
        folderIcon = null;
        notifyChanged();
    }

    /**
     * Gives the folder the given icon, or when none is given the one the pack names. A name the
     * pack lacks leaves the folder unchanged.
     */
    public void setFolderIcon(Context context, Drawable icon, String drawableName, String iconPack) {
        if (icon == null) {
            icon = loadPackIcon(context, iconPack, drawableName);
            if (icon == null) {
                // A name the pack lacks returns before notifying, so folderIcon and the listeners
                // are left untouched.
                return;
            }
        }
        // The icon is kept as a bitmap, so later changes to the drawable do not show.
        folderIcon = LauncherAppState.getInstance(context).iconCache.toBitmap(icon);
        notifyChanged();
    }
}

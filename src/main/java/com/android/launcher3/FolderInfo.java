package com.android.launcher3;

import java.util.ArrayList;

/** A folder: an item that holds other items, such as a folder of apps in the app drawer. */
public class FolderInfo extends ItemInfo {
    /** The items in the folder, in their order. */
    public ArrayList<ShortcutInfo> contents = new ArrayList<>();
}

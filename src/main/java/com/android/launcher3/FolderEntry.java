package com.android.launcher3;

import projekt.launcher.providers.DrawerFolderInfo;

/** A drawer folder as one entry of the drawer's list. */
public final class FolderEntry {
    /**
     * Final: an entry never points to another folder.
     */
    public final DrawerFolderInfo folder;

    public FolderEntry(DrawerFolderInfo folder) {
        this.folder = folder;
    }
}

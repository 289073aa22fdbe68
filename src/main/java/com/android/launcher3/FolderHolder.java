/*
 * Pairs drawer folder data with its icon view. The icon stays null at construction until assigned.
 */
package com.android.launcher3;

import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.providers.DrawerFolderInfo;

public final class FolderHolder {
    public final DrawerFolderInfo folderInfo;
    public FolderIcon folderIcon;

    public FolderHolder(DrawerFolderInfo folderInfo) {
        this.folderInfo = folderInfo;
    }
}

/*
 * Workspace visitor that refreshes folder icons: every folder flagged isMask gets onItemsChanged,
 * and folders whose id is in folderIds get a new item group merged from the launcher's group for
 * each shortcut they contain.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import java.util.HashSet;

public final class FolderIconUpdater implements Workspace.ItemOperator {
    public final HashSet folderIds;
    public final Workspace workspace;

    public FolderIconUpdater(Workspace workspace, HashSet hashSet) {
        this.workspace = workspace;
        this.folderIds = hashSet;
    }

    @Override
    public final boolean apply(View view, ItemInfo itemInfo) {
        if ((itemInfo instanceof FolderInfo) && (view instanceof FolderIcon)) {
            FolderInfo folderInfo = (FolderInfo) itemInfo;
            if (folderInfo.isMask) {
                ((FolderIcon) view).onItemsChanged();
            }
            Long l = itemInfo.id;
            HashSet ids = this.folderIds;
            if (ids.contains(l)) {
                // A folder with no contents ends up with an empty group.
                ArrayGroup arrayGroup = new ArrayGroup();
                for (ShortcutInfo shortcutInfo : ((FolderInfo) itemInfo).contents) {
                    arrayGroup.addAll(this.workspace.launcher.getGroupForItem(shortcutInfo));
                }
                ((FolderIcon) view).updateGroupState(((FolderIcon) view).itemGroup.isNotEmpty(), arrayGroup.isNotEmpty());
                // The old and new non-empty states go to updateGroupState before itemGroup is
                // replaced, so the previous group's state is read before the swap.
                FolderIcon folderIcon = (FolderIcon) view;
                folderIcon.itemGroup = arrayGroup;
            }
        }
        return false;
    }
}

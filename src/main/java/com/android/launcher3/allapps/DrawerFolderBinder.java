/*
 * Re-applies item info to drawer icons whose target package and user appear in a given key set,
 * and recomputes a drawer folder's group state from its contents. bindFolderIcon first rebinds the
 * folder's first-page preview icons through bindBubbleView, then rebuilds the folder's group from
 * each content item. bindBubbleView does not allocate a key per check; it overwrites the model's
 * shared lookupKey in place and tests set membership with it.
 */
package com.android.launcher3.allapps;

import android.os.UserHandle;

import com.android.launcher3.ShortcutQueryHelper;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.Launcher;
import com.android.launcher3.ArrayGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Refreshes drawer folder icons and app icons whose package and user are contained in a set of keys.
 */
public final class DrawerFolderBinder implements AppsModel.ItemUpdateListener {

    /**
     * Membership is tested with the model's shared lookup key, whose hash field is filled in just
     * before each contains call.
     */
    public final Set keys;

    public final AppsModel controller;

    public DrawerFolderBinder(AppsModel controller, Set keys) {
        this.controller = controller;
        this.keys = keys;
    }

    @Override
    public final void bindFolderIcon(FolderIcon base) {
        // Only folders tagged with DrawerFolderInfo are handled; any other folder icon is left
        // unchanged.
        if (!(base.getTag() instanceof DrawerFolderInfo)) return;

        for (BubbleTextView iconView : (ArrayList<BubbleTextView>) base.getPreviewViews(0)) {
            bindBubbleView(iconView);
        }

        Launcher model = LauncherAppState.getInstance().launcher;
        FolderInfo folderInfo = (DrawerFolderInfo) base.getTag();
        // Collects the launcher's group for every item in the folder, so an empty folder yields an
        // empty group.
        ArrayGroup group = new ArrayGroup();
        for (ShortcutInfo info : folderInfo.contents) {
            group.addAll(model.getGroupForItem(info));
        }
        // The old itemGroup is read before it is replaced, so the call receives the previous and
        // the new non-empty states; going from empty to non-empty passes (false, true).
        base.updateGroupState(base.itemGroup.isNotEmpty(), group.isNotEmpty());
        base.itemGroup = group;
    }

    @Override
    public final void bindBubbleView(BubbleTextView iconView) {
        if (!(iconView.getTag() instanceof ItemInfo)) return;

        ItemInfo info = (ItemInfo) iconView.getTag();
        // Shared mutable key from the model, overwritten for every checked icon.
        PackageUserKey key = controller.lookupKey;
        if (ShortcutQueryHelper.supportsPackageKey(info)) {
            // Point the shared lookup key at this item's package and user before checking the set
            String packageName = info.getTargetComponent().getPackageName();
            UserHandle user = info.user;
            key.packageName = packageName;
            key.user = user;
            // The stored hash is Arrays.hashCode over package name and user.
            key.hash = Arrays.hashCode(new Object[]{packageName, user});
            if (keys.contains(key)) {
                // Only icons whose key is in the set are re-applied; all others keep their current
                // display.
                iconView.applyItemInfo(info, true);
            }
        }
    }
}

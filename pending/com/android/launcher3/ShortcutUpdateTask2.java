/*
 * Refreshes the launcher model's pinned deep shortcuts for one package and user. It first groups
 * matching shortcut items by key and collects their ids, then queries `ShortcutQueryHelper` for
 * those ids. Each returned shortcut updates its items, icon and color included. Keys the query
 * leaves out, or whose shortcut belongs to a disabled user, are deleted. With `shouldUpdateCache`
 * set, the writer's deep shortcut map is also replaced with `shortcuts`, and a copy is posted to
 * the model thread.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.UserHandle;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ShortcutUpdateTask2 extends ShortcutUpdateTask {

    public final String name;
    public final List<ShortcutInfoCompat> shortcuts;
    public final UserHandle user;
    public final boolean shouldUpdateCache;

    public ShortcutUpdateTask2(String name, List<ShortcutInfoCompat> shortcuts, UserHandle user, boolean shouldUpdateCache) {
        super();
        this.name = name;
        this.shortcuts = shortcuts;
        this.user = user;
        this.shouldUpdateCache = shouldUpdateCache;
    }

    @Override
    public final void process(LauncherAppState appState, ModelWriter writer, TaskCallback callback) {
        boolean extractPlace;
        Context context = appState.context;
        ShortcutQueryHelper queryHelper = ShortcutQueryHelper.getInstance(context);
        HashSet hashSet = new HashSet();
        MultiHashMap multiHashMap = new MultiHashMap();
        HashSet hashSet2 = new HashSet();
        LongSparseArray longSparseArray = writer.itemsById;
        // `index` is bumped before reading `valueAt(index - 1)`, so a size of 3 reads slots 0, 1
        // and 2 and stops when `index` reaches 3.
        int index = 0;
        // Collect the deep shortcuts of this package and user
        while (index < longSparseArray.size()) {
            index++;
            ItemInfo itemInfo = (ItemInfo) longSparseArray.valueAt(index - 1);
            // Only items of type 6 are cast to `ShortcutInfo`; every other item is skipped.
            if (itemInfo.itemType != 6) {
                extractPlace = false;
            } else {
                ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
                extractPlace = shortcutInfo.getIntent().getPackage().equals(this.name) && shortcutInfo.user.equals(this.user);
            }
            if (extractPlace) {
                multiHashMap.add(ItemComponentResolver.fromItem((ShortcutInfo) itemInfo), (ShortcutInfo) itemInfo);
                hashSet2.add(((ShortcutInfo) itemInfo).getDeepShortcutId());
            }
        }
        ArrayList arrayList = new ArrayList();
        // With no matching items the query is skipped, so an empty map leads to no adds and no
        // deletes.
        if (!multiHashMap.isEmpty()) {
            for (ShortcutInfoCompat shortcutInfoCompat : queryHelper.queryCreator(11, this.name, null, new ArrayList(hashSet2), this.user)) {
                ItemComponentResolver key = ItemComponentResolver.fromInfo(shortcutInfoCompat);
                List<ShortcutInfo> matches = (List<ShortcutInfo>) multiHashMap.remove(key);
                if (!ShortcutUserUtils.isUserEnabled(shortcutInfoCompat.deviceId)) {
                    hashSet.add(key);
                    continue;
                }
                for (ShortcutInfo shortcutInfo : matches) {
                    shortcutInfo.updateFromDeepShortcutInfo(shortcutInfoCompat, context);
                    // A `LauncherIcons` instance is taken per shortcut and recycled right after
                    // building its icon; the old bitmap is passed in wrapped in `ValueWrapper2`.
                    LauncherIcons launcherInstance = LauncherIcons.getInstance(context);
                    ValueWrapper2 wrapper2 = new ValueWrapper2(shortcutInfo.iconBitmap);
                    IconResult buildIcon = launcherInstance.buildIcon(shortcutInfoCompat, true, wrapper2);
                    Bitmap iconBitmap = buildIcon.bitmap;
                    shortcutInfo.iconBitmap = iconBitmap;
                    shortcutInfo.iconColor = buildIcon.color;
                    launcherInstance.recycle();
                    arrayList.add(shortcutInfo);
                }
            }
        }
        // For example, items under keys A and B with only A returned leave B in the map, so B
        // joins the removal set.
        hashSet.addAll(multiHashMap.keySet());
        addShortcuts(arrayList, this.user);
        // Removal runs when some key was left unreturned or belongs to a disabled user.
        if (!hashSet.isEmpty()) {
            deleteShortcuts(new RemoveTask(hashSet));
        }
        if (this.shouldUpdateCache) {
            writer.updateShortcuts(this.name, this.shortcuts, this.user);
            // The task receives a clone of `deepShortcutMap` rather than the writer's own map.
            MultiHashMap clone = writer.deepShortcutMap.clone();
            runOnModelThread(new UpdateTask(clone));
        }
    }
}

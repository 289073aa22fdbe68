/*
 * Gathers what a launcher popup shows and hands the results to the UI handler. When notification
 * keys are present, it first fetches their active notifications and posts them as click handlers.
 * Next it queries app shortcuts, removes the one tied to the first notification, sorts the rest
 * and keeps at most four. Then it builds an icon for each shortcut that has a matching view and
 * posts the view updates. Last, it posts a task for the item if the item has a target component.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.Handler;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class NotificationShortcutLoader implements Runnable {
    public final ComponentName component;
    public final List<String> ignoredShortcutIds;
    public final ItemInfo itemInfo;
    public final Launcher launcher;
    public final Handler mUiHanlder;
    public final PopupContainerWithArrow<Launcher> popupContainer;
    public final boolean skipIcons;
    public final List<DeepShortcutView> shortcutViews;
    public final UserHandle user;
    public final List<NotificationKey> notificationKeys;

    public NotificationShortcutLoader(List<NotificationKey> list, Launcher launcher, Handler handler, PopupContainerWithArrow<Launcher> popupContainerWithArrow, ComponentName componentName, List<String> list2, UserHandle userHandle, boolean z, ArrayList<DeepShortcutView> arrayList, ItemInfo itemInfo) {
        this.notificationKeys = list;
        this.launcher = launcher;
        this.mUiHanlder = handler;
        this.popupContainer = popupContainerWithArrow;
        this.component = componentName;
        this.ignoredShortcutIds = list2;
        this.user = userHandle;
        this.skipIcons = z;
        this.shortcutViews = arrayList;
        this.itemInfo = itemInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<StatusBarNotification> emptyList;
        // With no notification keys, nothing is posted for notifications, and the shortcut steps
        // still run.
        if (!this.notificationKeys.isEmpty()) {
            NotificationListenerService instanceIfConnected;
            // The listener instance is used only while sIsConnected is set. Otherwise the code
            // acts as if no notifications were active, but an empty list is still posted.
            if (NotificationListener.sIsConnected) {
                instanceIfConnected = NotificationListener.sInstance;
            } else {
                instanceIfConnected = null;
            }
            if (instanceIfConnected == null) {
                emptyList = Collections.emptyList();
            } else {
                StatusBarNotification[] activeNotifications = instanceIfConnected.getActiveNotifications((String[]) NotificationKey.extractKeys(this.notificationKeys).toArray(new String[this.notificationKeys.size()]));
                // A null result from getActiveNotifications becomes an empty list, so the loop
                // below never gets null.
                emptyList = activeNotifications == null ? Collections.emptyList() : Arrays.asList(activeNotifications);
            }
            ArrayList arrayList = new ArrayList(emptyList.size());
            for (int i = 0; i < emptyList.size(); i++) {
                StatusBarNotification statusBarNotification = emptyList.get(i);
                arrayList.add(new NotificationClickHandler(this.launcher, statusBarNotification));
            }
            this.mUiHanlder.post(new BackgroundTask2(this.popupContainer, 2, arrayList));
        }
        ShortcutQueryHelper shortcutQueryHelper = ShortcutQueryHelper.getInstance(this.launcher);
        ComponentName componentName = this.component;
        shortcutQueryHelper.getClass();
        // A null component gives an empty ArrayList, so the removal, sort and cap below do
        // nothing.
        List<ShortcutInfoCompat> arrayList2 = componentName == null ? new ArrayList<>() : shortcutQueryHelper.query(9, componentName.getPackageName(), componentName, this.ignoredShortcutIds, this.user);
        // Only the group key of the first notification is compared against shortcut ids.
        String str = !this.notificationKeys.isEmpty() ? this.notificationKeys.get(0).groupKey : null;
        // Drop the first shortcut whose id matches the first notification's key
        if (str != null) {
            Iterator<ShortcutInfoCompat> iterator = arrayList2.iterator();
            while (iterator.hasNext()) {
                if (ShortcutIdUtil.getId(iterator.next().shortcutInfo).equals(str)) {
                    iterator.remove();
                    break;
                }
            }
        }
        Collections.sort(arrayList2, ShortcutSorter.COMPARATOR);
        // With more than four shortcuts, the first four in sorted order are kept, and up to two
        // dynamic ones may replace kept static ones. Sorted S1 S2 S3 S4 D1 D2 first holds S1 S2 S3
        // S4. D1 then replaces index 3 to give S1 S2 S3 D1, and D2 replaces index 2 to give S1 S2
        // D1 D2.
        if (arrayList2.size() > 4) {
            ArrayList<ShortcutInfoCompat> arrayList3 = new ArrayList<>(4);
            int size = arrayList2.size();
            int numDynamic = 0;
            for (int i2 = 0; i2 < size; i2++) {
                ShortcutInfoCompat shortcutInfoCompat = arrayList2.get(i2);
                int size2 = arrayList3.size();
                if (size2 < 4) {
                    arrayList3.add(shortcutInfoCompat);
                    if (ShortcutUtils.isDynamicShortcut(shortcutInfoCompat.shortcutInfo)) {
                        numDynamic++;
                    }
                } else if (ShortcutUtils.isDynamicShortcut(shortcutInfoCompat.shortcutInfo) && numDynamic < 2) {
                    numDynamic++;
                    // Replace a static shortcut so that up to two dynamic ones are kept
                    arrayList3.remove(size2 - numDynamic);
                    arrayList3.add(shortcutInfoCompat);
                }
            }
            arrayList2 = arrayList3;
        }
        if (!this.skipIcons) {
            // Pairs shortcuts and views by position up to the shorter list, so extra views get no
            // update from this loop.
            for (int i3 = 0; i3 < arrayList2.size() && i3 < this.shortcutViews.size(); i3++) {
                DeepShortcutView deepShortcutView = this.shortcutViews.get(i3);
                ShortcutInfoCompat shortcutInfoCompat2 = arrayList2.get(i3);
                ShortcutInfo shortcutInfo = new ShortcutInfo(shortcutInfoCompat2, this.launcher);
                // A CanvasHolder is obtained for each icon and recycled once its bitmap and color
                // are copied into the ShortcutInfo.
                CanvasHolder obtain = CanvasHolder.obtain(this.launcher);
                IconResult iconRequestInfo = obtain.createIcon(shortcutInfoCompat2, false, null);
                shortcutInfo.iconBitmap = iconRequestInfo.bitmap;
                shortcutInfo.iconColor = iconRequestInfo.color;
                obtain.recycle();
                // The rank records the shortcut's position after sorting and capping.
                shortcutInfo.rank = i3;
                this.mUiHanlder.post(new ShortcutViewUpdater(deepShortcutView, shortcutInfo, shortcutInfoCompat2, this.popupContainer));
            }
        }
        // The item task is posted only when getTargetComponent returns non-null.
        if (this.itemInfo.getTargetComponent() != null) {
            this.mUiHanlder.post(new TaggedRunnable(this.launcher, 2, this.itemInfo));
        }
    }
}

/*
 * Adds accessibility actions for popup items. Children of a DeepShortcutView get an
 * add-to-workspace action, and dismissible notification views get a dismiss action.
 * onPopulateAccessibilityNodeInfo offers the matching action from the inherited actions map, and
 * performAccessibilityAction carries it out and shows a confirming toast.
 */
package com.android.launcher3;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.notification.NotificationMainView;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.util.ArrayList;

import projekt.launcher.R;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ItemAccessibilityDelegate extends PopupActionHandler {

    public ItemAccessibilityDelegate(ApplicationContext launcher) {
        super(launcher);
        // Registers the dismiss action under its own id, so onPopulateAccessibilityNodeInfo can
        // fetch it from the map by that id.
        actions.put(R.id.action_dismiss_notification, new AccessibilityNodeInfo.AccessibilityAction(R.id.action_dismiss_notification, launcher.getText(R.string.action_dismiss_notification)));
    }

    @Override
    public final void onPopulateAccessibilityNodeInfo(View host, AccessibilityNodeInfo info, boolean isUnderLongPress) {
        int actionId;
        // A shortcut row is recognised by its parent view, while a notification is recognised by
        // the host view itself.
        if (host.getParent() instanceof DeepShortcutView) {
            actionId = R.id.action_add_to_workspace;
        } else if (host instanceof NotificationMainView) {
            NotificationClickHandler info2 = ((NotificationMainView) host).notification;
            // A notification with no click handler, or one that is not dismissible, gets no
            // action.
            if (!(null != info2 && info2.dismissible)) return;
            actionId = R.id.action_dismiss_notification;
        } else return;
        info.addAction(actions.get(actionId));
    }

    @Override
    public final boolean performAccessibilityAction(View host, ItemInfo itemInfo, int action) {
        if (action == R.id.action_add_to_workspace) {
            // Reports false when the host is not inside a shortcut view.
            if (!(host.getParent() instanceof DeepShortcutView)) return false;
            DeepShortcutView view = (DeepShortcutView) host.getParent();
            ShortcutInfo shortcut = new ShortcutInfo(view.info);
            CellIdUpdater updater = ApplicationContext.getApp(view.getContext()).updater;
            ShortcutInfoCompat shortcutInfoCompat = view.compatInfo;
            // Loading the new shortcut's icon is submitted to the app's updater before the item is
            // placed.
            ShortcutIconLoadTask shortcutIconLoadTask = new ShortcutIconLoadTask(updater, shortcut, shortcutInfoCompat);
            updater.submit(new IconCallback(shortcutIconLoadTask));
            int[] position = new int[2];
            // getScreenId fills the two-slot position array, which is read below as the cell
            // coordinates passed to addItemToDatabase.
            long screenId = getScreenId(itemInfo, position);
            Runnable r = new Runnable() {
                @Override
                public final void run() {
                    ModelWriter modelWriter = launcher.modelWriter;
                    int flags = 4 & 0;
                    modelWriter.addItemToDatabase(shortcut, -100L, screenId, position[0], position[1], -1);
                    // The shortcut is written first and then bound as a one-item list, so views
                    // are updated only after the database call.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(shortcut);
                    launcher.bindItems(arrayList, true);
                    ViewFinder.updateViews(launcher);
                    showToast(R.string.item_added_to_workspace);
                }
            };
            // The item is written, bound and announced only from this callback, passed with the
            // change to the normal state, where the user sees the item.
            launcher.stateManager.goToStateWithCallback(InteractionType.NORMAL, true, 0L, r);
            return true;
        }
        if (action == R.id.action_dismiss_notification) {
            if (!(host instanceof NotificationMainView)) return false;
            ((NotificationMainView) host).dismiss();
            // The toast confirms the dismissal after the view's own dismiss call.
            showToast(R.string.notification_dismissed);
            return true;
        }
        // Any other action id is left unhandled here.
        return false;
    }
}

package com.android.launcher3.allapps;

import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ComponentKey;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/** The drawer's apps by component and user, and what follows their changes. */
public final class AppsModel {

    /** Rebuilds its list when the apps change. */
    public interface UpdateListener {
        void onAppsUpdated();
    }

    /** Hears that the apps changed, after the lists were rebuilt. */
    public interface Listener {
        void onChanged();
    }

    public final HashMap<ComponentKey, AppInfo> appMap = new HashMap<>();
    public final ArrayList<UpdateListener> listeners = new ArrayList<>();
    private final ArrayList<Listener> changeListeners = new ArrayList<>();

    public void addListener(Listener listener) {
        changeListeners.add(listener);
    }

    /** Takes the model's apps in place of the ones held, and lets the lists follow. */
    public void setApps(List<AppInfo> apps) {
        // The apps held before are all replaced. When two apps share a component and user, the
        // later one is kept.
        appMap.clear();
        for (AppInfo app : apps) {
            appMap.put(new ComponentKey(app.componentName, app.user), app);
        }
        notifyUpdated();
    }

    /** The install progress of an app being installed changed. */
    public void updatePromiseAppProgress(PromiseAppInfo app) {
        notifyUpdated();
    }

    private void notifyUpdated() {
        // The loops run over copies, so a listener may add or remove listeners while being told,
        // as a tab rebuild does. Lists are rebuilt before the change listeners run, so those read
        // the new lists.
        for (UpdateListener listener : new ArrayList<>(listeners)) {
            listener.onAppsUpdated();
        }
        for (Listener listener : new ArrayList<>(changeListeners)) {
            listener.onChanged();
        }
    }

    // Notification dots.

    /** Takes the drawer's icons one by one. */
    public interface ItemUpdateListener {
        void bindFolderIcon(FolderIcon folderIcon);

        void bindBubbleView(BubbleTextView iconView);
    }

    /** The one key that the lookups of the drawer's icons reuse. */
    public final PackageUserKey lookupKey = new PackageUserKey(null, null);
    /** The views that hold the drawer's icons, such as its list. */
    public final ArrayList<ViewGroup> iconContainers = new ArrayList<>();

    /** The badges of the apps of the keys changed: the drawer's icons and folders show them. */
    public void updateNotificationDots(Set<PackageUserKey> keys) {
        updateAllIcons(new DrawerFolderBinder(this, keys));
    }

    private void updateAllIcons(ItemUpdateListener listener) {
        for (ViewGroup container : iconContainers) {
            // Only the children attached now are updated. Views recycled out of the list get their
            // state on their next bind.
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                // A drawer folder sits in a slot of its own.
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                    child = ((ViewGroup) child).getChildAt(0);
                }
                if (child instanceof FolderIcon) {
                    listener.bindFolderIcon((FolderIcon) child);
                } else if (child instanceof BubbleTextView) {
                    listener.bindBubbleView((BubbleTextView) child);
                }
            }
        }
    }
}

package com.android.launcher3.allapps;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ComponentKey;
import com.android.launcher3.PromiseAppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
        for (UpdateListener listener : new ArrayList<>(listeners)) {
            listener.onAppsUpdated();
        }
        for (Listener listener : new ArrayList<>(changeListeners)) {
            listener.onChanged();
        }
    }
}

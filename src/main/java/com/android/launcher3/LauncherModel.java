package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import projekt.launcher.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's model: loads the launchable activities of the installed apps that the app filter
 * lets through on a worker thread, and hands them to the bound callbacks on the main thread.
 */
public final class LauncherModel {

    /** What the launcher implements to receive the loaded items. */
    public interface Callbacks {
        void bindAllApplications(ArrayList<AppInfo> apps);
    }

    private static final HandlerThread WORKER = new HandlerThread("launcher-loader");

    static {
        WORKER.start();
    }

    public final LauncherAppState app;
    public final Handler worker = new Handler(WORKER.getLooper());
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayList<AppInfo> allApps = new ArrayList<>();
    private Callbacks callbacks;
    private HiddenAppsFilter appFilter;

    public LauncherModel(LauncherAppState app) {
        this.app = app;
    }

    public void initialize(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Loads the apps again and binds them to the callbacks. */
    public void startLoader() {
        worker.post(this::loadAndBind);
    }

    /** Reloads every icon, for instance after the icon pack changed. */
    public void reloadIcons(String iconPack, boolean force) {
        app.iconCache.flush(-1);
        startLoader();
    }

    /** The apps of the last load, sorted by title. */
    public synchronized ArrayList<AppInfo> getAllApps() {
        return new ArrayList<>(allApps);
    }

    private void loadAndBind() {
        PackageManager pm = app.context.getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = pm.queryIntentActivities(launchable, 0);
        if (appFilter == null) {
            appFilter = AnimationConfig.instantiateFromResource(HiddenAppsFilter.class, app.context,
                    R.string.app_filter_class);
        }
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo resolveInfo : activities) {
            ActivityInfo activity = resolveInfo.activityInfo;
            ComponentName component = new ComponentName(activity.packageName, activity.name);
            if (!appFilter.shouldShowApp(component)) {
                continue;
            }
            AppInfo info = new AppInfo(component);
            app.iconCache.getTitleAndIcon(info, resolveInfo);
            apps.add(info);
        }
        Collator collator = Collator.getInstance();
        apps.sort((a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title)));
        synchronized (this) {
            allApps.clear();
            allApps.addAll(apps);
        }
        main.post(() -> {
            if (callbacks != null) {
                callbacks.bindAllApplications(getAllApps());
            }
        });
    }
}

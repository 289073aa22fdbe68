/*
 * Applies one package install event to the model. For state 0 it only queries the package manager
 * and schedules nothing. For other states it first updates matching promise app entries in the
 * all-apps list, then, under a separate lock, matching promise shortcuts and widgets in the data
 * model, and schedules a callback task for each kind of change found. The two locks are taken one
 * after the other, never nested.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.LongSparseArray;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.PackageInstallerCompat;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A background thread callback for updating package-installation related updates
 */
public final class PackageInstallUpdater extends BaseModelUpdateTask {

    public final PackageInstallerCompat.PackageInstallInfo installInfo;

    public PackageInstallUpdater(PackageInstallerCompat.PackageInstallInfo installInfo) {
        this.installInfo = installInfo;
    }

    @Override
    public void applyUpdate(LauncherAppState app, BgDataModel dataModel, AllAppsList items) {
        if (installInfo.state == 0) {
            try {
                // A missing package throws NameNotFoundException, which the catch below swallows,
                // so it does not abort the update.
                PackageManager pm = app.context.getPackageManager();
                pm.getApplicationInfo(installInfo.packageName, 0);
                LauncherAppsCompat.getInstance(app.context);
            } catch (PackageManager.NameNotFoundException e) {
                // The package was not found. Do nothing.
            }
        } else {
            synchronized (items) {
                PromiseAppInfo progressItem = null;
                ArrayList<ItemInfo> installIcons = new ArrayList<>();
                for (int i = 0; i < items.data.size(); i++) {
                    final AppInfo installingAppInfo = items.data.get(i);
                    final ComponentName cn = installingAppInfo.getTargetComponent();
                    // Only promise entries whose target package matches are touched; other entries
                    // with that package are left alone.
                    if (cn != null && cn.getPackageName().equals(installInfo.packageName)) {
                        if (installingAppInfo instanceof PromiseAppInfo) {
                            PromiseAppInfo si = (PromiseAppInfo)
                                    installingAppInfo;
                            if (installInfo.state == 1) {
                                si.level = installInfo.progress;
                                // If several entries match, the last one seen is the one reported.
                                progressItem = si;
                            } else if (installInfo.state == 2) {
                                // At state 2 the entry leaves the all-apps list and is reported
                                // through AddItemsOp, which passes it to bindAppInfosRemoved.
                                items.data.remove(installingAppInfo);
                                installIcons.add(installingAppInfo);
                            }
                        }
                    }
                }
                if (progressItem != null) {
                    scheduleCallbackTask(new ProgressUpdateOp(progressItem));
                }
                if (!installIcons.isEmpty()) {
                    scheduleCallbackTask(new AddItemsOp(installIcons));
                }
            }

            // Update shortcuts and widgets that belong to the package
            synchronized (dataModel) {
                // A set, so a shortcut or widget is reported at most once.
                HashSet<ItemInfo> updates = new HashSet<>();
                final LongSparseArray<ItemInfo> items1 =
                        dataModel.itemsIdMap;
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0; i < items1.size(); i++) {
                    final ItemInfo si = items1.valueAt(i);
                    if (si instanceof ShortcutInfo) {
                        ShortcutInfo shortcut = (ShortcutInfo) si;
                        ComponentName cn = shortcut.getTargetComponent();
                        if (shortcut.hasPromiseIconUi() && cn != null
                                && installInfo.packageName.equals(cn.getPackageName())) {
                            // Progress is written for every non-zero state, not just 1 and 2.
                            shortcut.setInstallProgress(installInfo.progress);
                            if (installInfo.state == 2) {
                                // Clears bit value 4 and keeps the rest; for example status 5
                                // becomes 5 & ~4 = 1.
                                shortcut.status &= ~4;
                            }
                            updates.add(shortcut);
                        }
                    }
                }
                for (LauncherAppWidgetInfo appWidget : dataModel.appWidgets) {
                    if (appWidget.providerName.getPackageName()
                            .equals(installInfo.packageName)) {
                        appWidget.installProgress = installInfo.progress;
                        updates.add(appWidget);
                    }
                }
                // Nothing is scheduled when no shortcut or widget matched.
                if (!updates.isEmpty()) {
                    scheduleCallbackTask(new MarkItemsOp(updates));
                }
            }
        }
    }
}

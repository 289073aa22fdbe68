package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.android.launcher3.GridOccupancy;
import com.android.launcher3.GridSpec;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.PackageInstallUpdater;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.Collections;

import projekt.launcher.App;

/**
 * Follows the system's install sessions. An app that a session installs shows as a promise, in
 * the drawer and on the first free cell of the desktop, while the "pages_promise_app" setting is
 * on; the progress and the end of each session reach the model as a {@link PackageInstallInfo}.
 * The callbacks run on the model's worker thread.
 */
public final class PackageInstallerCompat {

    public static final int STATUS_INSTALLED = 0;
    public static final int STATUS_INSTALLING = 1;
    public static final int STATUS_FAILED = 2;

    /** The install state of a package: one of the STATUS_ values, and the progress, 0 to 100. */
    public static final class PackageInstallInfo {
        public final String packageName;
        public final int state;
        public final int progress;

        public PackageInstallInfo(String packageName, int state, int progress) {
            this.packageName = packageName;
            this.state = state;
            this.progress = progress;
        }
    }

    private final Context context;
    private final LauncherModel model;
    private final PackageInstaller installer;
    /** The package of each session followed; a finished session's info is gone. */
    private final SparseArray<String> activeSessions = new SparseArray<>();

    public PackageInstallerCompat(Context context, LauncherModel model) {
        this.context = context;
        this.model = model;
        this.installer = context.getPackageManager().getPackageInstaller();
        installer.registerSessionCallback(callback, model.worker);
    }

    private final PackageInstaller.SessionCallback callback = new PackageInstaller.SessionCallback() {
        @Override
        public void onCreated(int sessionId) {
            PackageInstaller.SessionInfo session = installer.getSessionInfo(sessionId);
            if (session == null || session.getAppPackageName() == null) {
                return;
            }
            activeSessions.put(sessionId, session.getAppPackageName());
            if (App.getPrefs().getBoolean("pages_promise_app", true)
                    && !isInstalled(session.getAppPackageName())) {
                addPromise(session);
            }
        }

        @Override
        public void onBadgingChanged(int sessionId) {
        }

        @Override
        public void onActiveChanged(int sessionId, boolean active) {
        }

        @Override
        public void onProgressChanged(int sessionId, float progress) {
            String packageName = activeSessions.get(sessionId);
            if (packageName != null) {
                model.enqueueModelUpdateTask(new PackageInstallUpdater(new PackageInstallInfo(
                        packageName, STATUS_INSTALLING, (int) (progress * 100))));
            }
        }

        @Override
        public void onFinished(int sessionId, boolean success) {
            String packageName = activeSessions.get(sessionId);
            activeSessions.remove(sessionId);
            if (packageName != null) {
                model.enqueueModelUpdateTask(new PackageInstallUpdater(new PackageInstallInfo(
                        packageName, success ? STATUS_INSTALLED : STATUS_FAILED, 0)));
            }
        }
    };

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Lists the session's app in the drawer and places its promise icon on the first free desktop
     * cell (none when the desktop is full), with the session's label and icon.
     */
    private void addPromise(PackageInstaller.SessionInfo session) {
        String packageName = session.getAppPackageName();
        PromiseAppInfo promise = new PromiseAppInfo(packageName);
        promise.title = session.getAppLabel() == null ? packageName : session.getAppLabel();
        promise.iconBitmap = session.getAppIcon() != null ? session.getAppIcon()
                : model.app.iconCache.getDefaultIcon(promise.user).icon;
        synchronized (model.allAppsList) {
            model.allAppsList.data.add(promise);
        }
        model.scheduleCallbackTask(callbacks -> callbacks.bindAllApplications(model.getAllApps()));

        ShortcutInfo shortcut = new ShortcutInfo(promise);
        // The stored intent keeps the package: a component without a class isn't stored.
        shortcut.intent.setPackage(packageName);
        shortcut.status = ShortcutInfo.FLAG_AUTOINSTALL_ICON;
        shortcut.setInstallProgress((int) (session.getProgress() * 100));
        GridSpec grid = new GridSpec(context);
        int[] cell = new int[2];
        synchronized (model.bgDataModel) {
            for (long screenId : model.bgDataModel.workspaceScreens) {
                GridOccupancy occupied = new GridOccupancy(grid.numColumns, grid.numRows);
                ArrayList<ItemInfo> placed = new ArrayList<>(model.bgDataModel.workspaceItems);
                placed.addAll(model.bgDataModel.appWidgets);
                for (ItemInfo item : placed) {
                    if (item.container == ItemInfo.CONTAINER_DESKTOP && item.screenId == screenId) {
                        occupied.markCells(item, true);
                    }
                }
                if (occupied.findVacantCell(1, 1, cell)) {
                    model.getWriter().addItemToDatabase(shortcut, ItemInfo.CONTAINER_DESKTOP,
                            screenId, cell[0], cell[1]);
                    ArrayList<ItemInfo> added = new ArrayList<>(Collections.singletonList(shortcut));
                    model.scheduleCallbackTask(callbacks -> callbacks.bindItems(added, true));
                    return;
                }
            }
        }
    }
}

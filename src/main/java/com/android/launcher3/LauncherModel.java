package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.LongSparseArray;

import com.android.launcher3.compat.PackageInstallerCompat;

import projekt.launcher.App;
import projekt.launcher.R;

import java.net.URISyntaxException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * The launcher's model: loads the launchable activities of the installed apps that the app filter
 * lets through and the items placed on the home screen on a worker thread, and hands them to the
 * bound callbacks on the main thread.
 */
public final class LauncherModel {

    /** What the launcher implements to receive the loaded items. */
    public interface Callbacks {
        void bindAllApplications(ArrayList<AppInfo> apps);

        /** The desktop pages, in their order; the home screen is built again from them. */
        default void bindScreens(ArrayList<Long> screenIds) {
        }

        /** Items to show on the desktop and in the dock. */
        default void bindItems(List<ItemInfo> items, boolean animate) {
        }

        /** Apps to take out of the drawer's list. */
        default void bindAppInfosRemoved(ArrayList<ItemInfo> items) {
        }

        /** Placed items whose state (such as the install progress) changed. */
        default void bindItemsUpdated(HashSet<ItemInfo> items) {
        }

        /** The install progress of an app that the drawer lists while it is installed. */
        default void bindPromiseAppProgressUpdated(PromiseAppInfo app) {
        }
    }

    /** Work for the bound callbacks, run on the main thread. */
    public interface CallbackTask {
        void execute(Callbacks callbacks);
    }

    /**
     * One loader thread for every instance, started once when the class loads.
     */
    private static final HandlerThread WORKER = new HandlerThread("launcher-loader");

    static {
        WORKER.start();
    }

    public final LauncherAppState app;
    /**
     * Work posted here runs one task at a time in posting order; reloadIcons, startLoader and the
     * update tasks rely on that order.
     */
    public final Handler worker = new Handler(WORKER.getLooper());
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The drawer's apps, with the apps being installed. */
    public final AllAppsList allAppsList = new AllAppsList();
    public final BgDataModel bgDataModel = new BgDataModel();
    /**
     * Null until initialize; main-thread work posted before then is dropped, not kept for later.
     */
    private Callbacks callbacks;
    private ModelWriter writer;
    private HiddenAppsFilter appFilter;

    public LauncherModel(LauncherAppState app) {
        this.app = app;
        new PackageInstallerCompat(app.context, this);
        // An installed app joins the drawer, and its promise icons turn into the app; an
        // uninstalled app leaves the drawer and the home screen.
        IntentFilter added = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        added.addAction(Intent.ACTION_PACKAGE_REMOVED);
        added.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI, and a filter without this scheme would match
        // none of them.
        added.addDataScheme("package");
        app.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every add, remove and change reloads everything; the receiver runs on the main
                // thread, so the load goes to the worker.
                startLoader();
            }
        }, added);
    }

    public void initialize(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Loads the apps again and binds them to the callbacks. */
    public void startLoader() {
        worker.post(this::loadAndBind);
    }

    /**
     * Reloads every icon, for instance after the icon pack changed: the pack is loaded first when
     * it isn't the one loaded, or always when forced (its icons are drawn again in the shape the
     * settings pick).
     */
    public void reloadIcons(String iconPack, boolean force) {
        worker.post(() -> {
            IconPackRepository packs = app.getIconPackRepository();
            // iconPack must not be null, since equals is called on it.
            if (force || !iconPack.equals(packs.iconPackPackage)) {
                packs.loadIconPack(iconPack, true);
            }
            app.iconCache.flush(-1);
        });
        // Posted after the pack load above, so this load sees the new pack and the flushed cache.
        startLoader();
    }

    /** Loads the icon pack that the settings name, when another one (or none) is loaded. */
    private void loadChosenIconPack() {
        IconPackRepository packs = app.getIconPackRepository();
        String iconPack = App.getSettings().getIconPack();
        // The settings must not return null here, since equals is called on it.
        if (!iconPack.equals(packs.iconPackPackage)) {
            packs.loadIconPack(iconPack, true);
            app.iconCache.flush(-1);
        }
    }

    /** The apps of the last load, sorted by title. */
    public ArrayList<AppInfo> getAllApps() {
        synchronized (allAppsList) {
            // A copy under the lock, so callers can iterate while the worker replaces the list.
            return new ArrayList<>(allAppsList.data);
        }
    }

    /** Writes the launcher's changes of the home screen. */
    public synchronized ModelWriter getWriter() {
        if (writer == null) {
            writer = new ModelWriter(this);
        }
        return writer;
    }

    /** Runs the task on the worker thread, after the work queued before it. */
    public void enqueueModelUpdateTask(BaseModelUpdateTask task) {
        // Set before posting, so the task has its model when it runs.
        task.model = this;
        worker.post(task);
    }

    /** Runs the task against the bound callbacks on the main thread. */
    public void scheduleCallbackTask(CallbackTask task) {
        main.post(() -> {
            if (callbacks != null) {
                task.execute(callbacks);
            }
        });
    }

    private void loadAndBind() {
        loadChosenIconPack();
        PackageManager pm = app.context.getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = pm.queryIntentActivities(launchable, 0);
        // Created on the first load, on the worker thread, and reused by later loads.
        if (appFilter == null) {
            appFilter = AnimationConfig.instantiateFromResource(HiddenAppsFilter.class, app.context,
                    R.string.app_filter_class);
        }
        ArrayList<AppInfo> apps = new ArrayList<>();
        HashSet<String> installed = new HashSet<>();
        HashMap<ComponentName, AppInfo> hidden = new HashMap<>();
        for (ResolveInfo resolveInfo : activities) {
            ActivityInfo activity = resolveInfo.activityInfo;
            // Records every package with a launchable activity, hidden ones included, so their
            // promise entries are dropped below.
            installed.add(activity.packageName);
            ComponentName component = new ComponentName(activity.packageName, activity.name);
            AppInfo info = new AppInfo(component);
            app.iconCache.getTitleAndIcon(info, resolveInfo);
            // A hidden app stays out of the drawer but keeps its info for the home screen.
            if (!appFilter.shouldShowApp(component)) {
                hidden.put(component, info);
                continue;
            }
            apps.add(info);
        }
        Collator collator = Collator.getInstance();
        // Collator sorts by the default locale's rules; a null title compares as the text "null".
        apps.sort((a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title)));
        synchronized (allAppsList) {
            // Drops every entry of the last load except promise apps whose package has no activity
            // yet; for example, a promise for a package still installing survives until a load
            // finds its activity.
            allAppsList.data.removeIf(info -> !(info instanceof PromiseAppInfo)
                    || installed.contains(info.componentName.getPackageName()));
            allAppsList.data.addAll(apps);
        }
        HashMap<ComponentName, AppInfo> appsByComponent = new HashMap<>();
        for (AppInfo info : apps) {
            appsByComponent.put(info.componentName, info);
        }
        // The import sees only the drawer's apps, since hidden ones are merged in afterwards, so
        // hidden apps are not imported.
        if (importFavorites(appsByComponent)) {
            // The imported items are written on this thread after this load; the next binds them.
            startLoader();
            return;
        }
        // Apps hidden from the drawer keep their places on the home screen.
        appsByComponent.putAll(hidden);
        loadWorkspace(appsByComponent);
        ArrayList<Long> screens;
        ArrayList<ItemInfo> items;
        synchronized (bgDataModel) {
            // Copies taken under the lock; the main thread binds them while the worker may already
            // change the model.
            screens = new ArrayList<>(bgDataModel.workspaceScreens);
            items = new ArrayList<>(bgDataModel.workspaceItems);
            items.addAll(bgDataModel.appWidgets);
        }
        main.post(() -> {
            if (callbacks != null) {
                callbacks.bindScreens(screens);
                callbacks.bindItems(items, false);
                // getAllApps copies the list when this runs on the main thread, not when the load
                // ended.
                callbacks.bindAllApplications(getAllApps());
            }
        });
    }

    /**
     * The first load after the import from another launcher (data_import_src_pkg) brings in that
     * launcher's layout: of the rows of the favorites table that one of its content providers
     * serves, the apps installed here and the folders holding them, each in its cell. The key is
     * cleared first; a source that answers nothing leaves the empty desktop. Returns whether the
     * key was set.
     */
    private boolean importFavorites(HashMap<ComponentName, AppInfo> appsByComponent) {
        SharedPreferences prefs = AnimationConfig.getDevicePrefs(app.context);
        String source = prefs.getString("data_import_src_pkg", null);
        if (source == null) {
            return false;
        }
        // commit writes synchronously, so an import that fails later is not retried on the next
        // load.
        prefs.edit().remove("data_import_src_pkg").commit();
        ArrayList<ItemInfo> items = new ArrayList<>();
        LongSparseArray<FolderInfo> folders = new LongSparseArray<>();
        try (Cursor c = queryFavorites(source)) {
            // A null cursor reads as no rows; the method still returns true and writes an empty
            // screen order.
            while (c != null && c.moveToNext()) {
                int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                ItemInfo item;
                if (itemType == ItemInfo.ITEM_TYPE_FOLDER) {
                    item = new FolderInfo();
                    item.title = c.getString(c.getColumnIndexOrThrow("title"));
                    // Keyed by the source's _id, which its items name as their container.
                    folders.put(c.getLong(c.getColumnIndexOrThrow("_id")), (FolderInfo) item);
                } else {
                    AppInfo target = null;
                    try {
                        target = appsByComponent.get(Intent.parseUri(
                                c.getString(c.getColumnIndexOrThrow("intent")), 0).getComponent());
                    } catch (URISyntaxException | NullPointerException e) {
                        // No app's intent: left out.
                    }
                    // Only app rows whose component is a drawer app here are kept; shortcuts,
                    // widgets and unknown apps are left out.
                    if (itemType != ItemInfo.ITEM_TYPE_APPLICATION || target == null) {
                        continue;
                    }
                    item = target.toShortcutInfo();
                }
                item.container = c.getLong(c.getColumnIndexOrThrow("container"));
                // In Launcher3's tables a dock item's screen is its rank: it goes on the first page.
                item.screenId = item.container == ItemInfo.CONTAINER_HOTSEAT ? 0
                        : c.getLong(c.getColumnIndexOrThrow("screen"));
                item.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
                item.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
                items.add(item);
            }
        }
        // Folder contents keep the cursor's cellY, cellX order, which becomes their rank below.
        for (ItemInfo item : items) {
            FolderInfo folder = folders.get(item.container);
            if (folder != null && item instanceof ShortcutInfo) {
                folder.contents.add((ShortcutInfo) item);
            }
        }
        ModelWriter writer = getWriter();
        TreeSet<Long> screens = new TreeSet<>();
        for (ItemInfo item : items) {
            // A container of 0 or more is a folder's id; those items are written with their
            // folder. Empty folders are skipped.
            if (item.container >= 0
                    || item instanceof FolderInfo && ((FolderInfo) item).contents.isEmpty()) {
                continue;
            }
            // A folder's contents are written after it with item.id as their container, screen 0,
            // and their rank as cellX: the third item gets cellX 2.
            writer.addItemToDatabase(item, item.container, item.screenId, item.cellX, item.cellY);
            if (item.container == ItemInfo.CONTAINER_DESKTOP) {
                // The TreeSet sorts and drops repeats: items on screens 3, 1 and 3 give the order
                // [1, 3].
                screens.add(item.screenId);
            }
            if (item instanceof FolderInfo) {
                ArrayList<ShortcutInfo> contents = ((FolderInfo) item).contents;
                for (int rank = 0; rank < contents.size(); rank++) {
                    writer.addItemToDatabase(contents.get(rank), item.id, 0, rank, 0);
                }
            }
        }
        writer.updateScreenOrder(new ArrayList<>(screens));
        return true;
    }

    /** The favorites table that a content provider of the package serves, or null. */
    private Cursor queryFavorites(String pkg) {
        try {
            ProviderInfo[] providers = app.context.getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers;
            // providers is null for a package that declares none.
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                try {
                    // In reading order, which a folder's items keep.
                    Cursor c = app.context.getContentResolver().query(Uri.parse("content://"
                            + provider.authority + "/favorites"), null, null, null, "cellY, cellX");
                    if (c != null) {
                        return c;
                    }
                } catch (RuntimeException e) {
                    // Another provider of the package, or one that this launcher may not read.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The package is gone.
        }
        return null;
    }

    /**
     * Reads the placed items from the database. Apps whose activity is gone are deleted, unless
     * they wait for their install; folders get their items in rank order.
     */
    private void loadWorkspace(HashMap<ComponentName, AppInfo> appsByComponent) {
        SQLiteDatabase db = app.modelHelper.getWritableDatabase();
        ArrayList<Long> stale = new ArrayList<>();
        ArrayList<ItemInfo> folderItems = new ArrayList<>();
        ArrayList<ItemInfo> resolved = new ArrayList<>();
        synchronized (bgDataModel) {
            // Cleared and refilled under one lock, so readers that take it see the whole old model
            // or the whole new one.
            bgDataModel.clear();
            try (Cursor c = db.query(ModelDbHelper.TABLE_SCREENS, new String[]{"_id"}, null, null,
                    null, null, "screenRank")) {
                while (c.moveToNext()) {
                    bgDataModel.workspaceScreens.add(c.getLong(0));
                }
            }
            try (Cursor c = db.query(ModelDbHelper.TABLE_FAVORITES, null, null, null, null, null,
                    "container, rank")) {
                while (c.moveToNext()) {
                    ItemInfo item = loadItem(c, appsByComponent, resolved);
                    if (item == null) {
                        // Rows that cannot be shown are deleted after the lock is released.
                        stale.add(c.getLong(c.getColumnIndexOrThrow("_id")));
                    } else if (item.container >= 0) {
                        folderItems.add(item);
                    } else {
                        bgDataModel.addItem(item);
                        // A screen that an item names but the screens table lacks is appended
                        // after the ranked screens.
                        if (item.container == ItemInfo.CONTAINER_DESKTOP
                                && !bgDataModel.workspaceScreens.contains(item.screenId)) {
                            bgDataModel.workspaceScreens.add(item.screenId);
                        }
                    }
                }
            }
            for (ItemInfo item : folderItems) {
                FolderInfo folder = bgDataModel.folders.get(item.container);
                if (folder == null || !(item instanceof ShortcutInfo)) {
                    stale.add(item.id);
                } else {
                    folder.add((ShortcutInfo) item);
                    bgDataModel.itemsIdMap.put(item.id, item);
                }
            }
            if (bgDataModel.workspaceScreens.isEmpty()) {
                // The home screen always has at least one page, with id 0.
                bgDataModel.workspaceScreens.add(0L);
            }
            for (long screenId : bgDataModel.workspaceScreens) {
                app.modelHelper.updateMaxScreenId(screenId);
            }
        }
        // Database writes happen outside the lock, so readers of bgDataModel don't wait on them.
        for (long id : stale) {
            db.delete(ModelDbHelper.TABLE_FAVORITES, "_id = ?", new String[]{Long.toString(id)});
        }
        // Promise icons resolved to an installed app get their new intent and cleared status
        // written back.
        for (ItemInfo item : resolved) {
            ContentValues values = new ContentValues();
            item.writeToValues(values);
            db.update(ModelDbHelper.TABLE_FAVORITES, values, "_id = ?",
                    new String[]{Long.toString(item.id)});
        }
    }

    private ItemInfo loadItem(Cursor c, HashMap<ComponentName, AppInfo> appsByComponent,
            ArrayList<ItemInfo> resolved) {
        ItemInfo item;
        int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
        // Read first; an app item whose app is found shows the app's title instead.
        String title = c.getString(c.getColumnIndexOrThrow("title"));
        int restored = c.getInt(c.getColumnIndexOrThrow("restored"));
        if (itemType == ItemInfo.ITEM_TYPE_FOLDER) {
            item = new FolderInfo();
        } else if (itemType == ItemInfo.ITEM_TYPE_APPWIDGET) {
            ComponentName provider = ComponentName.unflattenFromString(
                    c.getString(c.getColumnIndexOrThrow("appWidgetProvider")));
            LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(
                    c.getInt(c.getColumnIndexOrThrow("appWidgetId")), provider);
            widget.restoreStatus = restored;
            item = widget;
        } else {
            ShortcutInfo shortcut = new ShortcutInfo();
            try {
                shortcut.intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow("intent")), 0);
            } catch (URISyntaxException | NullPointerException e) {
                // A missing or unreadable intent makes the row stale, and it is deleted.
                return null;
            }
            shortcut.status = restored;
            AppInfo target = shortcut.intent.getComponent() == null ? null
                    : appsByComponent.get(shortcut.intent.getComponent());
            // A promise icon not matched by its stored component is looked up by its package's
            // launch activity.
            if (target == null && itemType == ItemInfo.ITEM_TYPE_APPLICATION
                    && shortcut.hasStatusFlag(ShortcutInfo.FLAG_AUTOINSTALL_ICON)
                    && shortcut.getTargetComponent() != null) {
                // A promise icon whose package came takes the package's launch activity.
                Intent launch = app.context.getPackageManager().getLaunchIntentForPackage(
                        shortcut.getTargetComponent().getPackageName());
                target = launch == null ? null : appsByComponent.get(launch.getComponent());
                if (target != null) {
                    shortcut.intent = new Intent(target.intent);
                    resolved.add(shortcut);
                }
            }
            byte[] icon = c.getBlob(c.getColumnIndexOrThrow("icon"));
            // Order of icon sources: the installed app, then a shortcut's stored icon, then the
            // default icon for a promise; any other item, such as an app that is gone and not
            // awaited, returns null and is deleted.
            if (itemType == ItemInfo.ITEM_TYPE_APPLICATION && target != null) {
                // An app waiting for its install shows the installed app from now on.
                shortcut.status = 0;
                shortcut.iconBitmap = target.iconBitmap;
                title = String.valueOf(target.title);
            } else if (itemType == ItemInfo.ITEM_TYPE_SHORTCUT && icon != null) {
                shortcut.iconBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
            } else if (shortcut.hasPromiseIconUi()) {
                shortcut.iconBitmap = app.iconCache.getDefaultIcon(shortcut.user).icon;
            } else {
                return null;
            }
            item = shortcut;
        }
        item.id = c.getLong(c.getColumnIndexOrThrow("_id"));
        item.itemType = itemType;
        item.title = title;
        item.container = c.getLong(c.getColumnIndexOrThrow("container"));
        item.screenId = c.getLong(c.getColumnIndexOrThrow("screen"));
        item.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
        item.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
        item.spanX = c.getInt(c.getColumnIndexOrThrow("spanX"));
        item.spanY = c.getInt(c.getColumnIndexOrThrow("spanY"));
        item.rank = c.getInt(c.getColumnIndexOrThrow("rank"));
        return item;
    }
}

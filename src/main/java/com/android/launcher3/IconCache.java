package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Labels and icon bitmaps of launchable activities, loaded once and kept until flushed. Entries
 * saved with {@link #saveEntry} (icons and labels the user picked) are also kept in a small
 * database, which loading reads before asking the package manager.
 */
public final class IconCache {

    /** The label and icon of one activity, and where a custom icon came from. */
    public static final class CacheEntry {
        public CharSequence title;
        public CharSequence contentDescription;
        public Bitmap icon;
        public int iconColor;
        public boolean isLowResIcon;
        /** The drawable and the icon pack a custom icon came from. */
        public String drawableName;
        public String iconPack;
        /** The user picked the icon. */
        public boolean isCustomIcon;
        /** The user renamed the app. */
        public boolean isCustomized;
    }

    private static final String TABLE = "icons";

    public final Context context;
    public final int iconSize;
    public final LauncherAppsCompat launcherApps;
    public final UserManagerCompat userManager;
    /** The loaded entries; the methods here lock this map. */
    public final HashMap<ComponentKey, CacheEntry> cacheEntries = new HashMap<>();
    private final IconDatabase database;
    /** The default app icon of each user, made on first use. */
    private final HashMap<UserHandle, IconResult> defaultIcons = new HashMap<>();

    public IconCache(Context context) {
        this.context = context;
        this.iconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        this.launcherApps = LauncherAppsCompat.getInstance(context);
        this.userManager = UserManagerCompat.getInstance(context);
        this.database = new IconDatabase(context);
    }

    /** Fills in the title and icon of the app, from the cache or from the package manager. */
    public void getTitleAndIcon(AppInfo info, ResolveInfo resolveInfo) {
        ComponentKey key = new ComponentKey(info.componentName, info.user);
        synchronized (cacheEntries) {
            CacheEntry entry = cacheEntries.get(key);
            if (entry == null) {
                entry = new CacheEntry();
                if (!getEntryFromDb(null, key, entry, false)) {
                    PackageManager pm = context.getPackageManager();
                    entry.title = resolveInfo.loadLabel(pm);
                    entry.icon = toBitmap(resolveInfo.loadIcon(pm));
                }
                cacheEntries.put(key, entry);
            }
            info.title = entry.title;
            info.iconBitmap = entry.icon;
        }
    }

    /**
     * Fills in the title and icon of the item's activity, from the cache or from the package
     * manager; an activity that no longer resolves leaves the item as it is.
     */
    public void getTitleAndIcon(ItemInfoWithIcon info, boolean useLowResIcon) {
        ComponentName component = info.getTargetComponent();
        if (component == null) {
            return;
        }
        ComponentKey key = new ComponentKey(component, info.user);
        synchronized (cacheEntries) {
            CacheEntry entry = cacheEntries.get(key);
            if (entry == null) {
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(
                        new Intent().setComponent(component), 0);
                entry = new CacheEntry();
                if (!getEntryFromDb(null, key, entry, false)) {
                    if (resolveInfo == null) {
                        return;
                    }
                    PackageManager pm = context.getPackageManager();
                    entry.title = resolveInfo.loadLabel(pm);
                    entry.icon = toBitmap(resolveInfo.loadIcon(pm));
                }
                cacheEntries.put(key, entry);
            }
            info.title = entry.title;
            info.iconBitmap = entry.icon;
        }
    }

    /**
     * The entry of the activity: the loaded one, else the one saved in the database (then kept in
     * memory). Null when the activity is null or has no entry yet.
     */
    public CacheEntry getEntry(LauncherActivityInfo info) {
        if (info == null) {
            return null;
        }
        ComponentKey key = new ComponentKey(info.getComponentName(), info.getUser());
        synchronized (cacheEntries) {
            CacheEntry entry = cacheEntries.get(key);
            if (entry == null) {
                CacheEntry saved = new CacheEntry();
                if (getEntryFromDb(null, key, saved, false)) {
                    cacheEntries.put(key, saved);
                    entry = saved;
                }
            }
            return entry;
        }
    }

    /** The system's default app icon drawn as a launcher icon, badged for the user. */
    public IconResult getDefaultIcon(UserHandle user) {
        synchronized (defaultIcons) {
            IconResult icon = defaultIcons.get(user);
            if (icon == null) {
                LauncherIcons li = LauncherIcons.obtain(context);
                icon = li.createIconBitmap(context.getPackageManager().getDefaultActivityIcon(),
                        user, Build.VERSION.SDK_INT);
                li.recycle();
                defaultIcons.put(user, icon);
            }
            return icon;
        }
    }

    /** Drops the cached entries; -1 drops those of every user. */
    public void flush(int userId) {
        synchronized (cacheEntries) {
            cacheEntries.clear();
        }
    }

    /**
     * Drops the entries of the package's activities for the user, from memory and the database,
     * so they are loaded again.
     */
    public void invalidatePackage(String packageName, UserHandle user) {
        synchronized (cacheEntries) {
            Iterator<ComponentKey> keys = cacheEntries.keySet().iterator();
            while (keys.hasNext()) {
                ComponentKey key = keys.next();
                if (key.user.equals(user) && key.componentName.getPackageName().equals(packageName)) {
                    keys.remove();
                }
            }
        }
        database.getWritableDatabase().delete(TABLE, "packageName = ? AND profileId = ?",
                new String[]{packageName, Long.toString(userManager.getSerialNumberForUser(user))});
    }

    /**
     * Reads the saved entry of the activity into entry; false when none is saved. A low-res read
     * decodes the icon at half size. A null db means the cache's own database.
     */
    public boolean getEntryFromDb(SQLiteDatabase db, ComponentKey key, CacheEntry entry,
            boolean lowRes) {
        SQLiteDatabase sqlDb = db != null ? db : database.getReadableDatabase();
        try (Cursor c = sqlDb.query(TABLE,
                new String[]{"label", "icon", "iconColor", "drawableName", "iconPack",
                        "customIcon", "customized"},
                "componentName = ? AND profileId = ?",
                new String[]{key.componentName.flattenToString(),
                        Long.toString(userManager.getSerialNumberForUser(key.user))},
                null, null, null)) {
            if (!c.moveToFirst()) {
                return false;
            }
            entry.title = c.getString(0);
            entry.contentDescription = userManager.getBadgedLabelForUser(entry.title, key.user);
            byte[] icon = c.getBlob(1);
            if (icon != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = lowRes ? 2 : 1;
                entry.icon = BitmapFactory.decodeByteArray(icon, 0, icon.length, options);
            }
            entry.isLowResIcon = lowRes;
            entry.iconColor = c.getInt(2);
            entry.drawableName = c.getString(3);
            entry.iconPack = c.getString(4);
            entry.isCustomIcon = c.getInt(5) != 0;
            entry.isCustomized = c.getInt(6) != 0;
            return true;
        }
    }

    /**
     * Puts the entry into the cache and saves it in the database, replacing any saved before for
     * the activity. A null db means the cache's own database.
     */
    public void saveEntry(SQLiteDatabase db, CacheEntry entry, ComponentKey key) {
        synchronized (cacheEntries) {
            cacheEntries.put(key, entry);
        }
        ContentValues values = new ContentValues();
        values.put("componentName", key.componentName.flattenToString());
        values.put("profileId", userManager.getSerialNumberForUser(key.user));
        values.put("packageName", key.componentName.getPackageName());
        values.put("label", entry.title == null ? null : entry.title.toString());
        if (entry.icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            entry.icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("icon", out.toByteArray());
        } else {
            values.putNull("icon");
        }
        values.put("iconColor", entry.iconColor);
        values.put("drawableName", entry.drawableName);
        values.put("iconPack", entry.iconPack);
        values.put("customIcon", entry.isCustomIcon ? 1 : 0);
        values.put("customized", entry.isCustomized ? 1 : 0);
        SQLiteDatabase sqlDb = db != null ? db : database.getWritableDatabase();
        sqlDb.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes every saved entry. A null db means the cache's own database. */
    public void clearDatabase(SQLiteDatabase db) {
        SQLiteDatabase sqlDb = db != null ? db : database.getWritableDatabase();
        sqlDb.delete(TABLE, null, null);
    }

    /**
     * Forgets the icon pack the entry's icon came from and gives the entry the icon the
     * repository resolves for the activity now.
     */
    public void resetIconPackEntry(IconPackRepository repository, CacheEntry entry,
            ComponentName componentName) {
        entry.iconPack = null;
        entry.drawableName = null;
        entry.isCustomIcon = false;
        Drawable icon = repository.getIcon(componentName);
        if (icon != null) {
            entry.icon = toBitmap(icon);
        }
    }

    /** Draws the drawable into a bitmap of the launcher's icon size. */
    public Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, iconSize, iconSize);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The database of the saved entries: one row per activity and user profile. */
    private static final class IconDatabase extends SQLiteOpenHelper {

        IconDatabase(Context context) {
            super(context, "icon_cache.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "componentName TEXT NOT NULL, "
                    + "profileId INTEGER NOT NULL, "
                    + "packageName TEXT NOT NULL, "
                    + "label TEXT, "
                    + "icon BLOB, "
                    + "iconColor INTEGER NOT NULL DEFAULT 0, "
                    + "drawableName TEXT, "
                    + "iconPack TEXT, "
                    + "customIcon INTEGER NOT NULL DEFAULT 0, "
                    + "customized INTEGER NOT NULL DEFAULT 0, "
                    + "PRIMARY KEY (componentName, profileId))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only version 1 exists.
        }
    }
}

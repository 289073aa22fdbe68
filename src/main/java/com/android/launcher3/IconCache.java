package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/** Labels and icon bitmaps of launchable activities, loaded once and kept until flushed. */
public final class IconCache {

    private static final class Entry {
        CharSequence title;
        Bitmap icon;
    }

    public final Context context;
    public final int iconSize;
    private final HashMap<ComponentName, Entry> cacheEntries = new HashMap<>();

    public IconCache(Context context) {
        this.context = context;
        this.iconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    /** Fills in the title and icon of the app, from the cache or from the package manager. */
    public synchronized void getTitleAndIcon(AppInfo info, ResolveInfo resolveInfo) {
        Entry entry = cacheEntries.get(info.componentName);
        if (entry == null) {
            PackageManager pm = context.getPackageManager();
            entry = new Entry();
            entry.title = resolveInfo.loadLabel(pm);
            entry.icon = toBitmap(resolveInfo.loadIcon(pm));
            cacheEntries.put(info.componentName, entry);
        }
        info.title = entry.title;
        info.iconBitmap = entry.icon;
    }

    /** Drops the cached entries; -1 drops those of every user. */
    public synchronized void flush(int userId) {
        cacheEntries.clear();
    }

    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, iconSize, iconSize);
        drawable.draw(canvas);
        return bitmap;
    }
}

/*
 * Turns launcher shortcuts into strings another side can use: PNG icon files in a cache directory
 * exposed as URIs from IconProvider, and relay intent URIs naming each shortcut by package, id and
 * user serial. handleShortcutIntent reads back the extras that buildRelayUris writes, so both must
 * agree on the keys "package", "shortcut_id" and "user_serial". Below API 25 every method returns
 * null or false, and each one logs and swallows any Throwable.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ninja.sesame.lib.bridge.v1.access.IconProvider;
import ninja.sesame.lib.bridge.v1.access.RelayActivity;

public final class ShortcutHelper {
    /**
     * Returns an array parallel to shortcutInfos, each entry a URI string for that shortcut's icon
     * file or null. It returns null below API 25 or on any failure outside the loop. The names it
     * reuses or writes are then passed to retainCacheFiles with a prefix.
     */
    public static String[] cacheShortcutIcons(Context context, android.content.pm.ShortcutInfo[] shortcutInfos, String key) {
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }

        try {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            int density = IconDensity.getDensity();
            List<String> cacheFiles = new ArrayList<>(shortcutInfos.length);
            String[] results = new String[shortcutInfos.length];

            for (int i = 0; i < shortcutInfos.length; i++) {
                android.content.pm.ShortcutInfo shortcut = shortcutInfos[i];

                // A per-shortcut try, so a failure leaves only this entry null and the loop goes
                // on.
                try {
                    String name = "shortcut_info-" +
                            ShortcutInfoUtils.getPackage(shortcut) + "-" +
                            ShortcutIdUtils.getId(shortcut) + ".png";
                    // Every character other than a letter, digit, underscore, dot or hyphen
                    // becomes an underscore. For example, package com.x and id a/b give
                    // shortcut_info-com.x-a_b.png.
                    name = name.replaceAll("[^a-zA-Z0-9_.\\-]", "_");

                    // Stays -1 when the file is missing or the lookup fails, so the icon is
                    // regenerated unless the shortcut's timestamp is -1 or lower.
                    long cacheFileTimestamp = -1L;
                    try {
                        File cacheFile = new File(IconCacheFiles.getCacheDir(context), name);
                        if (cacheFile.exists()) {
                            cacheFileTimestamp = cacheFile.lastModified();
                        }
                    } catch (Throwable ignored) {
                        ArrayUtils.logError(ignored);
                    }

                    // Reuse the cached icon when it is not older than the shortcut
                    if (cacheFileTimestamp >= ShortcutTimestamps.getTimestamp(shortcut)) {
                        // The file is checked again. If it has vanished, the entry stays null, but
                        // its name is still added to cacheFiles.
                        File cacheDir = IconCacheFiles.getCacheDir(context);
                        File cacheFile = new File(cacheDir, name);
                        if (cacheFile.exists()) {
                            Uri uri = IconProvider.K1gWKtORjJlXJGxBk(cacheFile);
                            results[i] = uri == null ? null : uri.toString();
                        }
                        cacheFiles.add(name);
                        continue;
                    }

                    // A null bitmap leaves the entry null and keeps the name out of cacheFiles.
                    Bitmap bitmap = IconCacheFiles.processIcon(ShortcutIconLoader.loadIcon(launcherApps, shortcut, density));
                    if (bitmap == null) {
                        results[i] = null;
                        continue;
                    }

                    File cacheFile = null;
                    try {
                        File cacheDir = IconCacheFiles.getCacheDir(context);
                        cacheFile = new File(cacheDir, name);
                        // Opening with append set to false overwrites any older icon under the
                        // same name.
                        FileOutputStream fos = new FileOutputStream(cacheFile, false);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                    } catch (Throwable ignored) {
                        ArrayUtils.logError(ignored);
                        // Clearing cacheFile after a failed write keeps a partly written file from
                        // being turned into a URI.
                        cacheFile = null;
                    }

                    if (cacheFile != null) {
                        Uri uri = IconProvider.K1gWKtORjJlXJGxBk(cacheFile);
                        if (uri != null) {
                            results[i] = uri.toString();
                            // The name is kept only once a URI was obtained for the freshly
                            // written file.
                            cacheFiles.add(name);
                        }
                    }
                } catch (Throwable ignored) {
                    ArrayUtils.logError(ignored);
                }
            }

            // A null or empty key gives the bare prefix shortcut_info-, while key abc gives
            // shortcut_info-abc.
            String prefix = "shortcut_info-" + (TextUtils.isEmpty(key) ? "" : key);
            IconCacheFiles.retainCacheFiles(context, cacheFiles, prefix);
            return results;
        } catch (Throwable ignored) {
            ArrayUtils.logError(ignored);
        }
        return null;
    }

    /**
     * Returns false below API 25, when package or id is empty, when user_serial is absent (-1), or
     * when anything throws. It returns true once startShortcut returns.
     */
    public static boolean handleShortcutIntent(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 25) {
            return false;
        }

        try {
            String packageName = intent.getStringExtra("package");
            String id = intent.getStringExtra("shortcut_id");
            long userSerial = intent.getLongExtra("user_serial", -1L);
            if (
                    TextUtils.isEmpty(packageName) ||
                            TextUtils.isEmpty(id) ||
                            userSerial == -1L
            ) return false;

            UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            UserHandle user = userManager.getUserForSerialNumber(userSerial);
            // The intent's source bounds, which may be null, are passed on to startShortcut.
            Rect sourceBounds = intent.getSourceBounds();
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            ShortcutIdUtils.startShortcut(launcherApps, packageName, id, sourceBounds, user);
            return true;
        } catch (Throwable ignored) {
            ArrayUtils.logError(ignored);
        }
        return false;
    }

    /**
     * Returns one intent URI string per shortcut, in input order. Unlike cacheShortcutIcons, any
     * failure here discards the whole array and returns null.
     */
    public static String[] buildRelayUris(Context context, android.content.pm.ShortcutInfo[] shortcutInfoList) {
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }

        try {
            UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            String[] uris = new String[shortcutInfoList.length];

            for (int i = 0; i < shortcutInfoList.length; i++) {
                android.content.pm.ShortcutInfo shortcutInfo = shortcutInfoList[i];
                String packageName = ShortcutInfoUtils.getPackage(shortcutInfo);
                String id = ShortcutIdUtils.getId(shortcutInfo);
                UserHandle user = ShortcutUserUtils.getUser(shortcutInfo);
                // A serial number fits in an extra as a long, and handleShortcutIntent maps it
                // back with getUserForSerialNumber.
                long userSerial = userManager.getSerialNumberForUser(user);
                Intent intent = new Intent("ninja.sesame.lib.bridge.v1.action.RELAY");
                intent.setClass(context, RelayActivity.class);
                intent.putExtra("relay_type", "shortcutInfo");
                intent.putExtra("package", packageName);
                intent.putExtra("shortcut_id", id);
                intent.putExtra("user_serial", userSerial);
                // URI_INTENT_SCHEME encodes the action, the explicit RelayActivity component and
                // all extras into one intent: string.
                uris[i] = intent.toUri(Intent.URI_INTENT_SCHEME);
            }

            return uris;
        } catch (Throwable ignored) {
            ArrayUtils.logError(ignored);
        }

        return null;
    }
}

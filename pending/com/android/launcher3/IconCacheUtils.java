/*
 * Manages a folder of cached icon files under the app's files directory, and turns drawables into
 * bitmaps. clearIconCache lists that folder, optionally narrowed by a name filter. It drops
 * directories, hidden files and names the caller wants kept, then deletes what remains.
 * getIconCacheDir creates the folder on demand. Both workers log any Throwable through
 * CollectionUtils instead of rethrowing it.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class IconCacheUtils {
    public static void clearIconCache(Context context, ArrayList arrayList, String str) {
        try {
            File iconCacheDir = getIconCacheDir(context);
            // An empty or null str lists every entry; otherwise only entries accepted by a
            // NameFilter built from str are listed.
            List<File> listAsList = TextUtils.isEmpty(str) ? Arrays.asList(iconCacheDir.listFiles()) : Arrays.asList(iconCacheDir.listFiles(new NameFilter(str)));
            // Copied into a LinkedList because the fixed-size Arrays.asList view cannot remove
            // through its iterator.
            LinkedList linkedList = new LinkedList(listAsList);
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                boolean z = file.isDirectory() || file.isHidden();
                // Names in arrayList are kept, e.g. with a.png and b.png listed and arrayList
                // holding a.png, only b.png is deleted.
                boolean zContains = arrayList.contains(file.getName());
                if (z || zContains) {
                    it.remove();
                }
            }

            Iterator it2 = linkedList.iterator();
            while (it2.hasNext()) {
                File file2 = (File) it2.next();
                file2.delete();
            }

        } catch (Throwable th) {
            CollectionUtils.logError(th);
        }
    }

    public static File getIconCacheDir(Context context) {
        File file = new File(context.getFilesDir(), "sesame_lib/icon_cache");
        file.mkdirs();
        return file;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        try {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // The fallback is 48 dp in pixels at the system density, e.g. density 2.0 gives 96, so
            // a 0 x 0 drawable becomes a 96 x 96 bitmap.
            int i = (int) (Resources.getSystem().getDisplayMetrics().density * 48.0f);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Zero or negative sizes fall back to the 48 dp size.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = i;
            }
            if (intrinsicHeight > 0) {
                i = intrinsicHeight;
            }
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(intrinsicWidth, i, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmapCreateBitmap;
        } catch (Throwable th) {
            CollectionUtils.logError(th);
            return null;
        }
    }
}

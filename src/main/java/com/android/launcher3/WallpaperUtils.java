package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** The wallpaper as a picture. */
public final class WallpaperUtils {

    private WallpaperUtils() {
    }

    /** The wallpaper that is shown, as a bitmap, or null when it can't be read. */
    public static Bitmap getBitmap(Context context) {
        Drawable drawable;
        try {
            drawable = WallpaperManager.getInstance(context).getDrawable();
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return readWallpaperFile(context);
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The static wallpaper's file, read as a bitmap, or null without one. */
    private static Bitmap readWallpaperFile(Context context) {
        try (android.os.ParcelFileDescriptor file = WallpaperManager.getInstance(context)
                .getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
            return file == null ? null
                    : android.graphics.BitmapFactory.decodeFileDescriptor(file.getFileDescriptor());
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}

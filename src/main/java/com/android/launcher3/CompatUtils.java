package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;
import android.view.View;

import java.util.concurrent.CompletableFuture;

/**
 * Static helpers that each forward to one platform call, so callers reach these APIs through a
 * single class.
 */
public final class CompatUtils {

    /**
     * Sets {@link DisplayContext} to a {@link DateFormat}
     */
    public static void setDateFormatContext(final DateFormat dateFormat,
            final DisplayContext context) {
        dateFormat.setContext(context);
    }

    /**
     * Completes a future exceptionally with a {@link Throwable}
     */
    public static void completeExceptionally(final CompletableFuture completableFuture,
            final Throwable ex) {
        completableFuture.completeExceptionally(ex);
    }

    /**
     * Returns the system wallpaper file as a {@link ParcelFileDescriptor}
     */
    public static ParcelFileDescriptor getWallpaperFile(final WallpaperManager manager) {
        // Asks only for the system wallpaper; a lock screen wallpaper set through FLAG_LOCK is not
        // returned here.
        return manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * Sets a pointer icon to a {@link View}
     */
    public static void setPointerIcon(final View view, final PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }

    /**
     * Converts a spanned to an HTML string
     */
    public static String toHtml(final Spanned spanned, final int options) {
        // The options value is passed straight through to Html.toHtml, so its meaning follows that
        // method's flag constants.
        return Html.toHtml(spanned, options);
    }

    /**
     * Returns whether a supplied {@link Context} is operating in device protected data storage.
     */
    public static boolean isDeviceProtectedStorage(final Context context) {
        // True when the context was created for device protected storage, which is readable before
        // the user first unlocks.
        return context.isDeviceProtectedStorage();
    }
}

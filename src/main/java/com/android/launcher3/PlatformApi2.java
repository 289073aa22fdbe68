/*
 * Stateless static wrappers, each touching exactly one Android framework or java.lang.invoke
 * member and passing back whatever that member yields. Callers reach all of these APIs through
 * this one class.
 */
package com.android.launcher3;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.Icon;
import android.os.UserHandle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStructure;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.List;

public final class PlatformApi2 {

    /**
     * The boolean returned by accept is discarded.
     */
    public static void acceptPinRequest(LauncherApps.PinItemRequest request) {
        request.accept();
    }

    public static ColorSpace.Named getAcesColorSpace() {
        return ColorSpace.Named.ACES;
    }

    public static ColorSpace.Named getCieLabColorSpace() {
        return ColorSpace.Named.CIE_LAB;
    }

    /**
     * Any IllegalAccessException from the lookup reaches the caller unchanged. The resulting
     * handle calls the method without virtual dispatch, as if from caller.
     */
    public static MethodHandle unreflectSpecial(
            MethodHandles.Lookup lookup, Method method, Class caller
    ) throws IllegalAccessException {
        return lookup.unreflectSpecial(method, caller);
    }

    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static boolean restoreDefaultFocus(View view) {
        return view.restoreDefaultFocus();
    }

    public static void setAutofillHints(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public static void setDefaultFocusHighlightEnabled(View view, boolean enabled) {
        view.setDefaultFocusHighlightEnabled(enabled);
    }

    /**
     * Only the field on options is set; it takes effect on later decodes that use these same
     * options.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The returned item allows chained calls.
     */
    public static MenuItem setMenuItemShortcut(
            MenuItem menuItem, char baseChar, char alphaChar, int baseMetaState,
            int alphaMetaState
    ) {
        return menuItem.setShortcut(baseChar, alphaChar, baseMetaState, alphaMetaState);
    }

    public static int getBadgeIconType(Notification notification) {
        return notification.getBadgeIconType();
    }

    /**
     * Raw List of the provider info entries for that package and user.
     */
    public static List getInstalledProvidersForPackage(
            AppWidgetManager manager, String packageName, UserHandle user
    ) {
        return manager.getInstalledProvidersForPackage(packageName, user);
    }

    /**
     * The bitmap becomes an adaptive icon, so its outer area may be masked when drawn.
     */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}

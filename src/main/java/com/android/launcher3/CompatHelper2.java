/*
 * Gives static one-line access to platform APIs for pin requests, shortcut configuration,
 * autofill, keyboard navigation, color filters, named color spaces and menu items. Each method
 * forwards its arguments unchanged and returns the platform result, so callers reach these APIs
 * through one class.
 */
package com.android.launcher3;

import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ColorSpace;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;

public final class CompatHelper2 {
    public static boolean acceptPinRequest(LauncherApps.PinItemRequest request) {
        // Returns the result of accept on the pin request, as the platform reports it.
        return request.accept();
    }

    public static void getColorMatrix(ColorMatrixColorFilter filter, ColorMatrix outMatrix) {
        filter.getColorMatrix(outMatrix);
    }

    public static int getAutofillImportance(View view) {
        return view.getImportantForAutofill();
    }

    public static IntentSender getShortcutConfigIntent(LauncherApps apps, LauncherActivityInfo info) {
        // Returns the IntentSender that starts the shortcut configuration activity described by
        // info.
        return apps.getShortcutConfigActivityIntent(info);
    }

    public static boolean isKeyboardNavigationCluster(View view) {
        return view.isKeyboardNavigationCluster();
    }

    public static ColorSpace.Named getBt2020ColorSpace() {
        return ColorSpace.Named.BT2020;
    }

    public static ColorSpace.Named getSmpteCColorSpace() {
        return ColorSpace.Named.SMPTE_C;
    }

    /**
     * Flattens the request into dest, using the given Parcelable write flags.
     */
    public static void writeRequestToParcel(LauncherApps.PinItemRequest request, Parcel dest, int flags) {
        request.writeToParcel(dest, flags);
    }

    public static MenuItem setMenuContentDescription(MenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }
}

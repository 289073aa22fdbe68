/*
 * Static wrappers, each forwarding one call to a platform API and returning its result unchanged
 * with no extra checks. They cover StaticLayout builder alignment and text direction, a text
 * view's appearance, a layer inset, fingerprint hardware detection, icon loading and the
 * permission rationale check. The builder setters change the given builder in place.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.widget.TextView;

public final class PlatformApiCompat2 {
    public static void setLayoutAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setTextAppearanceRes(TextView view, int resourceId) {
        view.setTextAppearance(resourceId);
    }

    /**
     * index is the layer's position within the LayerDrawable, and the returned inset is in pixels.
     */
    public static int getLayerInsetLeft(LayerDrawable drawable, int index) {
        return drawable.getLayerInsetLeft(index);
    }

    public static void setLayoutTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    /**
     * True when the device reports fingerprint hardware; this does not say whether any fingerprint
     * is enrolled.
     */
    public static boolean isFingerprintHardwareDetected(FingerprintManager fingerprintManager) {
        return fingerprintManager.isHardwareDetected();
    }

    /**
     * The context is handed straight to Icon.loadDrawable, so resources resolve against the
     * context given.
     */
    public static Drawable loadIconDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    /**
     * True when the platform says a rationale should be shown before asking for this permission
     * again.
     */
    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}

/*
 * Static helpers that each forward to exactly one platform method on the object passed in, so
 * callers can reach those newer APIs through one class; none adds checks or fallbacks of its own.
 */
package com.android.launcher3;

public final class ApiCompat2 {
    public static void setBlockModes(android.security.keystore.KeyGenParameterSpec.Builder builder, String[] blockModes) {
        builder.setBlockModes(blockModes);
    }

    public static int addChildCount(android.view.ViewStructure structure, int num) {
        return structure.addChildCount(num);
    }

    public static void setCompoundDrawableTintMode(android.widget.TextView textView, android.graphics.PorterDuff.Mode tintMode) {
        textView.setCompoundDrawableTintMode(tintMode);
    }

    public static boolean getOverlapAnchor(android.widget.PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    /**
     * Returns the LauncherApps service as a plain Object, so callers must cast it.
     */
    public static Object getLauncherAppsService(android.content.Context context) {
        return context.getSystemService(android.content.pm.LauncherApps.class);
    }

    public static int getLayerInsetRight(android.graphics.drawable.LayerDrawable layerDrawable, int index) {
        return layerDrawable.getLayerInsetRight(index);
    }

    public static void setBuilderEllipsizedWidth(android.text.StaticLayout.Builder builder, int ellipsizedWidth) {
        builder.setEllipsizedWidth(ellipsizedWidth);
    }

    public static boolean isDeviceSecure(android.app.KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

    /**
     * Forwards to isCleartextTrafficPermitted, the platform's name for this check.
     */
    public static boolean isCleartextPermitted(android.security.NetworkSecurityPolicy networkSecurityPolicy) {
        return networkSecurityPolicy.isCleartextTrafficPermitted();
    }
}

/*
 * Static wrappers, each making one call on an Android platform object: notification actions,
 * canvases, popup windows, render nodes, biometric prompts and window insets builders. The wrapped
 * calls are platform APIs from API level 29, and no wrapper checks Build.VERSION itself, so
 * callers must check it first.
 */
package com.android.launcher3;

import android.app.Notification;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.hardware.biometrics.BiometricPrompt;
import android.view.WindowInsets;
import android.widget.PopupWindow;

public final class ApiHelper {
    public static void setActionContextual(Notification.Action.Builder builder, boolean z) {
        builder.setContextual(z);
    }

    /**
     * Returns the platform's shared constant; nothing new is created.
     */
    public static BlendMode srcOutBlendMode() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode differenceBlendMode() {
        return BlendMode.DIFFERENCE;
    }

    public static void enableZ(Canvas canvas) {
        canvas.enableZ();
    }

    public static void setTouchModal(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }

    /**
     * The int is a packed color value, passed to the render node unchanged.
     */
    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean z) {
        builder.setConfirmationRequired(z);
    }

    public static boolean getClipToOutline(RenderNode renderNode) {
        return renderNode.getClipToOutline();
    }

    /**
     * Only the horizontal scale is set; the vertical scale is left as it was.
     */
    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}

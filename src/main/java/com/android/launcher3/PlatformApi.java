/*
 * Static one-line wrappers around platform calls: tappable window insets, an SSL socket's
 * negotiated application protocol, RenderNode elevation and alpha, two BlendMode constants, and
 * mapping a view's matrix to global coordinates. Each wrapper calls the platform method directly,
 * so callers must run where that API exists.
 */
package com.android.launcher3;

import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.view.View;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class PlatformApi {
    public static Insets getTappableInsets(WindowInsets insets) {
        return insets.getTappableElementInsets();
    }

    public static String getAlpnProtocol(SSLSocket socket) {
        return socket.getApplicationProtocol();
    }

    public static void setRenderNodeElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static float getRenderNodeElevation(RenderNode node) {
        return node.getElevation();
    }

    public static void setRenderNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static BlendMode getColorBurnBlendMode() {
        return BlendMode.COLOR_BURN;
    }

    /**
     * Changes the given matrix in place so it maps the view's local coordinates to global screen
     * coordinates.
     */
    public static void mapMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static BlendMode getLightenBlendMode() {
        return BlendMode.LIGHTEN;
    }
}

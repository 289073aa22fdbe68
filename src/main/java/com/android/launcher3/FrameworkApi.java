/*
 * Static one-line wrappers over Android framework calls, each passing its arguments straight to
 * the platform method and returning its result.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.UserManager;
import android.widget.TextView;

import java.security.Signature;

public final class FrameworkApi {
    public static Object getUserManager(Context context) {
        // Typed as Object, so callers cast the result to UserManager.
        return context.getSystemService(UserManager.class);
    }

    public static void sendIntent(PendingIntent pendingIntent, Bundle options) throws PendingIntent.CanceledException {
        // Sends with no context, code 0, and no fill-in intent, callback, handler or permission,
        // passing only the options bundle. Throws CanceledException if the PendingIntent was
        // cancelled.
        pendingIntent.send(null, 0, null, null, null, null, options);
    }

    public static int getLayerWidth(LayerDrawable drawable, int index) {
        return drawable.getLayerWidth(index);
    }

    public static Signature getSignature(FingerprintManager.CryptoObject cryptoObject) {
        return cryptoObject.getSignature();
    }

    public static void setLayerInsetStart(LayerDrawable drawable, int index, int insetStart) {
        drawable.setLayerInsetStart(index, insetStart);
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    public static void setTintMode(Icon icon, PorterDuff.Mode tintMode) {
        icon.setTintMode(tintMode);
    }

    public static boolean is64Bit() {
        // Reports whether the current process runs as 64-bit.
        return android.os.Process.is64Bit();
    }

    public static boolean hasGlyph(Paint paint, String string) {
        // True only if the paint's typeface can render the whole string as a single glyph or
        // cluster.
        return paint.hasGlyph(string);
    }
}

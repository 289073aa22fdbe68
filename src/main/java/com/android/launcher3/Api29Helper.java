/*
 * Static one-line wrappers around framework calls that exist from API level 29, such as RenderNode
 * recording, outlines and rotation, BlendMode constants, the EditText cursor drawable, drawable
 * optical insets and the tracing flag. Callers reach these methods instead of calling the
 * framework directly, so the API 29 references sit in this one class. Each method forwards its
 * arguments unchanged and returns the framework result.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.Application;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.widget.EditText;

public final class Api29Helper {
    /**
     * Returns the canvas that records into the node; the recording is ended through the node
     * itself.
     */
    public static RecordingCanvas beginRecording(RenderNode node) {
        return node.beginRecording();
    }

    public static void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static BlendMode getDstAtopBlendMode() {
        return BlendMode.DST_ATOP;
    }

    public static Drawable getCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }

    public static void setRotationZ(RenderNode node, float rotation) {
        node.setRotationZ(rotation);
    }

    public static BlendMode getScreenBlendMode() {
        return BlendMode.SCREEN;
    }
}

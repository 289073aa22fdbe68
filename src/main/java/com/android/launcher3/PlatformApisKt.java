/*
 * Thin static wrappers that each forward to a single Android framework call, so callers reach
 * these platform APIs through one class. Only createFieldGetter declares a checked exception.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.view.MenuItem;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;

public final class PlatformApisKt {
    public static MenuItem setAlphabeticShortcut(MenuItem item, char value, int alphas) {
        return item.setAlphabeticShortcut(value, alphas);
    }

    /**
     * Throws IllegalAccessException when the given lookup has no access to the field.
     */
    public static MethodHandle createFieldGetter(MethodHandles.Lookup implLookup, Field field)
            throws IllegalAccessException {
        return implLookup.unreflectGetter(field);
    }

    public static int getPinItemRequestType(LauncherApps.PinItemRequest req) {
        return req.getRequestType();
    }

    public static TextClassifier getTextClassifierFrom(TextClassificationManager manager) {
        return manager.getTextClassifier();
    }

    public static boolean isTextValue(AutofillValue value) {
        return value.isText();
    }

    public static void clipOutRect(Canvas previewBackgroundCanvas, RectF keepOutPadding) {
        previewBackgroundCanvas.clipOutRect(keepOutPadding);
    }

    /**
     * The background drawable is fetched and its result discarded; nothing is returned to the
     * caller.
     */
    public static void loadAdaptiveBackground(AdaptiveIconDrawable ic) {
        ic.getBackground();
    }

    /**
     * Always returns the same constant.
     */
    public static ColorSpace.Named getNtscColorSpace() {
        return ColorSpace.Named.NTSC_1953;
    }

    /**
     * The builder is changed in place and not returned.
     */
    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean requireBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requireBatteryNotLow);
    }
}

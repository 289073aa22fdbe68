/*
 * Stateless static helpers that each forward to one Android platform method or constant and return
 * its result unchanged. The receiver object is passed as the first parameter, so callers reach
 * these platform members through these functions instead of calling the object directly.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.content.res.ColorStateList;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextClassifier;

public final class CompatApisKt {

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder detectUnbufferedIo) {
        detectUnbufferedIo.detectUnbufferedIo();
    }

    public static ColorSpace.Named getAdobeRgbColorSpace() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static ColorStateList getIconTintList(MenuItem iconTintList) {
        return iconTintList.getIconTintList();
    }

    /**
     * Returns the shared platform no-op classifier constant instead of creating a classifier.
     */
    public static TextClassifier getNoOpTextClassifier() {
        return TextClassifier.NO_OP;
    }

    public static boolean hasExplicitFocusable(View hasExplicitFocusable) {
        return hasExplicitFocusable.hasExplicitFocusable();
    }

    public static boolean isPinItemValid(LauncherApps.PinItemRequest isPinItemValid) {
        return isPinItemValid.isValid();
    }

    /**
     * The int is forwarded unchanged as the virtual id that goes with the given AutofillId.
     */
    public static void setAutofillId(ViewStructure setAutofillId, AutofillId id, int i) {
        setAutofillId.setAutofillId(id, i);
    }

    /**
     * Like the other setters here, this changes the passed builder in place and discards whatever
     * the platform call returns.
     */
    public static void setJustificationMode(StaticLayout.Builder setJustificationMode, int i) {
        setJustificationMode.setJustificationMode(i);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder setRequiresStorageNotLow, boolean z) {
        setRequiresStorageNotLow.setRequiresStorageNotLow(z);
    }
}

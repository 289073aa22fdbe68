/*
 * Static pass-throughs that send app-op checks, app-op notes, system-service lookups and string
 * sanitizing to helper classes and return their results unchanged; they keep no state, so calls
 * may come in any order.
 */
package com.android.launcher3;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    public static int checkAppOp(AppOpsManager manager, String op, String packageName) {
        return AppOpsApiHelper.checkOp(manager, op, packageName);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // The cast to T is unchecked, so a type mismatch surfaces only where the caller uses the
        // value.
        return (T) AppOpsApiHelper.getSystemService(context, serviceClass);
    }

    public static String sanitize(String value) {
        return OpNameHelper.sanitize(value);
    }

    public static int noteAppOp(AppOpsManager manager, String op, String packageName) {
        return AppOpsNoteHelper.noteOp(manager, op, packageName);
    }

}

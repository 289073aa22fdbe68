/*
 * Thin static wrappers and callback interfaces for Activity work. Permission checks and requests,
 * and signalling that shared elements are ready, go to separate helper classes. Starting intent
 * senders or activities for a result, and finishing the affinity, call the Activity directly.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public final class ActivityCompat extends DrawableHolder {
    public static final int DEFAULT_FLAGS = 0;

    public static final class ActivityCompatKt {
        public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
            return PermissionRationaleHelper.shouldShow(activity, permission);
        }

        public static void startPostponedTransition(Object listener) {
            // The listener arrives untyped and is cast here, so an object that is not an
            // OnSharedElementsReadyListener throws ClassCastException.
            SharedElementsHelper.notifyReady((SharedElementCallback.OnSharedElementsReadyListener) listener);
        }

        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            PermissionRequestHelper.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static final class ActivityStarter {
        /**
         * flagsMask picks which Intent flags to change and flagsValues gives their new values. A
         * SendIntentException from the platform goes straight to the caller.
         */
        public static void startIntentSender(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }

        public static void finishAffinity(Activity activity) {
            // Finishes this activity and every activity below it in the current task that shares
            // its affinity.
            activity.finishAffinity();
        }

        public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
            // The result comes back to this activity's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode, options);
        }
    }

    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface RunnableCallback {
        void invoke();
    }
}

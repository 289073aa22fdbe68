/*
 * Forwards four platform calls as static one-line pass-throughs, with no checks, state or fallback
 * of their own.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Static wrappers around platform APIs.
 */
public final class LauncherCompatHelper {

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    public static Handler createAsyncHandler(Looper looper) {
        // Messages posted through the returned handler are asynchronous, so synchronization
        // barriers in the looper do not hold them back.
        return Handler.createAsync(looper);
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }
}

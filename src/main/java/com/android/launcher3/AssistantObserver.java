package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the system's assistant setting for a search bar: the bar registers
 * {@link #contentObserver} with {@link #contentResolver} and is told through the callback when
 * the assistant changes.
 */
public final class AssistantObserver {

    public final ContentResolver contentResolver;
    public final ContentObserver contentObserver;

    public AssistantObserver(Context context, Runnable onChange) {
        contentResolver = context.getContentResolver();
        // The main looper's handler makes the callback run on the UI thread. selfChange is not
        // passed on.
        contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                onChange.run();
            }
        };
    }
}

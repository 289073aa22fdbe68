package com.android.launcher3;

import android.content.Context;

/**
 * Resolves the apps that logged events refer to, for the event logger of one activity.
 */
public class AppResolver {

    private final Context context;

    public AppResolver(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new resolver; none is shared between activities.
     */
    public static AppResolver newInstance(Context context) {
        return new AppResolver(context);
    }
}

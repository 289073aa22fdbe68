package com.android.launcher3;

import java.util.ArrayList;

/**
 * The queries of the app_launch table (the launch log of the app suggestions), as AppLaunchDao
 * runs them.
 */
public interface AppLaunchQueries {

    /** The first row of the log, or null when it is empty. */
    TimedEntry getFirstAppLaunch();

    /** The launches at or after the time, in milliseconds. */
    ArrayList getAppLaunchesSince(long date);

    /**
     * Adds one launch to the log, which getFirstAppLaunch and getAppLaunchesSince read back.
     */
    void insert(TimedEntry appLaunch);
}

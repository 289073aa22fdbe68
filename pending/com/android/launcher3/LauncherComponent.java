/*
 * Base for launcher components that holds the launcher activity as both activity and context, plus
 * a Handler and a HostManager; subclasses supply the launcher context, layout inflater and reload.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

public abstract class LauncherComponent<E> extends SearchFilter {
    public final HostManager hostManager = new HostManager();
    public final Activity activity;
    public final Context context;
    public final Handler handler;

    public abstract LauncherActivity getLauncherContext();

    public abstract LayoutInflater getLayoutInflater();

    public abstract void reload();

    public LauncherComponent(LauncherActivity launcherActivity) {
        // The no-argument Handler binds to the calling thread's Looper, so construct this on a
        // thread that has one.
        Handler handler = new Handler();
        this.activity = launcherActivity;
        // A null activity throws NullPointerException with the message context == null before
        // context or handler are set.
        if (launcherActivity == null) {
            throw new NullPointerException("context == null");
        }
        this.context = launcherActivity;
        this.handler = handler;
    }
}

package com.android.launcher3.compat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.LauncherAppWidgetProviderInfo;

import java.util.ArrayList;
import java.util.List;

/** The launcher's access to the installed widget providers and to binding widget ids. */
public final class AppWidgetManagerCompat {

    private final Context context;
    private final AppWidgetManager appWidgetManager;

    private AppWidgetManagerCompat(Context context) {
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    /** The instance for the context's launcher; provider spans follow its grid. */
    public static AppWidgetManagerCompat getInstance(Context context) {
        // A new wrapper on every call; nothing is cached, so a caller may keep one or ask again.
        return new AppWidgetManagerCompat(context);
    }

    /** Every installed provider, with its spans. */
    public List<LauncherAppWidgetProviderInfo> getAllProviders() {
        ArrayList<LauncherAppWidgetProviderInfo> providers = new ArrayList<>();
        // One pass per profile of this user, such as a work profile, so the list covers providers
        // of every profile.
        UserManager userManager = context.getSystemService(UserManager.class);
        for (UserHandle user : userManager.getUserProfiles()) {
            for (AppWidgetProviderInfo info
                    : appWidgetManager.getInstalledProvidersForProfile(user)) {
                providers.add(LauncherAppWidgetProviderInfo.fromProviderInfo(context, info));
            }
        }
        return providers;
    }

    /** The user's provider with the component, or null when it isn't installed. */
    public LauncherAppWidgetProviderInfo findProvider(ComponentName provider, UserHandle user) {
        // Only the given user's providers are searched; the first one with an equal component is
        // returned.
        for (AppWidgetProviderInfo info : appWidgetManager.getInstalledProvidersForProfile(user)) {
            if (info.provider.equals(provider)) {
                return LauncherAppWidgetProviderInfo.fromProviderInfo(context, info);
            }
        }
        // Callers must handle null: a provider of another user with the same component is not
        // returned.
        return null;
    }

    /** Binds the id to the provider if the launcher may do so without asking the user. */
    public boolean bindAppWidgetIdIfAllowed(int appWidgetId, AppWidgetProviderInfo info,
            Bundle options) {
        // The launcher's own user takes the overload without a profile; a provider of another
        // profile needs the overload that names its profile.
        if (Process.myUserHandle().equals(info.getProfile())) {
            return appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.provider, options);
        }
        return appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.getProfile(),
                info.provider, options);
    }
}

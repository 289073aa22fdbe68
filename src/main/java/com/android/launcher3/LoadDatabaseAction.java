/*
 * Zero-argument callback that, when invoked, sends the navigation controller to the route stored
 * on a settings preference entry.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class LoadDatabaseAction extends Lambda implements Function0 {
    public final NavController owner;
    public final SettingsItem.Preference request;

    public LoadDatabaseAction(NavController navController, SettingsItem.Preference request) {
        super(0);
        this.owner = navController;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // The request is cast to NavigationItem, so any other entry type throws ClassCastException here.
        String name = ((SettingsItem.Preference.NavigationItem) request).route;
        // The route goes straight to NavController.navigate, which throws if no destination in the
        // graph matches it.
        owner.navigate(name);
        return Unit.INSTANCE;
    }
}

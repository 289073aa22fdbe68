package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class LoadDatabaseAction extends Lambda implements Function0 {
    public final NavController owner;
    public final DatabaseSource.Entry<?> request;

    public LoadDatabaseAction(NavController navController, DatabaseSource.Entry<?> request) {
        super(0);
        this.owner = navController;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // The request is cast to Named, so any other entry type throws ClassCastException here.
        String name = ((DatabaseSource.Entry.Named) request).name;
        NavController.navigate(owner, name);
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import android.app.Application;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityListViewModel extends ApplicationViewModel {

    public final MutableStateFlow mutableActivities;
    public final ReadOnlyStateFlow activities;
    public final MutableStateFlow mutableShortcuts;
    public final ReadOnlyStateFlow shortcuts;

    /**
     * Both lists start as null, meaning "not loaded yet", distinct from an empty list; observers
     * must handle null.
     */
    public ActivityListViewModel(Application application) {
        super(application);

        this.mutableActivities = CommonUtils.mutableStateFlow(null);
        this.activities = FlowKt.asStateFlow(this.mutableActivities);
        this.mutableShortcuts = CommonUtils.mutableStateFlow(null);
        this.shortcuts = FlowKt.asStateFlow(this.mutableShortcuts);
        Intrinsics.checkNotNullParameter(application, "application");
        CoroutineScope scope = ThemeUtils.getViewModelScope(this);
        CoroutineContext2 dispatcher = Defaults.DISPATCHER;
        // The two loads run independently on the default dispatcher in the view model scope, so
        // either flow may fill first and both stop when the view model is cleared.
        ActionFactory.launch(scope, dispatcher, 0, new LoadActivitiesCoroutine(application, null, this), 2);
        ActionFactory.launch(ThemeUtils.getViewModelScope(this), dispatcher, 0, new LoadShortcutsCoroutine(application, null, this), 2);
    }
}

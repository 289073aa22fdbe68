/*
 * Holds two lists as read-only StateFlows: launchable activities and activities that can create
 * shortcuts. The constructor launches one coroutine per list on the Default dispatcher in the view
 * model scope. Each coroutine sets its mutable flow once when it finishes, so both flows start as
 * null and collectors see null until loading completes. The two loads are independent and may
 * finish in either order.
 */
package com.android.launcher3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityListViewModel extends AndroidViewModel {

    /**
     * Written only by LoadActivitiesCoroutine in the shown code; null means the list has not been
     * loaded yet.
     */
    public final MutableStateFlow mutableActivities;
    public final StateFlow activities;
    /**
     * Written only by LoadShortcutsCoroutine; null until shortcut loading finishes or if it fails.
     */
    public final MutableStateFlow mutableShortcuts;
    public final StateFlow shortcuts;

    public ActivityListViewModel(Application application) {
        super(application);

        this.mutableActivities = StateFlowKt.MutableStateFlow(null);
        // The read-only view lets observers collect updates without being able to set values.
        this.activities = FlowKt.asStateFlow(this.mutableActivities);
        this.mutableShortcuts = StateFlowKt.MutableStateFlow(null);
        this.shortcuts = FlowKt.asStateFlow(this.mutableShortcuts);
        Intrinsics.checkNotNullParameter(application, "application");
        // Launching in the view model scope ties both loads to this view model's lifetime instead
        // of a global scope.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new LoadActivitiesCoroutine(application, null, this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatcher, CoroutineStart.DEFAULT, new LoadShortcutsCoroutine(application, null, this));
    }
}

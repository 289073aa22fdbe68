/*
 * Builds the hidden-apps screen state. The constructor publishes an empty map with flag true, then
 * launches LoadAppsJob in the ViewModel scope on the main dispatcher. The job lists external
 * launcher activities, sorts them, and turns each into an AppEntry holding its component, label
 * and bitmap icon. It asks isSelected about each component and publishes the entry-to-selection
 * map with flag false. Readers see only the read-only state flow, while mutableState is the single
 * place the job writes.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class HiddenAppsViewModel extends ViewModel {
    /**
     * Asked once per app during the load. Its answers are copied into the map, so later changes to
     * what it returns are not seen.
     */
    public final Function1<ComponentName, Boolean> isSelected;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    @DebugMetadata(c = "projekt.launcher.cui.settings.screen.HiddenAppsViewModel$1", f = "AppChooserScreen.kt", l = {}, m = "invokeSuspend")
    final class LoadAppsJob extends SuspendLambda implements Function2<Object, Object, Object> {
        final Context context;

        LoadAppsJob(Context context, Continuation<? super LoadAppsJob> continuation) {
            super(2, (Continuation) continuation);
            this.context = context;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            LoadAppsJob loadAppsJob = new LoadAppsJob(this.context, (Continuation) continuation);
            return (Continuation<Unit>) (Continuation) loadAppsJob;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Runs the job by creating it for the scope and continuation given, then invoking it
            // with Unit.
            return ((LoadAppsJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure instead of running the load.
            ResultKt.throwOnFailure(obj);
            ArrayList externalLauncherActivities = AnimationConfig.getExternalLauncherActivities(this.context);
            HiddenAppsViewModel hiddenAppsViewModel = HiddenAppsViewModel.this;
            hiddenAppsViewModel.getClass();
            // Sorting is skipped for zero or one activity, which are already in order.
            if (externalLauncherActivities.size() > 1) {
                CollectionsKt.sortWith(externalLauncherActivities, new ActivityInfoComparator<>());
            }
            // One entry per activity: component, label and icon
            ArrayList appEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(externalLauncherActivities, 10));
            for (LauncherActivityInfo info : (ArrayList<LauncherActivityInfo>) externalLauncherActivities) {
                ComponentName componentName = info.getComponentName();
                String label = info.getLabel().toString();
                // Density 0 asks for the icon at the default density.
                Drawable icon = info.getIcon(0);
                ImageBitmap bitmap = AppEntry.asImageBitmap(icon);
                appEntries.add(new AppEntry(componentName, label, bitmap));
            }
            // Selection state of each entry, in the same order
            ArrayList selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appEntries, 10));
            for (AppEntry appEntry : (ArrayList<AppEntry>) appEntries) {
                ComponentName componentName2 = appEntry.getComponent();
                selections.add(Boolean.valueOf(hiddenAppsViewModel.isSelected.invoke(componentName2).booleanValue()));
            }
            // zip pairs each entry with the selection at the same index. toMap keeps that order,
            // so the map lists apps in sorted order.
            Map map = MapsKt.toMap(CollectionsKt.zip(appEntries, selections));
            HiddenAppsState hiddenAppsState = new HiddenAppsState(map, false);
            // Replaces the loading state. Collectors of state receive this single update.
            hiddenAppsViewModel.mutableState.setValue(hiddenAppsState);
            return Unit.INSTANCE;
        }
    }

    public HiddenAppsViewModel(Context context, Function1<? super ComponentName, Boolean> isSelected) {
        super();
        this.isSelected = (Function1<ComponentName, Boolean>) isSelected;
        // The first state has no apps and flag true until the job finishes.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new HiddenAppsState(MapsKt.emptyMap(), true));
        this.mutableState = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
        // The scope ties the job to this ViewModel, so it is cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadAppsJob(context, null));
    }
}

/*
 * Coroutine body that builds the sorted list of launchable activities for the current user and
 * publishes it to the view model's activities flow. create makes a fresh copy bound to the given
 * continuation, and invoke runs that copy straight through. invokeSuspend does all the work in one
 * pass without suspending: it queries the activities, converts each into an ActivityItem with a
 * bitmap icon, sorts the items by label, then sets the flow value once.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.ArrayList;
import java.util.Iterator;

import com.android.launcher3.compat.LauncherAppsCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.widget.DialogViewModel$1", f = "GestureActionPreferenceWidget.kt", l = {}, m = "invokeSuspend")
public final class LoadActivitiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivityListViewModel viewModel;
    public final Application application;

    // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
    public LoadActivitiesCoroutine(Application application, Continuation continuation, ActivityListViewModel activityListViewModel) {
        super(2, continuation);

        this.viewModel = activityListViewModel;
        this.application = application;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ActivityListViewModel activityListViewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new LoadActivitiesCoroutine(this.application, continuation, activityListViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadActivitiesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws any failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow activitiesFlow = this.viewModel.mutableActivities;
        // Results are limited to the calling process's user through Process.myUserHandle().
        ArrayList launcherActivities = new ArrayList(LauncherAppsCompat.getInstance(this.application).getActivityList(null, Process.myUserHandle()));
        // Presizes the output to the source size, falling back to 10 only for non-Collection
        // inputs. An ArrayList is always a Collection, so capacity equals the entry count.
        int capacity = CollectionsKt.collectionSizeOrDefault(launcherActivities, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = launcherActivities.iterator();
        while (it.hasNext()) {
            LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) it.next();
            ComponentName componentName = launcherActivityInfo.getComponentName();
            Intrinsics.checkNotNullExpressionValue(componentName, "it.componentName");
            String obj2 = launcherActivityInfo.getLabel().toString();
            // Density 0 lets the system pick the icon density for the current display.
            Drawable icon = launcherActivityInfo.getIcon(0);
            Intrinsics.checkNotNullExpressionValue(icon, "it.getIcon(0)");
            // Rasterises each icon at its intrinsic width and height, with a null config that lets
            // toBitmap choose its default, so the Compose image keeps the drawable's natural size.
            arrayList.add(new ActivityItem(componentName, obj2, AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null))));
        }
        // The flow is set only after every item is built, so collectors never see a partial list.
        // sortedWith returns a new sorted list and leaves arrayList untouched.
        activitiesFlow.setValue(CollectionsKt.sortedWith(arrayList, new ActivityLabelComparator()));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that finds activities answering the create-shortcut intent, drops those from one
 * excluded package, and publishes the rest, sorted by label, to the view model's shortcuts flow.
 * Each ShortcutItem carries the component, its label, a bitmap icon and the owning application's
 * label. It runs without suspending. Any throwable, including the checked name-not-found exception
 * from getApplicationInfo, is rethrown unchanged, so the coroutine fails and the flow keeps its
 * previous value.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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

@DebugMetadata(c = "projekt.launcher.cui.settings.widget.DialogViewModel$2", f = "GestureActionPreferenceWidget.kt", l = {}, m = "invokeSuspend")
public final class LoadShortcutsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Application application;
    public final ActivityListViewModel viewModel;

    public LoadShortcutsCoroutine(Application application, Continuation continuation, ActivityListViewModel activityListViewModel) {
        super(2, continuation);

        this.application = application;
        this.viewModel = activityListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadShortcutsCoroutine(this.application, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadShortcutsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // With the category added, only activities whose intent filter lists DEFAULT as well
            // as this action match.
            Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
            intent.addCategory("android.intent.category.DEFAULT");
            PackageManager packageManager = this.application.getPackageManager();
            MutableStateFlow shortcutsFlow = this.viewModel.mutableShortcuts;
            // Flags 0 applies no extra match filtering and requests no extra metadata.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "pm.queryIntentActivities(i, 0)");
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : queryIntentActivities) {
                // Entries whose package name equals this fixed string are skipped, so that
                // package's activities never appear in the list.
                if (!Intrinsics.areEqual(((ResolveInfo) obj2).activityInfo.packageName, "projekt.launcher")) {
                    arrayList.add(obj2);
                }
            }
            // Capacity equals the number of entries left after filtering, because arrayList is
            // always a Collection.
            int capacity = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
            ArrayList arrayList2 = new ArrayList(capacity);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ResolveInfo resolveInfo = (ResolveInfo) it.next();
                // The component is rebuilt from the activity's package and class name, so it
                // identifies that exact activity.
                ComponentName componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                String obj3 = resolveInfo.activityInfo.loadLabel(packageManager).toString();
                Drawable loadIcon = resolveInfo.activityInfo.loadIcon(packageManager);
                Intrinsics.checkNotNullExpressionValue(loadIcon, "it.activityInfo.loadIcon(pm)");
                // The fourth value is the owning app's label, looked up separately for each item.
                // If a package disappears between the query and this lookup, getApplicationInfo
                // throws and the whole list is abandoned.
                arrayList2.add(new ShortcutItem(componentName, obj3, AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap(loadIcon, loadIcon.getIntrinsicWidth(), loadIcon.getIntrinsicHeight(), null)), packageManager.getApplicationLabel(packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)).toString()));
            }
            // Publishes once, after every item is built; the sort uses ShortcutItem labels only,
            // not the app label.
            shortcutsFlow.setValue(CollectionsKt.sortedWith(arrayList2, new ShortcutLabelComparator()));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Routes every throwable through rethrow so checked exceptions escape the method
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type exists only so the call site can write throw.
        throw (T) thrown;
    }
}

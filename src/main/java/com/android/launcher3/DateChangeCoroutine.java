/*
 * Runs as a coroutine after the calendar date changes and refreshes launcher data for
 * date-dependent packages. For each enabled package plus the calendar package, and for each user
 * profile, it reports a package change to cellIdUpdater. If the package has shortcuts for that
 * profile, it also queues a reload for that profile. The coroutine holds LauncherAppState and a
 * Context.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.LinkedHashSet;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.utils.DynamicIconProvider$dateChangeReceiver$1$onReceive$1", f = "DynamicIconProvider.kt", l = {}, m = "invokeSuspend")
public final class DateChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LauncherAppState launcherAppState;

    public final Context context;

    public DateChangeCoroutine(final LauncherAppState launcherAppState, final Context context, final Continuation<? super DateChangeCoroutine> completion) {
        // The arity of 2 matches the Function2 form used by invoke: a scope and a continuation.
        super(2, (Continuation) completion);
        this.launcherAppState = launcherAppState;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> completion) {
        // Builds a new instance with the same app state and context, bound to the given
        // continuation, so each launch runs on its own instance.
        return (Continuation<Unit>) (Continuation) new DateChangeCoroutine(launcherAppState, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Creates the bound instance and runs its body right away; Unit is the starting result.
        return ((DateChangeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value passed in carries a failure, so the loop runs only on success.
        ResultKt.throwOnFailure(object);
        Context context = this.context;
        for (String packageName : (LinkedHashSet<String>) SetsKt.plus(launcherAppState.getPreferences().getEnabledPackages(), "com.google.android.calendar")) {
            for (UserHandle elem : UserManagerCompat.getInstance(context).getUserProfiles()) {
                this.launcherAppState.cellIdUpdater.onPackageChanged(packageName, elem);
                final var shortcuts = ShortcutQueryHelper.getInstance(context).query(packageName, null, elem);
                Intrinsics.checkNotNullExpressionValue(shortcuts, "shortcuts");
                // A package with no shortcuts for this profile triggers no reload. A package with
                // shortcuts queues one OP_RELOAD per profile, so two profiles can mean two
                // reloads.
                if (!shortcuts.isEmpty()) {
                    launcherAppState.cellIdUpdater.enqueue(new UserOperation(UserOperation.OP_RELOAD, elem));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

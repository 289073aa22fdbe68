/*
 * Suspend lambda that hands a backup result to a callback: it stores a callback and a boolean, and
 * when run it calls the callback once with that boolean and completes with Unit. The coroutine
 * machinery calls invoke, which builds a fresh instance through create and runs its body at once;
 * the body has no suspension point, so it finishes in that single call.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.screen.SettingsBackupViewModel$startBackup$1$1$1", f = "SettingsBackup.kt", l = {}, m = "invokeSuspend")
public final class BackupCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> callback;
    // Passed to the callback unchanged; the backup coroutine sets it to true after the archive is
    // written and false after an IOException.
    public final boolean success;

    public BackupCallbackCoroutine(Function1<? super Boolean, Unit> function1, boolean z, Continuation<? super BackupCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<Boolean, Unit>) function1;
        this.success = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // If the incoming result is a failure, this throws it, and the callback is never invoked.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.valueOf(this.success));
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both fields into a new instance bound to the given continuation, so each launch
        // runs its own object.
        return (Continuation<Unit>) (Continuation) new BackupCallbackCoroutine(this.callback, this.success, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupCallbackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

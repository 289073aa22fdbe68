/*
 * Coroutine body that hands a restore request to the settings restore view model. It checks the
 * captured context and URI, then starts a SetUriCoroutine on the IO dispatcher in the view model's
 * scope and returns at once without waiting for it. create() copies the captured values into a
 * fresh instance bound to a new continuation, and invoke() runs that copy, which is how a suspend
 * lambda starts.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c= "projekt.launcher.cui.settings.screen.SettingsRestoreKt$SettingsRestore$1", f= "SettingsRestore.kt", l= {}, m= "invokeSuspend")
public final class SettingsRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final SettingsRestoreViewModel viewModel;
    public final Context context;

    public SettingsRestoreCoroutine(Context context, Uri uri, Continuation continuation, SettingsRestoreViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure delivered on resumption before any work is done.
        ResultKt.throwOnFailure(result);
        SettingsRestoreViewModel settingsRestoreViewModel = viewModel;
        settingsRestoreViewModel.getClass();
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context appContext = this.context;
        Intrinsics.checkNotNullParameter(appContext, "context");
        // Launching into viewModelScope ties the restore to the view model's lifetime rather than
        // to this coroutine. It is cancelled when the view model is cleared, not when the caller's
        // scope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsRestoreViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetUriCoroutine(appContext, uri, null, settingsRestoreViewModel));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Uri uri = this.uri;
        return (Continuation<Unit>)(Continuation) new SettingsRestoreCoroutine(this.context, uri, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsRestoreCoroutine)(Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Reads the device's biometric authentication status once and publishes it through a produce-state
 * scope. invoke calls create, which builds a new instance with the same context and stores the
 * scope, then runs invokeSuspend on it at once. invokeSuspend has no suspension point: it asks
 * BiometricManager whether authentication is possible and writes the returned integer code into
 * the scope's state. The scope must be stored by create before invokeSuspend runs, because
 * invokeSuspend casts and writes to that field.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.biometric.BiometricManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.screen.SettingsInterfaceKt$getPreferenceItems$biometricStatus$2", f = "SettingsInterface.kt", l = {}, m = "invokeSuspend")
public final class BiometricStatusFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Despite its name, this holds the ProduceStateScope given to create, not a status value.
    public Object biometricStatus;
    public final Context context;

    public BiometricStatusFetcher(Context context, Continuation<? super BiometricStatusFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure; on success that value is otherwise
        // ignored.
        ResultKt.throwOnFailure(obj);
        MutableState biometricStatus = (ProduceStateScope) this.biometricStatus;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // canAuthenticate returns an int status code such as BiometricManager.BIOMETRIC_SUCCESS,
        // stored boxed as the state's new value.
        int status = BiometricManager.from(context).canAuthenticate();
        biometricStatus.setValue(new Integer(status));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BiometricStatusFetcher instance = new BiometricStatusFetcher(context, (Continuation) continuation);
        instance.biometricStatus = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricStatusFetcher) (Object) create((ProduceStateScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

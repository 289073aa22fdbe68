/*
 * Suspend lambda that stores a captured index into a holder's reference when it runs. create
 * copies the captured holder and index into a fresh instance for each new continuation, and invoke
 * builds that instance and runs its body straight away. The body does not suspend, so one run
 * finishes at once and returns Unit.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.PreferenceItemKt$PreferenceItem$1$3$1", f = "PreferenceItem.kt", l = {}, m = "invokeSuspend")
public final class PreferenceIndexCoroutine extends SuspendLambda implements Function2 {
    public final ValueHolders.Holder<?> $holder;
    public final int $index;

    public PreferenceIndexCoroutine(ValueHolders.Holder<?> holder, int i, Continuation<? super PreferenceIndexCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$holder = holder;
        this.$index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is needed because the coroutine machinery keeps a separate state object
        // per started coroutine.
        return (Continuation<Unit>) (Continuation) new PreferenceIndexCoroutine(this.$holder, this.$index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is passed on but the body never reads it.
        return ((PreferenceIndexCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown here before the index is written, so the holder is
        // left unchanged on failure.
        ResultKt.throwOnFailure(obj);
        ((ValueHolders.Holder.Impl) this.$holder).ref.set(new Integer(this.$index));
        return Unit.INSTANCE;
    }
}

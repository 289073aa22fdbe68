/*
 * Runs a stored callback once with stored text and completes at once, with no suspension point.
 * create makes a new copy that carries the same callback and text, and invoke runs that copy.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.views.EditBottomSheet$setup$1$2$1", f = "EditBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class SetupTextCallbackCoroutine extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    public final String text;

    // The arity of 2 matches invoke's scope and continuation arguments.
    public SetupTextCallbackCoroutine(Function1<? super String, Unit> function1, String str, Continuation<? super SetupTextCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; only the continuation passes into the copy.
        return (Continuation<Unit>) (Continuation) new SetupTextCallbackCoroutine(this.callback, this.text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupTextCallbackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure this rethrows, so the callback runs only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.text);
        // Returning Unit, not the suspension marker, tells the caller the block has already
        // finished.
        return Unit.INSTANCE;
    }
}

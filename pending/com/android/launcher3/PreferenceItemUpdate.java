/*
 * Provides a two-argument suspend block that stores a captured string into the target of a string
 * preference entry. Calling invoke builds a fresh instance through create, bound to the given
 * continuation, then runs invokeSuspend at once with Unit. invokeSuspend rethrows a failed
 * incoming result before writing, and it never suspends.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.PreferenceItemKt$PreferenceItem$1$2$1", f = "PreferenceItem.kt", l = {}, m = "invokeSuspend")
public final class PreferenceItemUpdate extends SuspendLambda implements Function2 {
    public final String value;

    // Must be a StringEntry at run time, because invokeSuspend casts it; any other entry kind
    // throws ClassCastException there.
    public final PreferenceRegistry.Entry<?> state;

    public PreferenceItemUpdate(PreferenceRegistry.Entry<?> entry, String str, Continuation<? super PreferenceItemUpdate> continuation) {
        // Arity 2 matches the Function2 contract of scope plus continuation.
        super(2, (Continuation) continuation);
        this.state = entry;
        this.value = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if obj holds a failure result, so no write happens after a
        // failure.
        ResultKt.throwOnFailure(obj);
        // Writes the new string value into the backing preference
        ((PreferenceRegistry.Entry.StringEntry) this.state).target.set(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the captured entry and value; the scope argument obj is not kept.
        return (Continuation<Unit>) (Continuation) new PreferenceItemUpdate(this.state, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceItemUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

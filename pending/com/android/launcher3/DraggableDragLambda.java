/*
 * A suspend lambda that takes a scope, a packed Vec2 and a continuation and does no work. invoke
 * builds a new instance and discards it, passes Unit through throwOnFailure and returns Unit.
 * invokeSuspend checks its resumed value the same way and also returns Unit.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DraggableKt$draggable$6", f = "Draggable.kt", l = {}, m = "invokeSuspend")
public final class DraggableDragLambda extends SuspendLambda implements Function3 {

    public DraggableDragLambda(Continuation<? super DraggableDragLambda> continuation) {
        // Arity 3 matches the three arguments invoke receives.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The packed offset is read from the Vec2 before the call returns Unit.
        long j = ((Vec2) obj2).packedValue;
        Continuation continuation = (Continuation) obj3;
        new DraggableDragLambda(continuation);
        Unit unit = Unit.INSTANCE;
        ResultChecks.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}

/*
 * Adapts an IdHandler into a one-argument Kotlin function: each call casts its argument to Vec2,
 * passes its packed long value to the handler and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteIdLambda extends Lambda implements Function1 {
    public final IdHandler handler;

    public DeleteIdLambda(IdHandler idHandler) {
        super(1);
        this.handler = idHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        long id = ((Vec2) obj).packedValue;
        this.handler.accept(id);
        return Unit.INSTANCE;
    }
}

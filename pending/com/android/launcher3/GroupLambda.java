/*
 * Compose lambda that, when called with a composer, runs the stored block through a helper. It
 * forwards the saved change flags with the low bit set.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GroupLambda extends Lambda implements Function2 {
    public final Function0<Unit> block;
    public final int changedFlags;

    public GroupLambda(Function0<Unit> block, int changedFlags) {
        super(2);
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object dirtyFlag) {
        Composer composer = (Composer) o;
        ((Number) dirtyFlag).intValue();
        // ORing with 1 forces bit 0 on: changedFlags 4 reaches the helper as 5. The incoming dirty
        // flag is unboxed but not passed on.
        ComposableLambdaHelper.invokeBlock(block, composer, changedFlags | 1);
        return Unit.INSTANCE;
    }
}

/*
 * A BufferedFlow that keeps a two-argument function over a BlockScope and a continuation, and
 * hands its context, capacity and overflow policy to the superclass. Its string form puts the
 * block in front of the superclass text.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class BlockContinuation<T> extends BufferedFlow<T> {
    public final Function2<BlockScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockContinuation(Function2<? super BlockScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block,
            ExecutionContext context, int capacity, OverflowPolicy overflow) {
        super(context, capacity, overflow);
        // Narrows the variant parameter type to the stored invariant type.
        this.block = (Function2<BlockScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public final String toString() {
        // For example, this gives "block[" plus the block's own string plus "] -> " plus the
        // superclass text.
        return "block[" + block + "] -> " + super.toString();
    }
}

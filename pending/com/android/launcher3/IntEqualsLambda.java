/*
 * Two-argument predicate that checks whether the target's current value equals the first argument;
 * both arguments must be Numbers, and only the first affects the result.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntEqualsLambda extends Lambda implements Function2 {

    public final IconListState<Integer> target;
    public IntEqualsLambda(MutableIconListState newTarget) {
        super(2);
        target = newTarget;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = ((Number) first).intValue();
        ((Number) second).intValue();
            return ((Number) (target.getValue())).intValue() == index;
    }
}

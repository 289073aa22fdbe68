/*
 * A one-argument predicate that returns whether its argument equals the captured object. It uses
 * Intrinsics.areEqual, which treats two nulls as equal.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class EqualsLambda extends Lambda implements Function1 {

    public final Object $other;

    public EqualsLambda(Object obj) {
        super(1);
        $other = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        return Intrinsics.areEqual(obj, $other);
    }
}

/*
 * Three-argument Kotlin function that casts its second argument to ApplierNode, writes the value
 * captured at construction into it, and returns Unit, ignoring the other two arguments.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SlotLambda extends Lambda implements Function3 {
    public final Object slotValue;

    public SlotLambda(Object slotValue) {
        super(3);
        this.slotValue = slotValue;
    }

    @Override
    public final Object invoke(Object obj, Object node, Object obj3) {
        ApplierNode applierNode = (ApplierNode) node;
        Object obj4 = slotValue;
        applierNode.writeValue(obj4);
        return Unit.INSTANCE;
    }
}

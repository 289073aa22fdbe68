/*
 * A three-argument function object that calls down on the given applier once for each stored op,
 * in array order, and then returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyChangesLambda extends Lambda implements Function3 {
    public final Object[] ops;

    public ApplyChangesLambda(Object[] ops) {
        super(3);
        this.ops = ops;
    }

    @Override
    public final Object invoke(Object applierArg, Object nodeArg, Object indexArg) {
        Applier applier = (Applier) applierArg;
        // Only the applier is used; the node and index arguments are cast and null-checked here,
        // and a wrong type throws ClassCastException.
        GestureTypeHelper.checkNotNullParameters(applier, "applier", (ApplierNode) nodeArg, "<anonymous parameter 1>", (ApplierIndex) indexArg, "<anonymous parameter 2>");
        Object[] localOps = ops;
        for (Object op : localOps) {
            applier.down(op);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A placement callback that places the MeasuredItem given at construction at offset 0, 0 of
 * whatever Placement it is invoked with.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateUpdateLambda extends Lambda implements Function1 {
    public final MeasuredItem result;

    public StateUpdateLambda(MeasuredItem result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object o) {
        MeasuredItem.Placement.place((MeasuredItem.Placement) o, this.result, 0, 0);
        return Unit.INSTANCE;
    }

}

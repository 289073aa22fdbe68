/*
 * Zero-argument callback that first dismisses the held controller and then reports false to
 * onResult, returning Unit as Kotlin function types require.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissActionLambda extends Lambda implements Function0 {
    public final Dismissable controller;
    public final Function1<Boolean, Unit> onResult;

    public DismissActionLambda(DismissableState controller, Function1 onResult) {
        super(0);
        this.controller = controller;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        this.controller.dismiss();
        this.onResult.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

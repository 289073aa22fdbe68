/*
 * Adapts a one-argument callback into a no-argument function. When invoked, it passes the fixed
 * root-icon target to the callback and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectRootIconAction extends Lambda implements Function0 {
    public final Function1<ChooserTarget, Unit> callback;

    public SelectRootIconAction(Function1<? super ChooserTarget, Unit> function1) {
        // An arity of zero matches Function0.
        super(0);
        this.callback = (Function1<ChooserTarget, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(ChooserTarget.ICON_SELECT_ROOT);
        return Unit.INSTANCE;
    }
}

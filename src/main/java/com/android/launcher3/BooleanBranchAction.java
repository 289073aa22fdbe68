/*
 * No-argument action that picks a callback by a flag fixed at construction: when enabled it passes
 * true to the one-argument callback, otherwise it passes the stored ints p and left, in that
 * order, to the two-argument callback.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanBranchAction extends Lambda implements Function0 {
    public final boolean enabled;
    public final Function1<Boolean, Unit> invalid;
    public final Function2<Integer, Integer, Unit> ifTrue;
    public final int p;
    public final int left;

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.invalid.invoke(Boolean.TRUE);
        } else {
            this.ifTrue.invoke(Integer.valueOf(this.p), Integer.valueOf(this.left));
        }
        return Unit.INSTANCE;
    }

    public BooleanBranchAction(boolean z, Function1<? super Boolean, Unit> function1,
            Function2<? super Integer, ? super Integer, Unit> function2, int i, int i2) {
        super(0);
        this.enabled = z;
        // These unchecked casts narrow the wildcard types so invoke can pass Boolean and Integer
        // arguments; they do no runtime check.
        this.invalid = (Function1<Boolean, Unit>) function1;
        this.ifTrue = (Function2<Integer, Integer, Unit>) function2;
        this.p = i;
        this.left = i2;
    }
}

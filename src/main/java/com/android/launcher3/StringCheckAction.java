/*
 * A no-argument action that picks one of two callbacks depending on whether the captured text is
 * empty.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringCheckAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> emptyAction;
    public final Function1<String, Unit> nonEmptyAction;
    public final String text;

    public StringCheckAction(String text, Function1<? super Boolean, Unit> emptyAction,
            Function1<? super String, Unit> nonEmptyAction) {
        super(0);
        this.text = text;
        this.emptyAction = (Function1<Boolean, Unit>) emptyAction;
        this.nonEmptyAction = (Function1<String, Unit>) nonEmptyAction;
    }

    @Override
    public final Object invoke() {
        // Empty text sends false to the first callback. Any other text sends an empty string to
        // the second callback, not the captured text.
        if (this.text.length() == 0) {
            this.emptyAction.invoke(Boolean.FALSE);
        } else {
            this.nonEmptyAction.invoke("");
        }
        return Unit.INSTANCE;
    }
}

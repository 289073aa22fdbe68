package com.android.launcher3;

public final class DismissLambda extends ArityLambda implements NullaryFunction {
    public final UnaryFunction<Boolean, UnitResult> callback;

    /**
     * The wildcard type is cast down because the callback is only ever invoked with a Boolean.
     */
    public DismissLambda(UnaryFunction<? super Boolean, UnitResult> unaryFunction) {
        super(0);
        this.callback = (UnaryFunction<Boolean, UnitResult>) unaryFunction;
    }

    @Override
    public final Object invoke() {
        // Dismissing always reports false to the callback.
        this.callback.invoke(Boolean.FALSE);
        return UnitResult.INSTANCE;
    }
}

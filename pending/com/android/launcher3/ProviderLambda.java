package com.android.launcher3;

public final class ProviderLambda extends ArityLambda implements NullaryFunction {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    public ProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new SharedState; nothing is cached inside this lambda.
        return new SharedState();
    }
}

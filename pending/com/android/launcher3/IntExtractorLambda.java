/*
 * A stateless one-argument function, shared through INSTANCE, that reads an IntHolder's value and
 * returns the void result.
 */
package com.android.launcher3;

public final class IntExtractorLambda extends LambdaBase implements OneArgFunction {
    public static final IntExtractorLambda INSTANCE = new IntExtractorLambda();

    public IntExtractorLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object owner) {
        int it = ((IntHolder) owner).value;
        return VoidResult.INSTANCE;
    }
}

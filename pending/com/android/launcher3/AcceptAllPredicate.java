package com.android.launcher3;

/**
 * Accepts every string. A null argument fails the not-null check instead.
 */
public final class AcceptAllPredicate extends LambdaBase implements UnaryFunction {
    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

    public AcceptAllPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((String) obj, "it");
        return Boolean.TRUE;
    }
}

/*
 * A stateless two-argument lambda, shared through one instance, whose body either reads a
 * singleton holder or tells the composer to skip to the end of its group. The untyped invoke
 * unboxes both arguments, delegates, and returns Unit.
 */
package com.android.launcher3;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    public static final ComposableLambdaImpl INSTANCE;

    static {
        INSTANCE = new ComposableLambdaImpl();
    }

    public ComposableLambdaImpl() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping needs the change bits masked with 11 to equal exactly 2 and the composer to
        // allow it; e.g. changed 3 gives 3 and runs the body.
        if((changed & 11) != 2 || !composer.getSkipping()) {
            ComposableSingletonsLambda$Holder holder = ComposableSingletonsLambda.INSTANCE;
        }
        else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke(((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}

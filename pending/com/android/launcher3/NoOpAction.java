/*
 * Provides a shared three-argument function that checks its first argument is non-null and returns
 * Unit, with no other effect.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function3 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        // Arity three matches the three parameters invoke accepts.
        super(3);
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        Context2 context2 = (Context2) context;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The casts above let null through, so this check rejects a null first argument.
        KotlinIntrinsics.checkNotNullParameter(context2, "it");
        return Unit.INSTANCE;
    }
}

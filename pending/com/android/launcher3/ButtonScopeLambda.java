/*
 * Three-argument composable body taking a ButtonScope receiver, the composer and the changed
 * flags. ToolbarComposables wraps its shared INSTANCE into LAMBDA_1. When it does not skip, it
 * reads ComposableSingletons.lambda into a local and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ButtonScopeLambda extends Lambda implements Function3 {
    public static final ButtonScopeLambda INSTANCE = new ButtonScopeLambda();

    public ButtonScopeLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changed) {
        ButtonScope scope = (ButtonScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changed).intValue();
        // A null receiver is rejected before any composer work.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // Masking with 81 keeps bits 0, 4 and 6. Changed = 18 gives 16 and skips if the composer
        // allows, while changed = 0 gives 0 and runs the body.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda lambda = ComposableSingletons.lambda;
        }
        return Unit.INSTANCE;
    }
}

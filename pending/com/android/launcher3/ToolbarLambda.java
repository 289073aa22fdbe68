/*
 * Two-argument composable body, wrapped into LAMBDA_4 by ToolbarComposables. It skips its group
 * when the changed flags and composer allow, and otherwise reads ComposableSingletons.lambda and
 * returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToolbarLambda extends Lambda implements Function2 {
    public static final ToolbarLambda INSTANCE = new ToolbarLambda();

    public ToolbarLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Changed = 2 masks with 11 to 2 and skips while skipping. Changed = 3 masks to 3, so the
        // body runs.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda lambda = ComposableSingletons.lambda;
        }
        return Unit.INSTANCE;
    }
}

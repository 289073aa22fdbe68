/*
 * Composable body with four arguments: a ButtonScope receiver, a weight, the current Composer and
 * the change flags. When the flags and the composer allow it, the body skips to the end of its
 * group. Otherwise it falls through and reads the shared singleton holder, and in both cases it
 * returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaA extends Lambda implements Function4 {
    public static final ComposableLambdaA INSTANCE = new ComposableLambdaA();

    public ComposableLambdaA() {
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object weight, Object composer, Object changed) {
        ButtonScope receiver = (ButtonScope) scope;
        ((Number) weight).floatValue();
        Composer currentComposer = (Composer) composer;
        // The boxed change flags are read as bits, and the mask test below checks them together
        // with the composer's skipping state.
        int intValue = ((Number) changed).intValue();
        KotlinIntrinsics.checkNotNullParameter(receiver, "$this$null");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((intValue & 0x281) == 0x80 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda composable = ComposableSingletonsHolder.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

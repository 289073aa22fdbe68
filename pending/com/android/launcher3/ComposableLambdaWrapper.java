/*
 * Wraps a two-argument composable content function as a Kotlin Function2 lambda tagged with a
 * composition key. When Compose invokes it with a composer and change flags, it either skips the
 * group or passes the key and content to ContentHost.render, and returns Unit either way.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {

    public final long compositionKey;

    public final Function2<Composer, Integer, Unit> content;

    public ComposableLambdaWrapper(long compositionKey, Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.compositionKey = compositionKey;
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skips only when the masked flags equal 2 and the composer may skip. For example, changed
        // = 2 can skip, while changed = 0 gives 0 after masking and always renders.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletons.ComposableSingletonsLambda lambda = ComposableSingletons.INSTANCE;
            ContentHost.render(
                    compositionKey,
                    null,
                    content,
                    composer,
                    0,
                    2
            );
        }
        return Unit.INSTANCE;
    }
}

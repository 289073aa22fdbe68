/*
 * Adapts lazily supplied composable content to a plain two-argument function: each call either
 * skips the group or resolves the lazy value and invokes it with the composer and a change mask of
 * zero.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambda extends Lambda implements Function2 {
    public final LazyValue<Function2<Composer, Integer, Unit>> content;

    public ComposableLambda(LazyValue<? extends Function2<? super Composer, ? super Integer, Unit>> content) {
        super(2);
        // The unchecked cast drops the wildcards so the resolved value can be invoked as a plain
        // Function2 below.
        this.content = (LazyValue<Function2<Composer, Integer, Unit>>) (LazyValue) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps the low change bits; exactly 2 while the composer is skipping means
        // nothing forces a rerun, so the earlier output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletons$Instance singletons = ComposableSingletons.INSTANCE;
            ((Function2) this.content.getValue()).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}

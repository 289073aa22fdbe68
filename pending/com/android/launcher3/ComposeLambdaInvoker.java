/*
 * Adapts two stored composable contents to a two-argument function. Each call casts the composer
 * and hands both contents to ComposeHelper.invokeContent together with the flags stored at
 * construction.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Invokes two composable contents with the stored change flags.
 */
public final class ComposeLambdaInvoker extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final Function2<Composer, Integer, Unit> otherContent;
    public final int changed;

    public ComposeLambdaInvoker(int i, Function2 content, Function2 otherContent) {
        super(2);
        this.content = content;
        this.otherContent = otherContent;
        this.changed = i;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed to invoke are unboxed but not used. Only the stored flags reach
        // ComposeHelper, with the lowest bit forced on; for example, stored 6 becomes 7.
        ComposeHelper.invokeContent(this.content, this.otherContent, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

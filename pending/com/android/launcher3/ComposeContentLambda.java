/*
 * Wraps stored composable content as a two-argument Compose function that renders the content with
 * its flags, or skips the group when Compose allows it.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeContentLambda extends Lambda implements Function2 {

    public final ComposableContent content;
    public final int flags;

    public ComposeContentLambda(ComposableContent composableContent, int i) {
        super(2);
        content = composableContent;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both conditions: the changed value masked with 11 must equal exactly 2,
        // and the composer must allow skipping. For example, a value of 3 masks to 3 and renders;
        // 2 with skipping on jumps to the group end.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            content.render(flags, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument function object that, given a Composer and an int, re-runs
 * ListContentHelper.Compose with the captured items, content callback, body and stored change
 * flags, then returns Unit.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
    public final List<ContentItem> $items;
    public final Function1<String, Unit> $content;
    public final Function0<Unit> $body;
    public final int $$changedFlags;

    public ComposeLambdaWrapper(List<ContentItem> list, Function1<? super String, Unit> content, Function0<Unit> body, int i) {
        super(2);
        this.$items = list;
        this.$content = (Function1<String, Unit>) content;
        this.$body = body;
        this.$$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is converted to an int and dropped, so only the captured flags reach
        // Compose.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Re-invokes the content with the stored change flags, lowest bit forced on
        int i = this.$$changedFlags | 1;
        ListContentHelper.Compose(this.$items, this.$content, this.$body, composer, i);
        return Unit.INSTANCE;
    }
}

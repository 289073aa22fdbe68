/*
 * Two-argument Compose lambda that either skips its group or calls the stored content function
 * with the stored list, the composer and flags built from $changed.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListContentLambda extends Lambda implements Function2 {
    public final Function3<List<ListElement>, Composer, Integer, Unit> content;
    public final List<ListElement> items;
    public final int $changed;

    public ListContentLambda(Function3<? super List<ListElement>, ? super Composer, ? super Integer, Unit> function3,
            List<ListElement> list, int i) {
        super(2);
        this.content = (Function3<List<ListElement>, Composer, Integer, Unit>) (Function3) function3;
        this.items = list;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Mask 11 keeps bits 0, 1 and 3, so the group is skipped only when just bit 1 is set and
        // the composer allows skipping; for example, o1 = 2 can skip but o1 = 3 always runs the
        // content.
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda composableSingletonsLambda = ComposableSingletons$Lambda_fortune500List.lambda$1;
            Function3<List<ListElement>, Composer, Integer, Unit> function3 = this.content;
            List<ListElement> list = this.items;
            int i2 = this.$changed;
            // Bits 13–15 of $changed move to bits 4–6 and bit 3 is always set; for example,
            // $changed = 8192 gives (16 & 112) | 8 = 24.
            function3.invoke(list, composer, Integer.valueOf(((i2 >> 9) & 112) | 8));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Adapts a three-argument content composable to a four-argument form whose second argument, an
 * index, is dropped. It records whether the receiver changed and skips when allowed. Otherwise it
 * calls the content with only the receiver's change bits.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentLambda extends Lambda implements Function4 {
    public final Function3<ContentScope, Composer, Integer, Unit> $content;

    public ContentLambda(ComposableLambda2 composableLambda2) {
        super(4);
        this.$content = composableLambda2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ContentScope $receiver = (ContentScope) p1;
        ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $dirty = ((Number) p4).intValue();
        KotlinIntrinsics.checkNotNullParameter($receiver, "$this$$receiver");
        if (($dirty & 14) == 0) {
            $dirty |= $composer.changed($receiver) ? 4 : 2;
        }
        // 651 keeps bits 1, 2, 8, 128 and 512. With p4 = 0 and an unchanged receiver, dirty is 2,
        // which is not 130, so it composes. A skip needs the caller's 128 bit.
        if (($dirty & 651) == 130 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // For example, dirty 130 narrows to 2, so the content learns only how the receiver
            // changed.
            Integer changed = $dirty & 14;
            this.$content.invoke($receiver, $composer, changed);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content wrapper: it provides localContentColor as a copy of `color` built with
 * `alpha`, then runs `content` inside that provision.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.DrawModifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentColorProviderLambda extends Lambda implements Function2 {
    public final long color;
    public final float alpha;
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;

    public ContentColorProviderLambda(long color, float alpha, Function2<? super Composer, ? super Integer, Unit> function2, int changed) {
        super(2);
        this.color = color;
        this.alpha = alpha;
        this.content = (Function2<Composer, Integer, Unit>) function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed;
        Composer it = (Composer) p1;
        $changed = ((Number) p2).intValue();
        // The composer skips the whole group only when the change bits equal 2 and it allows
        // skipping. Otherwise the group is composed again.
        if ((($changed & 0xB) == 2) && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            ComposableSingletons.ComposableSingletonsLambda composableSingletonsLambda = ComposableSingletons.INSTANCE;
            DrawModifier[] modifiers = {SurfaceStyles.localContentColor.provides(new ColorValue(ColorValue.copy(this.color, this.alpha, 0.0F, 0.0F, 0.0F, 14)))};
            // The flags come from the captured `changed` field, not from $changed. Example:
            // changed 0x7000 gives 7 after the shift, 0 after the mask, and 8 after or-ing with 8.
            CompositionLocals.provide(modifiers, this.content, it, ((changed >> 12) & 0x70) | 8);
        }
        return Unit.INSTANCE;
    }
}

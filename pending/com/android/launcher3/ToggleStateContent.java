/*
 * Composable lambda that renders the wrapped content only while the holder's enabled flag is true.
 * It keys a replaceable group on that flag so that the two branches keep separate slots in the
 * composition.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleStateContent extends Lambda implements Function2 {
    public final ToggleHost.StateHolder state;
    public final Function2<Composer, Integer, Unit> content;

    public ToggleStateContent(ToggleHost.StateHolder state, Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.state = state;
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // A masked flags value of 2 marks unchanged inputs, and together with getSkipping() this
        // lets recomposition reuse the previous output instead of running the body.
        if ((((Number) changedFlags).intValue() & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            ComposableSingletons.Instance singletons = ComposableSingletons.INSTANCE;
            boolean booleanValue = ((Boolean) state.enabled.getValue());
            composer.startReplaceableGroup(booleanValue);
            boolean changed = composer.updateChanged(booleanValue);
            if(booleanValue) content.invoke(composer, 0);
            else composer.createNode(changed);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}

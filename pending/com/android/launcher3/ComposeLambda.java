/*
 * Captures six TopAppBar arguments at construction and replays them to TopAppBarKt.TopAppBar each
 * time Compose invokes it with a Composer. This lets the composable be called again later with
 * identical inputs.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambda extends Lambda implements Function2 {
    public final Function2 $actions;
    public final int $changed;
    public final int $flags;
    public final Function3 $scrollBehavior;
    public final Function2 $title;
    public final Modifier $wrapper;

    public ComposeLambda(Function2 function2, Modifier modifier, Function2 function3, Function3 function32, int i, int i2) {
        // Arity 2 matches Function2: a Composer and an int.
        super(2);
        this.$actions = function2;
        this.$wrapper = modifier;
        this.$title = function3;
        this.$scrollBehavior = function32;
        this.$flags = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1, so bit 0 of that argument is always set whatever value
        // was captured.
        TopAppBarKt.TopAppBar(this.$actions, this.$wrapper, this.$title, this.$scrollBehavior, composer, this.$flags | 1, this.$changed);
        return Unit.INSTANCE;
    }
}

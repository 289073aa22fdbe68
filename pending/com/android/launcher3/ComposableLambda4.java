/*
 * Composable body over a BoxScope that renders one of three optional content blocks, chosen by the
 * Choices.Choice currently held in the scope's composition local. Each subtype runs in its own
 * replaceable group key. A placeholder is drawn when the matching block is null or when the choice
 * is Empty or any other subtype. The caller's changed flags decide whether the whole body may be
 * skipped.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.android.LayoutHelper;
import kotlin.Unit;

public final class ComposableLambda4 extends Lambda implements Function3 {
    /**
     * Each block may be null, and a null block makes its choice show the placeholder.
     */
    public final Function4<BoxScope, Choices.Choice.Primary, Composer, Integer, Unit> firstBlock;
    public final Function4<BoxScope, Choices.Choice.Secondary, Composer, Integer, Unit> secondBlock;
    public final Function4<BoxScope, Choices.Choice.Tertiary, Composer, Integer, Unit> thirdBlock;

    public ComposableLambda4(Function4<? super BoxScope, ? super Choices.Choice.Primary, ? super Composer, ? super Integer, Unit> firstBlock, Function4<? super BoxScope, ? super Choices.Choice.Secondary, ? super Composer, ? super Integer, Unit> secondBlock, Function4<? super BoxScope, ? super Choices.Choice.Tertiary, ? super Composer, ? super Integer, Unit> thirdBlock) {
        // Arity 3 matches invoke(scope, composer, changed).
        super(3);
        this.firstBlock = (Function4<BoxScope, Choices.Choice.Primary, Composer, Integer, Unit>) firstBlock;
        this.secondBlock = (Function4<BoxScope, Choices.Choice.Secondary, Composer, Integer, Unit>) secondBlock;
        this.thirdBlock = (Function4<BoxScope, Choices.Choice.Tertiary, Composer, Integer, Unit>) thirdBlock;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxScope receiver$0 = (BoxScope) scope;
        Composer $composer = (Composer) composer;
        int $dirty = ((Number) changed).intValue();
        // Bits 14 hold the state of the scope argument. If the caller left them unset, the
        // composer is asked and records 4 for changed or 2 for unchanged.
        if (($dirty & 14) == 0) {
            $dirty |= $composer.changed(receiver$0) ? 4 : 2;
        }
        // Skips only when the scope is known to be unchanged and no other checked bit is set. For
        // example, caller flags 16 plus an unchanged scope give 18, and 18 & 91 == 18, so while
        // the composer is skipping the previous output is kept.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda lambda = ComposableSingletonsHolder.INSTANCE;
            Choices.Choice choice = (Choices.Choice) receiver$0.getCompositionLocal().currentChoice.getValue();
            boolean placeholder;
            // Giving each branch a distinct group key keeps the slots of one choice from being
            // reused when the choice switches to another subtype.
            if (choice instanceof Choices.Choice.Primary) {
                $composer.startReplaceableGroup(-418307549);
                Function4 block = this.firstBlock;
                if (block != null) {
                    // Forwards the scope's change bits and adds 64 as the flag for the choice
                    // argument.
                    block.invoke(receiver$0, choice, $composer, Integer.valueOf(($dirty & 14) | 64));
                    Unit unit = Unit.INSTANCE;
                    placeholder = false;
                } else {
                    placeholder = true;
                }
            } else if (choice instanceof Choices.Choice.Secondary) {
                $composer.startReplaceableGroup(-418307455);
                Function4 block = this.secondBlock;
                if (block != null) {
                    block.invoke(receiver$0, choice, $composer, Integer.valueOf(($dirty & 14) | 64));
                    Unit unit2 = Unit.INSTANCE;
                    placeholder = false;
                } else {
                    placeholder = true;
                }
            } else if (!(choice instanceof Choices.Choice.Tertiary)) {
                // Empty and any other subtype get separate keys, but both fall through to the
                // placeholder.
                $composer.startReplaceableGroup((choice instanceof Choices.Choice.Empty) ? -418307275 : -418307215);
                placeholder = true;
            } else {
                $composer.startReplaceableGroup(-418307363);
                Function4 block = this.thirdBlock;
                if (block != null) {
                    block.invoke(receiver$0, choice, $composer, Integer.valueOf(($dirty & 14) | 64));
                    Unit unit3 = Unit.INSTANCE;
                    placeholder = false;
                } else {
                    placeholder = true;
                }
            }
            // The group is closed before the placeholder is drawn, so the placeholder call sits
            // outside the per-choice groups.
            $composer.endReplaceableGroup();
            if (placeholder) {
                LayoutHelper.placeholder$default(receiver$0, null, null, null, null, null, 0.0f, null, $composer, $dirty & 14, 127);
            }
        }
        return Unit.INSTANCE;
    }
}

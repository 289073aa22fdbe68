/*
 * Composable lambda that wraps another composable in one layout node. It reads density, haptic
 * feedback and clipboard from composition locals, creates or reuses a node and passes those values
 * to it. It then calls the wrapped content with bits taken from the stored changed mask. When the
 * incoming mask and composer allow skipping, it skips to the group end instead.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ChangedContentLambda extends Lambda implements Function2 {
    /**
     * Wrapped composable; it runs inside the innermost group and receives bits of changed, not the
     * mask passed to invoke.
     */
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;

    public ChangedContentLambda(int changed, Function2 composable) {
        // Arity 2 matches invoke, which takes the composer and the changed mask.
        super(2);
        this.content = composable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer $composer;
        Composer $composer2 = (Composer) composer;
        // The body is skipped only when the mask ANDed with 11 equals 2 and the composer can skip;
        // mask 2 gives 2 & 11 = 2, while mask 0 or 3 always composes.
        if ((((Number) num).intValue() & 11) != 2 || !$composer2.getSkipping()) {
            ComposeDefaults.Companion defaults = ComposeDefaults.Companion;
            Modifier startRestartGroup = ModifierFactory.create(Alignment.Start, 2);
            $composer2.startReplaceableGroup(733328855);
            ScopeState composeScope = ScopeKeys.rememberScope(BoxAlignment.Defaults.TopStart, false, $composer2);
            $composer2.startReplaceableGroup(-1323940314);
            Density textDensity = (Density) $composer2.consume(CompositionLocals.LocalDensity);
            HapticFeedback hapticFeedback = (HapticFeedback) $composer2.consume(CompositionLocals.LocalHapticFeedback);
            ClipboardManager clipboard = (ClipboardManager) $composer2.consume(CompositionLocals.LocalClipboardManager);
            UiNode.Factory factory = ComposeRuntime.Keys.NodeFactory;
            Action modifierKey = NodeSlots.remember(startRestartGroup);
            // If invalidApplier returns, throw null still raises a NullPointerException, so a
            // wrong applier type never reaches node creation.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer2.validateNodeExpected();
            // On first composition a node is built from the factory; on recomposition the existing
            // node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            $composer2.endNode();
            NodeSlots.rememberSlot($composer2, composeScope, ComposeRuntime.Keys.Remembered);
            NodeSlots.rememberSlot($composer2, textDensity, ComposeRuntime.Keys.Density);
            NodeSlots.rememberSlot($composer2, hapticFeedback, ComposeRuntime.Keys.HapticFeedback);
            GestureTypeHelper.invokeEffect(0, modifierKey, NodeUpdaters.remember($composer2, clipboard, ComposeRuntime.Keys.Clipboard, $composer2), $composer2, 2058660585, -2137368960);
            $composer2.startReplaceableGroup(1667854413);
            // Precedence makes this (changed >> 9) & 14; for changed 1536 that is 3 & 14 = 2.
            this.content.invoke($composer2, Integer.valueOf(this.changed >> 9 & 14));
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer = $composer2;
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        } else {
            $composer = $composer2;
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

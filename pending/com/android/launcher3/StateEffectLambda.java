/*
 * Composable lambda that emits a layout node carrying a StateEffect built from the selection
 * state, layout-info callback, density and an int. It then starts selection or cursor effects on
 * the stored coroutine scope. It skips to the group end when the changed mask and composer allow.
 * On each non-skipped call, launchSelect runs with a flag derived from the selection state.
 * launchCursor runs only for the cursor kind, when state is false and animate is true.
 */
package com.android.launcher3;

import androidx.compose.runtime.Applier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StateEffectLambda extends Lambda implements Function2 {
    /**
     * Must be true both for the selection flag and for the cursor launch.
     */
    public final boolean animate;
    /**
     * Its kind and layout node decide which effect is launched.
     */
    public final SelectionState ignoreFirst;
    public final Function1<LayoutInfo, Unit> mode;
    public final CoroutineScope onAction;
    public final Density provider;
    public final int scope;
    /**
     * When true, the cursor launch is blocked.
     */
    public final boolean state;

    public StateEffectLambda(CoroutineScope onAction, SelectionState ignoreFirst, boolean animate, boolean state, Function1<? super LayoutInfo, Unit> mode, Density provider, int scope) {
        super(2);
        this.onAction = onAction;
        this.ignoreFirst = ignoreFirst;
        this.animate = animate;
        this.state = state;
        this.mode = (Function1<LayoutInfo, Unit>) mode;
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer $composer2;
        Composer $composer3 = (Composer) composer;
        // Skips when mask & 11 equals 2 and the composer can skip; mask 2 skips, and so does mask
        // 6 since 6 & 11 = 2.
        if ((((Number) num).intValue() & 11) == 2 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            ComposeDefaults.Companion defaults = ComposeDefaults.Companion;
            // Rebuilt on every composition and passed to the node below under the Remembered key.
            StateEffect stateEffect = new StateEffect(this.ignoreFirst, this.mode, this.provider, this.scope);
            $composer3.startReplaceableGroup(-1323940314);
            Modifier.Companion startRestartGroup = Modifier.Companion.INSTANCE;
            Density density = (Density) $composer3.consume(CompositionLocals.LocalDensity);
            HapticFeedback hapticFeedback = (HapticFeedback) $composer3.consume(CompositionLocals.LocalHapticFeedback);
            ClipboardManager clipboard = (ClipboardManager) $composer3.consume(CompositionLocals.LocalClipboardManager);
            UiNode.Factory factory = ComposeRuntime.Keys.NodeFactory;
            Action modifierKey = NodeSlots.remember(startRestartGroup);
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer3.validateNodeExpected();
            // A new node is created only while inserting; otherwise the existing one is reused.
            if ($composer3.getInserting()) {
                $composer3.createNode(factory);
            } else {
                $composer3.useNode();
            }
            $composer3.endNode();
            NodeSlots.rememberSlot($composer3, stateEffect, ComposeRuntime.Keys.Remembered);
            NodeSlots.rememberSlot($composer3, density, ComposeRuntime.Keys.Density);
            NodeSlots.rememberSlot($composer3, hapticFeedback, ComposeRuntime.Keys.HapticFeedback);
            modifierKey.invoke(NodeUpdaters.remember($composer3, clipboard, ComposeRuntime.Keys.Clipboard, $composer3), $composer3, 0);
            // These two groups close with nothing inside them, and the third end closes the group
            // opened before the density lookup.
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(1714611517);
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            LayoutNode layoutNode;
            // Requires kind Selection, a non-null attached layout node and animate; a Selection
            // kind whose layout node is null gives false. The assignment inside runs only after
            // the kind check passes.
            boolean selected = this.ignoreFirst.getKind() == SelectionKind.Selection && (layoutNode = this.ignoreFirst.layoutNode) != null && layoutNode.isAttached() && this.animate;
            CoroutineScope coroutineScope = this.onAction;
            int i = 8;
            $composer2 = $composer3;
            // launchSelect is called whether selected is true or false.
            SelectionEffects.launchSelect(coroutineScope, selected, $composer2, 8);
            // Cursor effects need kind Cursor, state false and animate true; any other combination
            // returns without launching them.
            if (this.ignoreFirst.getKind() == SelectionKind.Cursor && !this.state && this.animate) {
                SelectionEffects.launchCursor(this.onAction, $composer2, i);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

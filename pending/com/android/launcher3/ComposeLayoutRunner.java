/*
 * Emits one layout node into a Compose composition. It combines the caller's modifier, an optional
 * tag inspector and a LayoutModifier carrying content, style, options, weight and alpha. It then
 * creates or reuses the node and pushes the measure policy, layout direction, density, color and
 * built modifier into it. The steps follow the composer's group protocol, so every start and end
 * call must stay paired. When the composer returns a restart scope, the scope is given a lambda
 * that calls this method again on recomposition.
 */
package com.android.launcher3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLayoutRunner {
    public static final void layoutRecursive(Modifier modifier, Content content, String tag, Style style, Options options, float weight, NativeColorFilterHolder alpha, Composer $composer, final int $changed) {
        ActiveComposer $this$startRestartGroup$iv = $composer.startRestartGroup(10290533);
        ComposableSingletonsLambda lambda = ComposableSingletonsHolder.INSTANCE;
        // The tag wrapping applies only when tag is non-null, and the LayoutModifier is always
        // appended after it.
        Modifier combined = FloatMath.wrap(tag != null ? PlatformAdapterApi24.compose(modifier, false, new TagInspector(tag)) : modifier)
                .then(new LayoutModifier(content, style, options, weight, alpha));
        IntrinsicMeasurePolicy measurePolicy = IntrinsicMeasurePolicy.INSTANCE;
        $this$startRestartGroup$iv.startReplaceableGroup(544976794);
        // These three values are read from composition locals here, so a change in any of them
        // reaches the node through the updateSlot calls below.
        LayoutDirection layoutDirection = (LayoutDirection) $this$startRestartGroup$iv.consume(CompositionKeys.LayoutDirectionKey);
        Density density = (Density) $this$startRestartGroup$iv.consume(CompositionKeys.DensityKey);
        UiColor uiColor = (UiColor) $this$startRestartGroup$iv.consume(CompositionKeys.ColorKey);
        Modifier rememberedValue = ModifierFactory.build($this$startRestartGroup$iv, combined);
        final NodeFactory factory = LayoutSpecs.Companion.nodeFactory;
        $this$startRestartGroup$iv.startReplaceableGroup(1405779621);
        // Emitting a node needs an Applier. Without one, NoOpListener2 is invoked and throw null
        // raises a NullPointerException before any node is touched.
        if (!($this$startRestartGroup$iv.applier instanceof Applier)) {
            NoOpListener2.invoke();
            throw null;
        }
        $this$startRestartGroup$iv.useNode();
        // A new node is built from the factory only while inserting. On recomposition the existing
        // node is kept and its creation group is skipped.
        if ($this$startRestartGroup$iv.inserting) {
            final class FactoryLambda extends Lambda implements Function0 {
                public FactoryLambda() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return ((Function0) factory).invoke();
                }
            }
            $this$startRestartGroup$iv.createNode(new FactoryLambda());
        } else {
            $this$startRestartGroup$iv.skipCurrentGroup();
        }
        $this$startRestartGroup$iv.isSkippingEnabled = false;
        // Each value is paired with its matching setter from LayoutSpecs.Companion, so the node
        // receives the measure policy, the three locals and the built modifier.
        NodeUpdater.updateSlot($this$startRestartGroup$iv, measurePolicy, LayoutSpecs.Companion.updateBlock);
        NodeUpdater.updateSlot($this$startRestartGroup$iv, layoutDirection, LayoutSpecs.Companion.updateLayoutDirection);
        NodeUpdater.updateSlot($this$startRestartGroup$iv, density, LayoutSpecs.Companion.updateDensity);
        NodeUpdater.updateSlot($this$startRestartGroup$iv, uiColor, LayoutSpecs.Companion.updateColor);
        NodeUpdater.updateSlot($this$startRestartGroup$iv, rememberedValue, LayoutSpecs.Companion.updateLayout);
        // The node is ended before the enclosing groups are closed.
        $this$startRestartGroup$iv.endNode();
        $this$startRestartGroup$iv.endGroup(true);
        $this$startRestartGroup$iv.endGroup(false);
        $this$startRestartGroup$iv.endGroup(false);
        // When the scope is null, no re-run lambda is stored.
        RestartScope scope = $this$startRestartGroup$iv.endRestartGroup();
        if (scope != null) {
            // Re-runs this layout with the same arguments when the scope is recomposed.
            final class RecursiveLambda extends Lambda implements Function2 {
                public RecursiveLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // The incoming changed value is read and discarded, and the call passes
                    // $changed | 1 instead, which sets bit 0 of the original flags.
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ComposeLayoutRunner.layoutRecursive(modifier, content, tag, style, options, weight, alpha, nextComposer, $changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RecursiveLambda();
        }
    }
}

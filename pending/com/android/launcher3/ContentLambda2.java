/*
 * Composable content that emits one layout node with a measure policy from BoxLayouts, a weight of
 * 1 and horizontal alignment, and runs the wrapped block inside it. invoke takes the Composer and
 * change flags. It skips when nothing changed; otherwise it opens groups, creates or reuses the
 * node, sets its measure policy, density, layout direction and view configuration, and calls
 * block.
 */
package com.android.launcher3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> block;
    /**
     * index is used only as bits that are shifted into the change flags passed to block.
     */
    public final int index;

    public ContentLambda2(Function2 block, int index) {
        super(2);
        this.block = block;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the flag bits masked by 11 (binary 1011) equal 2 and the composer allows
        // skipping; flags 2 can skip, while flags 0 always compose.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            LayoutScopes.Instance scope = LayoutScopes.INSTANCE;
            float weight = 1.0f;
            if (!(1.0f > 0.0f)) {
                throw new IllegalArgumentException(new StringBuilder("invalid weight ").append(weight).append("; must be greater than zero").toString().toString());
            }
            InspectorSupport.TextScanner textScanner = InspectorSupport.INSTANCE;
            WeightElement weightElement = new WeightElement(weight, false);
            Modifier weighted = FloatMath.combine(weightElement, ModifierDefaults.BASE);
            AlignmentTypes.Horizontal alignment = Alignments.Defaults.HORIZONTAL_ALIGNMENT;
            InspectorSupport.TextScanner textScanner2 = InspectorSupport.INSTANCE;
            HorizontalAlignElement alignElement = new HorizontalAlignElement(alignment);
            Modifier modifier = weighted.then(alignElement);

            composer.startReplaceableGroup(733328855);
            MeasurePolicy2 measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.Defaults.BOX_ALIGNMENT, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            ViewConfigurationValue viewConfiguration = (ViewConfigurationValue) composer.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
            LayoutNodes.Factory nodeFactory = UiNode.Companion.CONSTRUCTOR;
            ComposableLambda2 content = SnapshotStateKt.materializerOf(modifier);
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // invalidApplier is called and the method goes no further.
            if (!(composer.getApplier() instanceof Applier)) {
                NoOpListener2.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the node is built from the factory; on recomposition the node
            // already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            SnapshotStateKt.setNodeProperty(composer, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
            SnapshotStateKt.setNodeProperty(composer, density, UiNode.Companion.SET_DENSITY);
            SnapshotStateKt.setNodeProperty(composer, layoutDirection, UiNode.Companion.SET_LAYOUT_DIRECTION);
            HashUtils.emitContent(0, content, StringUtils.setLastProperty(composer, viewConfiguration, UiNode.Companion.SET_VIEW_CONFIGURATION, composer), composer, 2058660585, -2137368960);
            composer.startReplaceableGroup(477417300);
            // Example: index 24576 (0x6000) shifts down to 6, and masking with 14 keeps 6, which
            // becomes block's flags argument.
            Integer num = this.index >> 12 & 14;
            this.block.invoke(composer, num);
            // These end calls must keep this count and order to match the groups and the node
            // opened earlier in this invocation, or the composer's groups fall out of step.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

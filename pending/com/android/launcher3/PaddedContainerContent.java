/*
 * Composable body that lays out one box-style container and composes the caller's content inside
 * it. It builds a modifier tagged "Container" that carries the current container color and the
 * padding, then emits one layout node with a top-start measure policy. The fields are captured
 * from the enclosing call, and the color State is read each time invoke runs. Group starts and
 * ends must stay paired in the same order.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class PaddedContainerContent extends Lambda implements Function2 {
    public final State<Color> $containerColor;
    public final PaddingValues $paddingValues;
    public final Function2<Composer, Integer, Unit> $content;
    public final int $$changed;


    public PaddedContainerContent(State<Color> containerColor, PaddingValues paddingValues, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        super(2);
        this.$containerColor = containerColor;
        this.$paddingValues = paddingValues;
        this.$content = (Function2<Composer, Integer, Unit>) content;
        this.$$changed = changed;
    }


    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the masked change bits equal 2 (e.g. mask 6 gives 6 & 11 = 2) and the composer
        // reports it may skip, the whole group is skipped and the earlier output is kept.
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierFactory.Companion companion = ModifierFactory.COMPANION;
            Modifier taggedModifier = ComposeHelpers.tagged("Container");
            long color = this.$containerColor.getValue().value;
            float defaultSize = FloatDefaults.value;
            PaddingValues paddingValues = this.$paddingValues;
            Modifier modifierThen = Modifiers.then(taggedModifier, new ColorPaddingElement(color, paddingValues));
            composer.startReplaceGroup(733328855);
            // Top-start alignment places children at the top-left in left-to-right layouts and at
            // the top-right in right-to-left ones.
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.Defaults.topStart, true, composer);

            composer.startReplaceGroup(-1323940314);
            // Density, layout direction and UI configuration come from composition locals, so the
            // node follows the values provided higher in the tree.
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            UiConfiguration uiConfiguration = (UiConfiguration) composer.consume(CompositionLocals.LocalUiConfiguration);
            StateHolderOwner.Factory nodeFactory = ComposeKeys.Keys.constructor;
            ModifierMaterializer materializer = NodeUpdater.materializerOf(modifierThen);

            // The composer must be backed by a node applier
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            composer.disableReusing();
            // Each set call writes one value to the current node under its key, after the node is
            // created or reused and before endNode closes it.
            NodeUpdater.set(composer, measurePolicy, ComposeKeys.Keys.measureKey);
            NodeUpdater.set(composer, density, ComposeKeys.Keys.densityKey);
            NodeUpdater.set(composer, layoutDirection, ComposeKeys.Keys.layoutDirectionKey);
            LayoutHelpers.applyMaterializer(0, materializer,
                    SkippableUpdater.of(composer, uiConfiguration, ComposeKeys.Keys.viewConfigurationKey, composer), composer, 2058660585,
                    -2137368960);

            composer.startReplaceGroup(1492929242);
            // The content gets its change bits shifted out of the parent mask as (changed >> 15) &
            // 14, e.g. changed 0x20000 gives 4.
            this.$content.invoke(composer, Integer.valueOf((this.$$changed >> 15) & 14));

            // Closes run innermost first: the content group, then the remaining inner groups, then
            // the node, then the two outer groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

}

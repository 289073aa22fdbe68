/*
 * Composes a padded, top-start aligned layout node and runs the content lambda inside it. invoke
 * follows the Compose runtime protocol. It skips when its change flags show nothing changed and
 * the composer is skipping. Otherwise it opens replaceable groups and emits or reuses a UI node
 * carrying a measure policy, density, layout direction and context. It then runs content and
 * closes the groups and node in reverse order. Some bits of flags are forwarded to content.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.UiApplier;

public final class PaddedRowContent extends LambdaBase implements BinaryFunction {
    public final PaddingSpec composition;
    public final TernaryFunction<RowContentScope, ComposerHandle, Integer, UnitValue> content;
    public final int flags;

    public PaddedRowContent(PaddingSpec composition, TernaryFunction<? super RowContentScope, ? super ComposerHandle, ? super Integer, UnitValue> content, int flags) {
        super(2);
        this.composition = composition;
        this.content = (TernaryFunction<RowContentScope, ComposerHandle, Integer, UnitValue>) content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle editor = (ComposerHandle) obj;
        // Masking obj2 with 11 and comparing to 2 lets the whole body be skipped only when the
        // composer can skip.
        if ((((Number) obj2).intValue() & 11) != 2 || !editor.getSkipping()) {
            SingletonsHolder singletons = ComposableSingletonsLambda.INSTANCE;
            // The modifier fills available size, is bounded through sizeIn by the two
            // DefaultPaddings heights, and is then padded by composition.
            Modifier modifier = FloatMath.padding(Sizes.sizeIn(Modifier.Companion.fill, DefaultPaddings.HEIGHT_LARGE, DefaultPaddings.HEIGHT_SMALL), this.composition);
            AlignmentValue alignment = Alignment.TopStart;
            Arrangement.Vertical arrangement = ArrangementDefaults.Companion.Top;
            // rowFlags moves bits 28 to 30 of flags into bits 10 to 12 and ORs in 432. For flags 0
            // it is 432.
            int rowFlags = (this.flags >> 18 & 7168) | 432;
            editor.startReplaceableGroup(693286680);
            LayoutMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, arrangement, editor);
            editor.startReplaceableGroup(-1323940314);
            DensityInfo density = (DensityInfo) editor.consume(CompositionLocals.LocalDensity);
            LayoutDirectionInfo layoutDirection = (LayoutDirectionInfo) editor.consume(CompositionLocals.LocalLayoutDirection);
            ContextInfo localContext = (ContextInfo) editor.consume(CompositionLocals.LocalContext);
            FactoryKey nodeConstructor = ComposeValues.Keys.NodeConstructor;
            ComposableBlock composableLambda = SnapshotStateKt.composableLambda(modifier);
            // For every flags value nodeFlags works out to 6, because the bits of rowFlags shifted
            // left by 3 all fall outside the mask 112. For example, 432 << 3 is 3456, and 3456 &
            // 112 is 0.
            int nodeFlags = 6 | ((((rowFlags << 3) & 112) << 9) & 7168);
            // Emitting a layout node needs a UiApplier. Otherwise invalidApplier is called and
            // throw null ends the method.
            if (!(editor.getApplier() instanceof UiApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            editor.startReusableNode();
            // The node is created only on first insertion. On recomposition the existing node is
            // reused and updated.
            if (editor.getInserting()) {
                editor.createNode(nodeConstructor);
            } else {
                editor.useNode();
            }
            // Measure policy, density and direction are set on the node before endNode, so each
            // applies to the node just emitted.
            SnapshotStateKt.provide(editor, measurePolicy, ComposeValues.Keys.SetMeasurePolicy);
            SnapshotStateKt.provide(editor, density, ComposeValues.Keys.SetDensity);
            SnapshotStateKt.provide(editor, layoutDirection, ComposeValues.Keys.SetLayoutDirection);
            // The remembered context is passed to the modifier's composable block with change
            // flags (6 >> 3) & 112, which is 0.
            composableLambda.invoke(StringUtils.remember(editor, localContext, ComposeValues.Keys.SetContext, editor), editor, Integer.valueOf((nodeFlags >> 3) & 112));
            editor.startReplaceableGroup(2058660585);
            editor.startReplaceableGroup(-678309503);
            // With nodeFlags 6 the tested value is 0, not 2, so the content branch is taken.
            if (((nodeFlags >> 9) & 14 & 11) != 2 || !editor.getSkipping()) {
                ComposeScopeType scope = ComposeScopeType.INSTANCE;
                TernaryFunction<RowContentScope, ComposerHandle, Integer, UnitValue> rowContent = this.content;
                // content gets bits 4 to 6 from rowFlags plus 6. With flags 0, (432 >> 6) & 112 is
                // 0, so it receives 6.
                rowContent.invoke(scope, editor, Integer.valueOf(((rowFlags >> 6) & 112) | 6));
            } else {
                editor.skipToGroupEnd();
            }
            // The four replaceable groups opened above end here, innermost first; the node ends
            // after its content, so the content is emitted inside it.
            editor.endReplaceableGroup();
            editor.endReplaceableGroup();
            editor.endNode();
            editor.endReplaceableGroup();
            editor.endReplaceableGroup();
        } else {
            editor.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

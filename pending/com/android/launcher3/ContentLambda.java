/*
 * Emits a layout node whose measure policy comes from ColumnKt.columnMeasurePolicy and runs the
 * captured content inside it. When the change bits report no change and the composer may skip, the
 * whole group is skipped. Otherwise it builds a modifier from FloatMath.fillMaxWidth plus a
 * VerticalAlignmentModifier, opens replaceable groups, creates or reuses the node, writes measure
 * policy, density and layout direction into it, calls GestureTypeHelper.Layout, then invokes
 * $content and closes everything innermost first.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class ContentLambda extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> $content;
    /**
     * Change bits from the caller; only bits 7 to 9 are forwarded to $content.
     */
    public final int $$changed;

    public ContentLambda(Function2 function2, int i) {
        super(2);
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer p0 = (Composer) arg0;
        int p1 = ((Number) arg1).intValue();
        // Nothing changed and skipping is allowed: leave the group as it is.
        if ((p1 & 11) == 2 && p0.getSkipping()) {
            p0.skipToGroupEnd();
        } else {
            ComposableSingletons.Companion latestValue$iv = ComposableSingletons.lambdaInstance;

            Modifier fillMaxWidth$default = FloatMath.fillMaxWidth(Modifier.Companion.INSTANCE, Alignment.Center);
            Arrangement.Vertical top = Arrangements.Companion.Top;
            Intrinsics.checkNotNullParameter(fillMaxWidth$default, "<this>");
            ColumnScope.Companion columnScopeInstance = ColumnScope.INSTANCE;
            // The alignment modifier is chained after the width modifier, and the combined chain
            // is what rememberUpdatedState tracks below.
            Modifier modifier = fillMaxWidth$default.then(new VerticalAlignmentModifier(top));

            p0.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Companion.Center, false, p0);
            p0.startReplaceableGroup(-1323940314);
            // Density, layout direction and context are read from composition locals at this point
            // in the tree, so the node gets the values in effect for this caller.
            Density density = (Density) p0.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) p0.consume(CompositionLocalsKt.LocalLayoutDirection);
            ComposeContext composeContext = (ComposeContext) p0.consume(CompositionLocalsKt.LocalContext);
            ComposeContextKey.Companion.getClass();
            NodeConstructor.Instance constructor = ComposeContextKey.Properties.Constructor;
            MaterializedModifier materialized = SnapshotStateKt.rememberUpdatedState(modifier);
            // If Strings.invalidApplier returns, throw null raises a NullPointerException, so node
            // creation is never reached with another applier.
            if (!(p0.getApplier() instanceof Applier)) {
                Strings.invalidApplier();
                throw null;
            }
            p0.startNode();
            // On first composition the composer is inserting and builds a new node with the
            // constructor; on recomposition useNode reuses the node already in the slot table.
            if (p0.getInserting()) {
                p0.createNode(constructor);
            } else {
                p0.useNode();
            }
            p0.disableReusing();
            // Each update writes a value into the current node through its setter; these calls
            // must come after createNode or useNode, which make the node current.
            SnapshotStateKt.update(p0, rememberBoxMeasurePolicy, ComposeContextKey.Properties.SetMeasurePolicy);
            SnapshotStateKt.update(p0, density, ComposeContextKey.Properties.SetDensity);
            SnapshotStateKt.update(p0, layoutDirection, ComposeContextKey.Properties.SetLayoutDirection);

            GestureTypeHelper.Layout(0, materialized, StringUtils.resolve(p0, composeContext, ComposeContextKey.Properties.SetResolvedCompositionLocals, p0), p0, 2058660585, -2137368960);

            p0.startReplaceableGroup(-1552328981);

            // Example: $$changed = 384 gives 384 >> 6 = 6 and 6 & 14 = 6; $$changed = 64 gives 1 &
            // 14 = 0, since the mask drops bit 0.
            this.$content.invoke(p0, Integer.valueOf((this.$$changed >> 6) & 14));

            // Each end must pair with an earlier start, so adding or removing a
            // startReplaceableGroup or startNode call needs the matching end here.
            p0.endReplaceableGroup();
            p0.endReplaceableGroup();
            p0.endReplaceableGroup();
            p0.endNode();
            p0.endReplaceableGroup();
            p0.endReplaceableGroup();

        }
        return Unit.INSTANCE;
    }
}

/*
 * Draw-behind callback that paints a selection highlight: when the state's node holds a target, it
 * looks up the node's id in the host's snapshot map, and when no entry is found it draws the
 * target onto the draw context's canvas through HighlightPainter. When the node has no target,
 * nothing is drawn.
 */
package com.android.launcher3;

import java.util.Map;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectionHighlightDrawer extends Lambda implements Function1 {
    public final SelectionState state;

    public SelectionHighlightDrawer(SelectionState selectionState) {
        super(1);
        this.state = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        KotlinIntrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        SelectionState state = this.state;
        TimeConverter itemTransform = state.node;
        AnimationContextEntry target = itemTransform.value;
        if (target != null) {
            itemTransform.jumpState.getValue();
            Unit unit = Unit.INSTANCE;
            SnapshotHost snapshotHost = state.host;
            Map<Long, SelectionEntry> snapshotMap;
            SelectionEntry entry;
            // A missing host or a null snapshot map is handled the same as a map without an entry
            // for this id.
            if (snapshotHost != null && (snapshotMap = snapshotHost.getSnapshotMap()) != null) {
                entry = snapshotMap.get(state.node.id);
            } else {
                entry = null;
            }
            if (entry != null) {
                throw null;
            }
            Canvas canvas = drawScope.getDrawContext().getCanvas();
            KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
            HighlightPainter.drawHighlight(canvas, target);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Placement block for a layout with more than one child; it places each measured child at offset
 * (0, 0), in the order the children were measured.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class BoxMeasurePolicy$measure$2 extends Lambda implements Function1 {
    /**
     * Children already measured by BoxMeasurePolicy.measure; the block only reads them when
     * placement runs.
     */
    public final List<Placeable> val$placeables;

    public BoxMeasurePolicy$measure$2(ArrayList placeables) {
        super(1);
        val$placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$layout");
        List<Placeable> placeables = val$placeables;
        int lastIndex = CollectionUtils.lastIndex(placeables);
        // lastIndex is -1 for an empty list, so the loop is skipped; otherwise it runs from 0
        // through lastIndex inclusive, so three placeables are visited at indices 0, 1 and 2.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                Placeable.PlacementScope.place(scope, placeables.get(i), 0, 0);
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}

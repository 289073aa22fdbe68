/*
 * Placement step for a row-wrapping layout. For each row of measured Placeables, it packs the
 * items from the start with a fixed gap between neighbours, then places each item at that row's
 * precomputed cross-axis offset. The gap is a float rounded to pixels through the density scope.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class RowLayoutFunction extends Lambda implements Function1 {
    public final List<Integer> $crossPositions;
    public final DensityScope $density;
    public final List<List<Placeable>> $rows;
    public final float $spacing;
    public final int $totalSize;

    public RowLayoutFunction(ArrayList arrayList, DensityScope densityScope, float f, int i, ArrayList arrayList2) {
        super(1);
        this.$rows = arrayList;
        this.$density = densityScope;
        this.$spacing = f;
        this.$totalSize = i;
        this.$crossPositions = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        KotlinIntrinsics.checkNotNullParameter(placementScope, "$this$layout");
        DensityScope densityScope = this.$density;
        int i = 0;
        for (Object obj2 : this.$rows) {
            int i2 = i + 1;
            // Guard from Kotlin's indexed iteration: a counter that has wrapped negative throws
            // instead of being used as a row index.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            List list = (List) obj2;
            int size = list.size();
            int[] iArr = new int[size];
            int i3 = 0;
            for (int i4 = 0; i4 < size; i4++) {
                Placeable placeable = (Placeable) list.get(i4);
                int i5 = 0;
                // The gap is added after every item except the last. With widths 40, 60 and 30 and
                // spacing that rounds to 8 px, the sizes are 48, 68 and 30.
                if (i4 < CollectionUtils.getLastIndex(list)) {
                    i5 = densityScope.roundToPx(this.$spacing);
                }
                iArr[i4] = placeable.width + i5;
            }
            Arrangement.Absolute absolute = Arrangement.Start;
            int[] iArr2 = new int[size];
            for (int i6 = 0; i6 < size; i6++) {
                iArr2[i6] = 0;
            }
            // The Start arrangement fills iArr2 with packed offsets, each one the sum of the sizes
            // before it. For the sizes above, the offsets are 0, 48 and 116.
            absolute.arrange(densityScope, this.$totalSize, iArr, iArr2);
            for (Object obj3 : list) {
                int i7 = i3 + 1;
                if (i3 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // The y position is the row's entry in crossPositions, so that list needs at least
                // one entry per row.
                Placeable.PlacementScope.place((Placeable) obj3, iArr2[i3], ((Number) this.$crossPositions.get(i)).intValue(), 0.0f);
                i3 = i7;
            }
            i = i2;
        }
        return Unit.INSTANCE;
    }
}

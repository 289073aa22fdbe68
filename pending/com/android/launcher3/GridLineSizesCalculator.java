/*
 * Computes cumulative column boundaries for a Compose vertical grid from its parent constraints.
 * It subtracts the horizontal content padding from the maximum width and rounds the spacing to
 * pixels. It then asks itemSizes for the per-cell sizes and turns them into running totals,
 * returning a list of pixel offsets.
 */
package com.android.launcher3;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class GridLineSizesCalculator extends Lambda implements Function2 {
   public final ContentPadding density;
   public final ItemSpacing.Provider spacingProvider;
   public final CellSizeCalculator itemSizes;
   public GridLineSizesCalculator(ContentPadding padding, CellSizeCalculator cellSizes, ItemSpacing.Provider spacing) {
      super(2);
      this.density = padding;
      this.itemSizes = cellSizes;
      this.spacingProvider = spacing;
   }

   @Override
   public final Object invoke(Object receiver, Object constraintsValue) {
      Density scope = (Density) receiver;
      long constraints = ((Constraints) constraintsValue).value;
      // An unbounded maximum width is reported as Int.MAX_VALUE, and no column sizes can be
      // derived from it, so it is rejected.
      if(!(Constraints.getMaxWidth(constraints) != 0x7FFFFFFF)) {
         throw new IllegalArgumentException("LazyVerticalGrid\'s width should be bound by parent.".toString());
      }
      else {
         // Start plus end padding gives the same sum in either direction, so resolving it as LTR
         // does not change the width.
         float f = PaddingUtils.startPadding(this.density, LayoutDirection.Ltr) + PaddingUtils.endPadding(this.density, LayoutDirection.Ltr);
         int maxWidth = Constraints.getMaxWidth(constraints) - scope.roundToPx(f);
         // Spacing is only passed to the size calculation; it is not added into the totals below.
         int spacing = scope.roundToPx(this.spacingProvider.getSpacing());
         ArrayList sizes = CollectionSlicer.toArrayList(this.itemSizes.calculate(scope, maxWidth, spacing));
         int size = sizes.size();
         // Turn the cell sizes into running totals.
         for(int i = 1; i < size; ++i) {
            // For example, [100, 100, 120] becomes [100, 200, 320]. Element 0 is kept, so the last
            // entry is the sum of all cells.
            sizes.set(i, ((Number)sizes.get(i)).intValue() + ((Number)sizes.get(i - 1)).intValue());
         }
         return sizes;
      }
   }
}

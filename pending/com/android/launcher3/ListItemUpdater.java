/*
 * Moves each cell of every span range with the given mover, using the cell's current animated
 * position when one is available. For each cell it picks an offset. That offset is the placeable's
 * animated offset plus the item's base offset, or the range's fallback when there is no animator
 * or no item info for the key. If the offset's coordinate on the range's axis lies strictly
 * between the span minus the cell's start and the limit, the cell is shifted by the offset plus
 * the step. An animating placeable whose current and target positions lie beyond the same bound
 * gets a new animation job launched.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListItemUpdater extends Lambda implements Function1 {
    public final List<SpanRange> items;

    public ListItemUpdater(ArrayList list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object mover) {
        CellBounds.Mover mover2 = (CellBounds.Mover) mover;
        KotlinIntrinsics.checkNotNullParameter(mover2, "$this$invoke");
        List<SpanRange> list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SpanRange spanRange = list.get(i);
            spanRange.getClass();
            List<Cell> list2 = spanRange.cells;
            int size2 = list2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                CellBounds cellBounds = list2.get(i2).bounds;
                boolean z = spanRange.horizontal;
                int i3 = z ? cellBounds.startH : cellBounds.startV;
                // This is the lower bound. With a span of 100 and a start of 30, a cell qualifies
                // only when its coordinate exceeds 70. The upper bound is the limit.
                int i4 = spanRange.span - i3;
                Animator<FrameTime> animatorAt = spanRange.animatorAt(i2);
                int i5 = spanRange.limit;
                long j;
                if (animatorAt != null) {
                    ItemPlacementAnimator placementAnimator = spanRange.layoutAnimator;
                    Object key = spanRange.key;
                    KotlinIntrinsics.checkNotNullParameter(key, "key");
                    ItemInfo itemInfo = (ItemInfo) placementAnimator.itemInfoByKey.get(key);
                    if (itemInfo != null) {
                        PlaceableInfo placeableInfo = (PlaceableInfo) itemInfo.placeables.get(i2);
                        long current = placeableInfo.animatedOffset.currentValue().packedValue;
                        long base = itemInfo.baseOffset;
                        // Offsets are two ints packed in a long, the first in the high 32 bits and
                        // the second read with FrameTime.low. Sums are taken per component, so a
                        // current offset of (5,7) plus a base of (10,20) gives (15,27).
                        j = LongPacker.pack((int) (current >> 32) + (int) (base >> 32), FrameTime.low(base) + FrameTime.low(current));
                        long target = placeableInfo.targetOffset;
                        long targetWithBase = LongPacker.pack((int) (target >> 32) + (int) (base >> 32), FrameTime.low(base) + FrameTime.low(target));
                        // Restart the animation when both ends lie on the same side outside the visible range
                        if ((Boolean) placeableInfo.animating.getValue()
                                && (placementAnimator.mainAxisOf(targetWithBase) < i4 && placementAnimator.mainAxisOf(j) < i4
                                || placementAnimator.mainAxisOf(targetWithBase) > i5 && placementAnimator.mainAxisOf(j) > i5)) {
                            PlaceableAnimationJob job = new PlaceableAnimationJob(placeableInfo, null);
                            AnimationSpecs.launch(placementAnimator.scope, null, 0, job, 3);
                        }
                    } else {
                        j = spanRange.fallback;
                    }
                } else {
                    // Without an animator at this index, the fallback offset is used, the same as
                    // when the key has no item info.
                    j = spanRange.fallback;
                }
                // Horizontal ranges read the low half of the packed offset and vertical ranges
                // read the high half. The check below reads the same half again.
                int i6 = z ? FrameTime.low(j) : (int) (j >> 32);
                // Both bounds are exclusive, so a coordinate equal to either bound leaves the cell
                // unmoved.
                if (i6 > i4 && (z ? FrameTime.low(j) : (int) (j >> 32)) < i5) {
                    long j2 = spanRange.step;
                    if (z) {
                        // The shift is the offset plus the step, added per component. The same
                        // horizontal flag chooses between shiftHorizontally and shiftVertically.
                        CellBounds.Mover.shiftHorizontally(mover2, cellBounds, LongPacker.pack((int) (j >> 32) + (int) (j2 >> 32), FrameTime.low(j2) + FrameTime.low(j)));
                    } else {
                        CellBounds.Mover.shiftVertically(mover2, cellBounds, LongPacker.pack((int) (j >> 32) + (int) (j2 >> 32), FrameTime.low(j2) + FrameTime.low(j)));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

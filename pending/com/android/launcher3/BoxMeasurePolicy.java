/*
 * Measures a layout by how many children it has and passes measureScope.layout the matching
 * placement block: BoxMeasurePolicy$measure$1 for none, $measure$3 for one and $measure$2 for
 * several. The intrinsic size queries are forwarded to IntrinsicSizeModifiers with this policy as
 * the first argument. Min width uses minIntrinsicWidthMixed, while the other three use the plainly
 * named helpers.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * The policy keeps no fields, so one shared instance serves every layout.
     */
    public static final BoxMeasurePolicy INSTANCE =new BoxMeasurePolicy();

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeModifiers.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeModifiers.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeModifiers.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends ViewBase> list, long j) {
        KotlinIntrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        KotlinIntrinsics.checkNotNullParameter(list, "measurables");
        // The layout takes the size of its largest child; every child is placed at the origin.
        if (list.size() == 0) {
            // With no children the layout is 0 by 0, and its placement block places nothing.
            int i = 0;
            return measureScope.layout(0, i, Alignment.DEFAULT, BoxMeasurePolicy$measure$1.INSTANCE);
        } else if (list.size() != 1) {
            // Each child is measured once with the same incoming constraints j, before any sizes
            // are compared.
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(list.get(i).measure(j));
            }
            int lastIndex = CollectionUtils.lastIndex(arrayList);
            int maxWidth = 0;
            int maxHeight = 0;
            // Width and height maxima are taken separately, so children of 100x20 and 40x60 give a
            // 100x60 layout that matches neither child.
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    Placeable placeable = (Placeable) arrayList.get(index);
                    maxWidth = Math.max(maxWidth, placeable.width);
                    maxHeight = Math.max(maxHeight, placeable.height);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            return measureScope.layout(maxWidth, maxHeight, Alignment.DEFAULT, new BoxMeasurePolicy$measure$2(arrayList));
        } else {
            // With a single child its measured size is used directly, without the list or the max
            // loop.
            Placeable measure = list.get(0).measure(j);
            return measureScope.layout(measure.width, measure.height, Alignment.DEFAULT, new BoxMeasurePolicy$measure$3(measure));
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return IntrinsicSizeModifiers.minIntrinsicWidthMixed(this, intrinsicMeasureScope, list, i);
    }
}

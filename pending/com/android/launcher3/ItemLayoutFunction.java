/*
 * Placement lambda, run in a layout's placement scope, that positions the background, start, end,
 * label, center, trailing and leading placeables. It uses the sizes captured at measure time,
 * together with the alignment bias, padding and reverse flag from ItemMeasurePolicy and the
 * density and layout direction from DensityScope. The center placeable is placed without a null
 * check, so it must always be supplied.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class ItemLayoutFunction extends Lambda implements Function1 {
    public final int layoutWidth;
    public final int rightEdge;
    public final Placeable startPlaceable;
    public final Placeable endPlaceable;
    public final Placeable centerPlaceable;
    public final Placeable labelPlaceable;
    public final Placeable trailingPlaceable;
    public final Placeable backgroundPlaceable;
    public final Placeable leadingPlaceable;
    public final ItemMeasurePolicy itemParams;
    public final DensityScope densityScope;

    public ItemLayoutFunction(int layoutWidth, int rightEdge, Placeable startPlaceable, Placeable endPlaceable, Placeable centerPlaceable, Placeable labelPlaceable, Placeable trailingPlaceable, Placeable backgroundPlaceable, Placeable leadingPlaceable, ItemMeasurePolicy itemParams, DensityScope densityScope) {
        super(1);
        this.layoutWidth = layoutWidth;
        this.rightEdge = rightEdge;
        this.startPlaceable = startPlaceable;
        this.endPlaceable = endPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.labelPlaceable = labelPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.backgroundPlaceable = backgroundPlaceable;
        this.leadingPlaceable = leadingPlaceable;
        this.itemParams = itemParams;
        this.densityScope = densityScope;
    }

    /**
     * Vertical positions are computed inside the band above the leading placeable. The reverse
     * flag switches the label, center and trailing items between centering in that band and
     * sitting at the padding offset.
     */
    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$layout");
        ItemMeasurePolicy params = this.itemParams;
        float bias = params.alignmentBias;
        DensityScope density = this.densityScope;
        float densityValue = density.getDensity();
        LayoutDirection layoutDirection = density.getLayoutDirection();
        float spacing = LayoutConstants.spacing;
        long nanos = FrameTime.nanos;
        Placeable.PlacementScope.applyConstraints(this.backgroundPlaceable, nanos, 0.0f);
        Placeable leading = this.leadingPlaceable;
        // The band height is the layout width minus the leading height. For example, 100 and 24
        // give a band of 76, and the leading placeable is later placed at y 76.
        int available = this.layoutWidth - LayoutUtils.getHeight(leading);
        PaddingValues2 padding = params.padding;
        // Padding in dp is converted to pixels and rounded. For example, 8 dp at density 2.5 gives
        // 20.
        int leftPadding = MathUtils.roundToInt(padding.getLeftPadding() * densityValue);
        int startPadding = MathUtils.roundToInt(FloatMath.calculateStartPadding(padding, layoutDirection) * densityValue);
        float scaledInset = densityValue * LayoutUtils.scale;
        Placeable start = this.startPlaceable;
        if(start != null) {
            // The start item is centered vertically in the band. For example, a band of 76 and a
            // height of 24 give y 26.
            Placeable.PlacementScope.placeRelative(scope, start, 0, MathUtils.roundToInt((1 + 0.0f) * ((available - start.height) / 2.0f)));
        }
        Placeable end = this.endPlaceable;
        if(end != null) {
            int endWidth = end.width;
            // end is aligned to rightEdge and centered in the same band as start.
            Placeable.PlacementScope.placeRelative(scope, end, this.rightEdge - endWidth, MathUtils.roundToInt((1 + 0.0f) * ((available - end.height) / 2.0f)));
        }
        boolean reverse = params.reverse;
        Placeable label = this.labelPlaceable;
        if(label != null) {
            // When reversed the label is centered in the band; otherwise the converted left
            // padding is used as its y offset.
            int labelOffset = reverse ? MathUtils.roundToInt((1 + 0.0f) * ((available - label.height) / 2.0f)) : leftPadding;
            float inverseBias = 1 - bias;
            // Blends labelOffset toward minus half the label height by bias. For example, offset
            // 20, height 30 and bias 0.5 give 10 - 7.5 = 2.5. The half-height uses integer division.
            float labelY = labelOffset * inverseBias - label.height / 2 * bias;
            // The label x is the start width minus the scaled inset, shrunk by the inverse bias,
            // plus the start padding. For example, width 48, inset 10 and bias 0.5 give 19 plus
            // the start padding. It is 0 plus the padding when there is no start item.
            Placeable.PlacementScope.placeRelative(scope, label, MathUtils.roundToInt(start == null ? 0.0f : (LayoutUtils.getWidth(start) - scaledInset) * inverseBias) + startPadding, MathUtils.roundToInt(labelY));
        }
        Placeable center = this.centerPlaceable;
        // The max keeps the center item at least half the label height down from the top.
        int centerY = Math.max(reverse ? MathUtils.roundToInt((1 + 0.0f) * ((available - center.height) / 2.0f)) : leftPadding, LayoutUtils.getHeight(label) / 2);
        // The center and trailing items share x equal to the start item's width, so they begin
        // just right of it.
        Placeable.PlacementScope.placeRelative(scope, center, LayoutUtils.getWidth(start), centerY);
        Placeable trailing = this.trailingPlaceable;
        if(trailing != null) {
            int trailingY = reverse ? MathUtils.roundToInt((1 + 0.0f) * ((available - trailing.height) / 2.0f)) : leftPadding;
            Placeable.PlacementScope.placeRelative(scope, trailing, LayoutUtils.getWidth(start), trailingY);
        }
        if(leading != null) {
            // The leading item sits at the left edge, directly below the band.
            Placeable.PlacementScope.placeRelative(scope, leading, 0, available);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the wrapped content, then draws a rounded-rectangle outline over it, faded by an animated
 * alpha. The alpha comes from alphaState. The sizeState width goes through drawScope and the
 * brush's remapper to pick the bounds. The stroke thickness comes from Dimension.Thin in the
 * current density.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Brush;
import kotlin.io.CloseableKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import coil.size.Dimension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawWithContentLambda extends Lambda implements Function1 {
    public final AnimatedValue<Float, AnimationVector> alphaState;
    public final IntOperator drawScope;
    public final SizeState sizeState;
    public final Brush brush;
    public final Arrangement cornerRadius;

    public DrawWithContentLambda(AnimatedValue<Float, AnimationVector> alphaState, IntOperator drawScope, SizeState sizeState, Brush brush, Arrangement cornerRadius) {
        super(1);
        this.alphaState = alphaState;
        this.drawScope = drawScope;
        this.sizeState = sizeState;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        // The content is drawn first so the outline lands on top of it.
        scope.drawContent();

        // The alpha is clamped before the zero test, so 1.3 draws at 1.0 and -0.2 skips drawing
        // entirely.
        float fClamp = CloseableKt.clamp(((Number) alphaState.getValue()).floatValue(), 0.0f, 1.0f);
        if (((double) fClamp) != 0.0d) {
            long packedValue = sizeState.value;
            // The width is the high 32 bits of the packed size; a packed value of
            // 0x0000006400000032 gives 100.
            int width = (int) (packedValue >> 32);
            int offset = drawScope.applyDefault(width);
            ValueRemapper remapper = this.brush.getRemapper();
            TimeConverter converter;
            Bounds bounds;

            if (remapper != null && (converter = remapper.timeline) != null) {
                bounds = converter.toBounds(offset);
            } else {
                // With no remapper or no timeline, the bounds fall back to zeros, so the outline
                // starts at half the stroke width.
                bounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
            }
            float px = scope.toPx(Dimension.Thin);
            float f = px / 2;
            float left = bounds.left + f;
            // The result is the smaller of bounds.left plus half the stroke and the shorter canvas
            // side minus half the stroke: px 2, left 10 and a shorter side of 8 give min(11, 7) =
            // 7.
            float fromPacked = PackedSize.minDimension(scope.getSize()) - f;
            if (left <= fromPacked) {
                fromPacked = left;
            }
            long pixels = FloatMath.toPixels(fromPacked, bounds.top);
            long pixels2 = FloatMath.toPixels(fromPacked, bounds.right);
            // Passes px and the clamped alpha on to the helper.
            DrawHelper.drawRoundRect$default(scope, this.cornerRadius, pixels, pixels2, px, fClamp, 432);
        }

        return Unit.INSTANCE;
    }
}

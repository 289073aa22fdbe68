/*
 * Base for a ripple indication that keeps its animation state and leaves interaction and enter
 * handling to subclasses. The shared draw step resolves a radius in pixels, tints the given color
 * with the animated alpha, and draws a circle. When the state is bounded, the circle is clipped to
 * the drawing area.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import androidx.compose.foundation.IndicationInstance;

public abstract class IndicationRipple implements IndicationInstance {
    public final AnimationState animationState;

    public IndicationRipple(Deferred deferred, boolean bounded) {
        this.animationState = new AnimationState(deferred, bounded);
    }

    public abstract void onInteraction(RippleSource source, CoroutineScope coroutineScope);

    public abstract void onEnter(RippleSource source);

    // Draws the state layer circle, clipped to the bounds when bounded.
    public final void drawIndication(float radius, long color, ContentDrawScope contentDrawScope) {
        AnimationState state = this.animationState;
        float value = radius;
        // A NaN radius means no explicit size was given, so the radius is computed from the draw
        // area's size and the bounded flag. Otherwise the given value is converted to pixels with
        // toPx.
        if (Float.isNaN(radius)) {
            boolean z = state.bounded;
            long j = contentDrawScope.getSize();
            value = Radius.calculate(
                    contentDrawScope,
                    z,
                    j
            );
        } else {
            value = contentDrawScope.toPx(radius);
        }
        long j = color;
        float alphaValue = ((Number) state.alpha.getValue()).floatValue();
        // An alpha of zero or less skips drawing entirely, so a faded-out ripple costs nothing.
        if (alphaValue > 0.0f) {
            // Builds the draw color from the given color and the current animated alpha.
            long j2 = ColorValue.copy(
                    j,
                    alphaValue,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
            );

            boolean bounded = state.bounded;
            if (bounded) {
                float width = PackedSize.getWidth(contentDrawScope.getSize());
                float height = PackedSize.getHeight(contentDrawScope.getSize());
                NativeCanvas nativeCanvas = contentDrawScope.getCanvas();
                // The canvas size is saved here and written back after drawing, so the clip and
                // draw leave the canvas as they found it.
                long sizeValue = nativeCanvas.getSize();
                // The save before clipping and the restore after drawing limit the clip to this
                // circle. Without them, later drawing on the same canvas would stay clipped.
                nativeCanvas.canvas().save();
                nativeCanvas.transform.clipRect(
                        0f,
                        0f,
                        width,
                        height,
                        1
                );
                DrawUtil.draw(contentDrawScope, j2, value, 0L, null, 124);
                nativeCanvas.canvas().restore();
                nativeCanvas.setSize(sizeValue);
            } else {
                // Unbounded ripples draw the same circle with no clip, so they may extend past the
                // area.
                DrawUtil.draw(contentDrawScope, j2, value, 0L, null, 124);
            }
        }
    }
}

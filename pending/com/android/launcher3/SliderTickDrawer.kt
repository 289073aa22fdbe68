/*
 * Draws a slider track with tick marks as a draw function over a CanvasScope. invoke first lays a
 * full-width inactive track along the bottom edge of the draw area. It then overlays the active
 * track from the start edge up to sliderState.value, and finally draws the tick points in two
 * color groups. Start and end swap in right-to-left layouts, so the active part grows from the
 * right there. The four colors are read through their holders on each draw, so changes to the
 * mutable holders passed in show up on the next draw.
 */
package com.android.launcher3

class SliderTickDrawer(
    activeTrackColor: MutableValueHolder<ComposeColor>,
    val sliderState: SliderState,
    inactiveTrackColor: MutableValueHolder<ComposeColor>,
    activeTickColor: MutableValueHolder<ComposeColor>,
    inactiveTickColor: MutableValueHolder<ComposeColor>
) : Function1<CanvasScope, Unit> {
    /**
     * The constructor takes MutableValueHolder, but the fields are typed as read-only ValueHolder
     * because this class only reads them.
     */
    val activeTrackColor: ValueHolder<ComposeColor> = activeTrackColor
    val inactiveTrackColor: ValueHolder<ComposeColor> = inactiveTrackColor
    val activeTickColor: ValueHolder<ComposeColor> = activeTickColor
    val inactiveTickColor: ValueHolder<ComposeColor> = inactiveTickColor

    override fun invoke(drawScope: CanvasScope) {
        val rtl = drawScope.layoutDirection == LayoutDir.Rtl
        // Both endpoints sit at y equal to the size's y component. x is 0 on the left and the
        // packed width on the right.
        val leftOffset =
            FloatMath.packOffset(0f, Vec2.y(drawScope.size))
        val rightOffset = FloatMath.packOffset(
            PackedSize.getPackedWidth(
                drawScope.packedSize
            ),
            Vec2.y(
                drawScope.size
            )
        )
        val startOffset = if (rtl) rightOffset else leftOffset
        val endOffset = if (rtl) leftOffset else rightOffset
        val tickSize = drawScope.toPx(SliderTokens.TickSize)
        val trackHeight = drawScope.toPx(SliderTokens.TrackHeight)
        DrawHelper.drawTick(
            drawScope = drawScope,
            color = inactiveTrackColor.value,
            start = startOffset,
            end = endOffset,
            size = trackHeight,
            strokeCap = StrokeCap.Round,
        )
        // Linear interpolation by the slider fraction. With start x 0, end x 200 and value 0.25,
        // the active track ends at x 50. In RTL, with start x 200 and end x 0, it ends at x 150.
        val sliderValueEnd =
            FloatMath.packOffset(
                Vec2.x(startOffset) + ((Vec2.x(endOffset) - Vec2.x(startOffset)) * sliderState.value),
                Vec2.y(drawScope.size)
            )
        val sliderValueStart =
            FloatMath.packOffset(
                Vec2.x(startOffset) + ((Vec2.x(endOffset) - Vec2.x(startOffset)) * 0.0f),
                Vec2.y(drawScope.size)
            )
        DrawHelper.drawTick(drawScope, activeTrackColor.value, sliderValueStart, sliderValueEnd, trackHeight, strokeCap = StrokeCap.Round)
        val ticks = sliderState.tickFractions.value
        // Ticks are grouped by whether they lie outside the current fraction; each group gets its own color.
        val groups = ticks.groupBy { it > sliderState.value || it < 0.0f }
        for ((outsideFraction, points) in groups) {
            // Each tick fraction is lerped between the start and end offsets, and only the x of
            // the result is kept. It is re-packed at the same y as the track so the ticks sit on
            // it.
            val offsets = points.map {
                Vec2(
                    FloatMath.packOffset(
                        Vec2.x(
                            FloatMath.lerp(
                                startOffset,
                                endOffset,
                                it
                            )
                        ), Vec2.y(drawScope.size)
                    )
                )
            }
            // The true group is drawn with inactiveTickColor and the false group with
            // activeTickColor.
            val color = if (outsideFraction) inactiveTickColor else activeTickColor
            // tickSize is used as the stroke width of each point, with round caps.
            drawScope.drawPoints(offsets, color.value, strokeWidth = tickSize, cap = StrokeCap.Round)
        }
    }
}

/*
 * Composable that styles a modifier, clips it to a shape, and draws canvas content clipped to the
 * canvas size with a rectangle in the given color drawn after it. It follows the composer
 * protocol: change bits for each argument decide whether the body can be skipped, the draw block
 * is remembered and rebuilt only when the color changes, and a recompose block calls the function
 * again with the resolved shape.
 */
package com.android.launcher3;

import androidx.compose.material3.ShapeDefaults;

public final class ColorShapeKt {
    public static final void ColorShape(final ComposeModifier modifier,
                                        final long shadowColor, final ComponentShape shape,
                                        final UiComposer composer,
                                        final int defaultStyle, final int id) {
        RuntimeChecks.checkNotNullParameter(modifier, "modifier");
        UiComposerImpl composerImpl = composer.startRestartGroup(1711395197);
        // Each argument owns a three-bit slot in the change flags: modifier in bits 1–3 (mask 14),
        // shadowColor in bits 4–6 (mask 112), shape in bits 7–9 (mask 896); within a slot the low
        // bit means unchanged, the middle bit changed, and both bits are set when the matching id
        // bit is set.
        int dirty;
        if ((id & 1) != 0) {
            dirty = defaultStyle | 6;
        } else if ((defaultStyle & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | defaultStyle;
        } else {
            dirty = defaultStyle;
        }
        if ((id & 2) != 0) {
            dirty |= 48;
        } else if ((defaultStyle & 112) == 0) {
            dirty |= composerImpl.changed(shadowColor) ? 32 : 16;
        }
        ComponentShape resolvedShape;
        // Skip the body when none of the inputs changed
        if ((((defaultStyle & 896) == 0
                ? dirty | ((id & 4) == 0 && composerImpl.changed(shape) ? 256 : 128)
                : dirty) & 731) == 146 && composerImpl.getSkipping()) {
            // Mask 731 keeps bit 0 plus the low and top bit of each slot, and 146 is 2+16+128, so
            // skipping needs every slot to read unchanged; a changed modifier (4) masks to 0 and
            // fails, while one forced by id (6) masks to 2 and passes.
            composerImpl.skipToGroupEnd();
            resolvedShape = shape;
        } else {
            composerImpl.startDefaults();
            // Bit 0 of defaultStyle is set on recompose calls, so the passed shape is kept unless
            // the composer reports invalid defaults; otherwise the 4 bit of id swaps in
            // ShapeDefaults.DEFAULT.
            if ((defaultStyle & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedShape = shape;
            } else if ((id & 4) != 0) {
                resolvedShape = ShapeDefaults.DEFAULT;
            } else {
                resolvedShape = shape;
            }
            composerImpl.endDefaults();
            final ComposableSingletonsLambda.Instance singleton = ComposableSingletonsLambda.INSTANCE;
            final ComposeModifier clippedModifier = ClipModifiers.clip(
                    AnimationSpecs.applyShapeStyle(
                            modifier,
                            ShapeStyleDefaults.PRIMARY_STYLE,
                            ShapeStyleDefaults.SECONDARY_STYLE,
                            resolvedShape
                    ),
                    resolvedShape
            );
            // Boxing the color gives the composer a value to compare against the one from the last
            // composition.
            final ComposeColor colorKey = new ComposeColor(shadowColor);
            composerImpl.startReplaceableGroup(1157296644);
            // Draw block: clips to the canvas width and height while CanvasContent draws, restores
            // the canvas and the saved size, then draws a rectangle in shadowColor with the clip
            // removed.
            final class DrawContent extends LambdaBase implements SingleArgFunction {

                public DrawContent() {
                    super(1);
                }

                @Override
                public final Object invoke(final Object object) {
                    final DrawingScope $this$Canvas = (DrawingScope) object;

                    RuntimeChecks.checkNotNullParameter($this$Canvas, "$this$Canvas");
                    final float width = FrameTime.getWidth($this$Canvas.getSize());
                    final float height = FrameTime.getHeight($this$Canvas.getSize());
                    final CanvasDrawing.DrawContext drawContext = $this$Canvas.getDrawContext();
                    final long previousSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    drawContext.transform.clipRect(0.0f, 0.0f, width, height, 1);
                    CanvasContent.draw($this$Canvas);
                    drawContext.getCanvas().restore();
                    drawContext.setSize(previousSize);
                    RectDrawing.drawRect($this$Canvas, shadowColor, 0L, 0L, 0.0f, null, null, 126);
                    return VoidResult.INSTANCE;
                }
            }

            // Reuse the remembered draw block unless the color changed
            final boolean colorChanged = composerImpl.changed(colorKey);
            Object object = composerImpl.rememberedValue();
            // Empty.VALUE marks the first composition, when nothing has been remembered yet.
            if (colorChanged || object == UiComposer.Empty.VALUE) {
                object = new DrawContent();
                composerImpl.updateRememberedValue(object);
            }
            composerImpl.endReplaceableGroup();
            CanvasLayout.draw(clippedModifier, (SingleArgFunction) object, composerImpl, 0);
        }
        final ScopeUpdate s = composerImpl.endRestartGroup();
        if (s != null) {
            final ComponentShape finalShape = resolvedShape;
            // Runs this function again when the scope is recomposed
            final class Recompose extends LambdaBase implements TwoArgFunction {

                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object object, final Object object2) {
                    final UiComposer nestedComposer = (UiComposer) object;
                    ((Number) object2).intValue();
                    ColorShapeKt.ColorShape(modifier, shadowColor, finalShape, nestedComposer, defaultStyle | 0x1, id);
                    return VoidResult.INSTANCE;
                }
            }
            // The composer calls this block to rerun just this scope; it passes defaultStyle with
            // bit 0 set and the shape already resolved, so the default shape is not picked again.
            s.block = new Recompose();
        }
    }
}

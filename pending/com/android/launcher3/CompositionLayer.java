/*
 * Builds a tree of child animation layers from layer models, then draws, measures, shows or hides,
 * and advances them as a group. The constructor creates one child per model and links matte and
 * parent references by id. drawLayer, getBounds, setVisible and setProgress each pass their call
 * on to every child in the layers list. setProgress first turns the incoming progress into this
 * group's local time, so nested precomposition layers can run on their own timing.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composition;
import com.airbnb.lottie.model.layer.NullLayer;
import com.airbnb.lottie.model.layer.ShapeLayer;
import com.airbnb.lottie.model.layer.SolidLayer;
import com.airbnb.lottie.model.layer.TextLayer;

public final class CompositionLayer
extends AnimationContext {
    /**
     * Children in model order. Layers that were used as mattes are not in this list; they hang off
     * the layer they mask.
     */
    public final ArrayList layers = new ArrayList<>();
    public final RectF tempRect = new RectF();
    public final RectF clipRect = new RectF();
    public final Paint layerPaint = new Paint();
    public boolean clipEnabled = true;
    /**
     * Set only when the model has a time remap; setProgress then takes progress from this
     * animation.
     */
    public ProgressSource<Float, Float> timeRemap;

    public CompositionLayer(AnimationSource animationSource, LayerModel layerModel, List<LayerModel> list, Composition composition) {
        super(animationSource, layerModel);
        AnimatableFloat timeRemapConverter = layerModel.timeRemapConverter;
        if (timeRemapConverter != null) {
            this.addAnimation(this.timeRemap = timeRemapConverter.getAnimation());
            this.timeRemap.addUpdateListener(this);
        } else {
            this.timeRemap = null;
        }
        LongKeyedArray layerMap = new LongKeyedArray<>(composition.layers.size());
        // Layer that still waits for the next created layer to become its matte.
        AnimationContext mattedLayer = null;
        // Walks the models from last to first and inserts each kept layer at index 0, so the list
        // keeps model order. Example: models [A, B] with B's matteType index 1: B is added and
        // waits, then A becomes B.matteLayer and is not added, so layers is [B].
        for (int i = list.size() - 1; i >= 0; --i) {
            LayerModel model = list.get(i);
            AnimationContext layer;
            switch (GestureTypeHelper.toTypeIndex(model.layerType)) {
                default: {
                    WarnLogger.warnOnce("Unknown layer type ".concat(LayerTypeNames.nameOf(model.layerType)));
                    layer = null;
                    break;
                }
                case 5: {
                    layer = new TextLayer(animationSource, model);
                    break;
                }
                case 4: {
                    layer = new ShapeLayer(animationSource, model, this);
                    break;
                }
                case 3: {
                    layer = new NullLayer(animationSource, model);
                    break;
                }
                case 2: {
                    layer = new ImageLayer(animationSource, model);
                    break;
                }
                case 1: {
                    layer = new SolidLayer(animationSource, model);
                    break;
                }
                case 0: {
                    // A nested composition built from the precomp models found by refId, using the
                    // same shared composition.
                    layer = new CompositionLayer(animationSource, model, composition.precomps.get(model.refId), composition);
                }
            }
            if (layer != null) {
                layerMap.put(layer.layerModel.id, layer);
                if (mattedLayer != null) {
                    mattedLayer.matteLayer = layer;
                    mattedLayer = null;
                } else {
                    this.layers.add(0, layer);
                    int matteIndex = GestureTypeHelper.toTypeIndex(model.matteType);
                    if (matteIndex == 1 || matteIndex == 2) {
                        mattedLayer = layer;
                    }
                }
            }
        }
        // Link each layer to its parent by id.
        for (int i = 0; i < layerMap.size(); ++i) {
            // Compacts the map before reading keys[i], so the index matches a live entry.
            if (layerMap.garbage) {
                layerMap.gc();
            }
            AnimationContext layer = (AnimationContext) layerMap.get(layerMap.keys[i], null);
            if (layer != null) {
                AnimationContext parent = (AnimationContext) layerMap.get(layer.layerModel.parentId, null);
                // A layer whose parentId matches no layer built here keeps its parentLayer unset.
                if (parent != null) {
                    layer.parentLayer = parent;
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean applyParents) {
        super.getBounds(rect, matrix, applyParents);
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            // Reset each time so one child's bounds don't carry over into the next union.
            this.tempRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((AnimationContext) this.layers.get(i)).getBounds(this.tempRect, this.transform, true);
            rect.union(this.tempRect);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        this.clipRect.set(0.0f, 0.0f, this.layerModel.layerWidth, this.layerModel.layerHeight);
        matrix.mapRect(this.clipRect);
        // With several children and partial alpha, one offscreen layer applies alpha once to the
        // blended group; alpha is then 255 for each child. Otherwise each child gets the alpha
        // itself.
        boolean saveLayer = this.drawable.clipToCompositionBounds && this.layers.size() > 1 && alpha != 255;
        if (saveLayer) {
            this.layerPaint.setAlpha(alpha);
            Utils.saveLayer(canvas, this.clipRect, this.layerPaint, 31);
        } else {
            canvas.save();
        }
        alpha = saveLayer ? 255 : alpha;
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            boolean ignoreClip;
            // The root "__container" layer skips clipping when clipEnabled is false. An empty clip
            // rect draws without clipping; otherwise the child is skipped if clipping leaves
            // nothing visible.
            boolean shouldDraw = ignoreClip = !this.clipEnabled && "__container".equals(this.layerModel.name);
            if (!ignoreClip) {
                shouldDraw = this.clipRect.isEmpty() ? true : canvas.clipRect(this.clipRect);
            }
            if (!shouldDraw) continue;
            ((AnimationContext) this.layers.get(i)).draw(canvas, matrix, alpha);
        }
        canvas.restore();
        TraceUtil.endSection();
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        for (AnimationContext layer : (ArrayList<AnimationContext>) this.layers) {
            layer.setVisible(visible);
        }
    }

    @Override
    public final void setProgress(float progress) {
        super.setProgress(progress);
        if (this.timeRemap != null) {
            Composition composition = this.drawable.composition;
            // The 0.01 keeps the divisor above zero when start and end frames are equal.
            float duration = composition.endFrame - composition.startFrame + 0.01f;
            float startFrame = this.layerModel.timeRange.startFrame;
            progress = (this.timeRemap.getValue().floatValue() * this.layerModel.timeRange.frameCount - startFrame) / duration;
        }
        if (this.timeRemap == null) {
            Composition timeRange = this.layerModel.timeRange;
            float frames = timeRange.endFrame - timeRange.startFrame;
            // Shifts by the layer's start offset as a share of its frame span. Example: startTime
            // 10 over 100 frames turns progress 0.5 into 0.4.
            progress -= this.layerModel.startTime / frames;
        }
        // The root container is never stretched; every other layer divides by a non-zero stretch,
        // so stretch 2 halves the progress.
        if (this.layerModel.timeStretch != 0.0f && !"__container".equals(this.layerModel.name)) {
            progress /= this.layerModel.timeStretch;
        }
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            ((AnimationContext) this.layers.get(i)).setProgress(progress);
        }
    }
}

/*
 * Fills the combined paths of its collected path contents with a linear or radial gradient whose
 * start point, end point, color stops and opacity come from keyframe animations. The constructor
 * creates each animation from the data specs, subscribes to it and registers it with the animation
 * context, so any update reaches onInvalidate and invalidates the owner. onContentsChanged
 * supplies the paths. drawTo then rebuilds one path under the given matrix, reuses or builds a
 * shader keyed by the animations' rounded progress, applies optional blur and drop shadow, and
 * draws with combined alpha. drawBounds runs the same path-building step to report padded bounds.
 */
package com.android.launcher3;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.animation.core.AnimationSpec;
import com.airbnb.lottie.animation.content.PathContent;

public final class GradientFillRenderer implements ShapeRenderer, ProgressSource.AnimationListener, AnimationSpec {
    /**
     * Gradients are cached by the value of computeCacheKey, so frames whose rounded progress
     * matches reuse the shader instead of allocating a new one.
     */
    public final LongSparseCache<LinearGradient> linearGradientCache = new LongSparseCache<>();
    public final LongSparseCache<RadialGradient> radialGradientCache = new LongSparseCache<>();
    public final Path path = new Path();
    public final AlphaClampPaint paint = new AlphaClampPaint(1);
    public final RectF bounds = new RectF();
    /**
     * Holds only PathContent entries appended by onContentsChanged; both drawTo and drawBounds
     * cast every element to PathContent.
     */
    public final ArrayList contents = new ArrayList<>();
    /**
     * Blur radius applied on the previous draw, compared so a new BlurMaskFilter is built only
     * when the radius changes.
     */
    public float lastBlurRadius = 0.0f;
    public final boolean isHidden;
    public final AnimationSource owner;
    public final int gradientType;
    public final int scaleFactor;
    public final AbstractListProcessor colorStops;
    public final IntegerKeyframeAnimation2 opacity;
    public final PointKeyframeInterpolator startPoint;
    public final PointKeyframeInterpolator endPoint;
    public ProgressSource<Float, Float> blurRadius;
    public DropShadowHelper dropShadow;

    public GradientFillRenderer(AnimationSource owner, AnimationContext animationContext, GradientFillData data) {
        String name = data.name;
        isHidden = data.hidden;
        this.owner = owner;
        gradientType = data.gradientType;
        path.setFillType(data.fillType);
        // Integer division of the owner's size by 32 truncates, e.g. a size of 100 gives 3; this
        // is the granularity computeCacheKey uses to round progress.
        scaleFactor = (int) (owner.sizeProvider.getSize() / 32.0f);

        // Each animation is subscribed to before being handed to the context, so every value
        // change triggers onInvalidate.
        colorStops = (AbstractListProcessor) data.colorStopsSpec.createAnimation();
        colorStops.addUpdateListener(this);
        animationContext.addAnimation(colorStops);

        opacity = (IntegerKeyframeAnimation2) data.opacitySpec.createAnimation();
        opacity.addUpdateListener(this);
        animationContext.addAnimation(opacity);

        startPoint = (PointKeyframeInterpolator) data.startPointSpec.createAnimation();
        startPoint.addUpdateListener(this);
        animationContext.addAnimation(startPoint);

        endPoint = (PointKeyframeInterpolator) data.endPointSpec.createAnimation();
        endPoint.addUpdateListener(this);
        animationContext.addAnimation(endPoint);

        // Blur and drop shadow are optional and depend on the context; blurRadius and dropShadow
        // stay null when their specs are absent.
        if (animationContext.getBlurRadiusSpec() != null) {
            FloatConverter floatAnimation = (FloatConverter) animationContext.getBlurRadiusSpec().value;
            blurRadius = floatAnimation.createAnimation();
            blurRadius.addUpdateListener(this);
            animationContext.addAnimation(blurRadius);
        }

        if (animationContext.getDropShadowSpec() != null) {
            dropShadow = new DropShadowHelper(this, animationContext, animationContext.getDropShadowSpec());
        }
    }

    @Override
    public void drawBounds(RectF outBounds, Matrix matrix, boolean invertBounds) {
        // The path is rebuilt from scratch each call so the reported bounds reflect the current
        // contents under this matrix.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathContent) contents.get(i)).getPath(), matrix);
        }
        path.computeBounds(outBounds, false);
        // Bounds grow by one unit on every side, e.g. a path spanning 10..50 reports 9..51.
        float pad = 1.0f;
        outBounds.set(
                outBounds.left - pad,
                outBounds.top - pad,
                outBounds.right + pad,
                outBounds.bottom + pad
        );
    }

    @Override
    public void onInvalidate() {
        owner.invalidateSelf();
    }

    @Override
    public void drawTo(Canvas canvas, Matrix matrix, int alpha) {

        // Hidden fills draw nothing and leave the paint untouched.
        if (isHidden) return;

        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathContent) contents.get(i)).getPath(), matrix);
        }
        path.computeBounds(bounds, false);

        Shader shader;
        // A gradientType of 1 selects a linear gradient; every other value falls through to the
        // radial branch.
        if (gradientType == 1) {
            long key = computeCacheKey();
            LinearGradient cached = linearGradientCache.get(key, null);
            if (cached == null) {
                PointF startPt = (PointF) startPoint.getValue();
                PointF endPt = (PointF) endPoint.getValue();
                ColorMatrixArrays colorStops = (ColorMatrixArrays) this.colorStops.getValue();
                cached = new LinearGradient(
                        startPt.x, startPt.y,
                        endPt.x, endPt.y,
                        getColors(colorStops.ints),
                        colorStops.floats,
                        Shader.TileMode.CLAMP
                );
                linearGradientCache.put(key, cached);
            }
            shader = cached;
        } else {
            long key = computeCacheKey();
            RadialGradient cached = radialGradientCache.get(key, null);
            if (cached == null) {
                PointF startPt = (PointF) startPoint.getValue();
                PointF endPt = (PointF) endPoint.getValue();
                ColorMatrixArrays colorStops = (ColorMatrixArrays) this.colorStops.getValue();
                int[] colors = getColors(colorStops.ints);
                float[] positions = colorStops.floats;

                float startX = startPt.x;
                float startY = startPt.y;
                float endX = endPt.x;
                float endY = endPt.y;
                // The radial gradient is centred on the start point with a radius equal to the
                // distance to the end point, e.g. start (0,0) and end (3,4) give radius 5.
                float radius = (float) Math.hypot(endX - startX, endY - startY);
                // RadialGradient needs a positive radius.
                if (radius <= 0.0f) radius = 0.001f;

                cached = new RadialGradient(
                        startX, startY, radius, colors, positions, Shader.TileMode.CLAMP
                );
                radialGradientCache.put(key, cached);
            }
            shader = cached;
        }

        // The cached shader was built in untransformed coordinates, so the current matrix is
        // applied as its local matrix on each draw.
        shader.setLocalMatrix(matrix);

        AlphaClampPaint p = paint;
        p.setShader(shader);

        // A radius of 0 removes the mask filter; any other radius differing from the last one
        // installs a new normal blur, and the last radius is then recorded.
        if (blurRadius != null) {
            float radius = blurRadius.getValue().floatValue();
            if (radius == 0.0f) {
                p.setMaskFilter(null);
            } else if (radius != lastBlurRadius) {
                p.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
            }
            lastBlurRadius = radius;
        }

        if (dropShadow != null) {
            dropShadow.applyTo(p);
        }

        // Opacity is a percentage combined with the 0 to 255 incoming alpha, e.g. alpha 255 and
        // opacity 50 give (1.0 * 50 / 100) * 255 = 127.5, truncated to 127, then clamped to
        // 0..255.
        int finalAlpha = (int) ((((alpha / 255.0f) * ((Integer) opacity.getValue()).intValue()) / 100.0f) * 255.0f);
        PointF sharedPoint = PointUtils.SHARED_POINT;
        p.setAlpha(Math.max(0, Math.min(255, finalAlpha)));
        canvas.drawPath(path, p);

        SharedInstanceHolder.release();
    }

    /**
     * Each animation's progress is scaled by scaleFactor and rounded, e.g. scaleFactor 3 and
     * progress 0.5 give round(1.5) = 2. Starting from 17, each nonzero part multiplies the key by
     * 31 times that part: parts 2, 3 and 0 give 17 * 31 * 2 = 1054, then 1054 * 31 * 3 = 98022.
     * Zero parts leave the key unchanged, and with scaleFactor 0 every key is 17.
     */
    public int computeCacheKey() {
        int startKey = Math.round(startPoint.progress * scaleFactor);
        int endKey = Math.round(endPoint.progress * scaleFactor);
        int stopsKey = Math.round(colorStops.progress * scaleFactor);

        int key = 17;
        if (startKey != 0) key = key * 31 * startKey;
        if (endKey != 0) key = key * 31 * endKey;
        if (stopsKey != 0) key = key * 31 * stopsKey;
        return key;
    }

    @Override
    public void onContentsChanged(List<AnimationSpec> oldContents, List<AnimationSpec> newContents) {
        // Only PathContent items from the new list are appended; oldContents is not read and the
        // list is not cleared here.
        for (int i = 0; i < newContents.size(); i++) {
            AnimationSpec content = newContents.get(i);
            if (content instanceof PathContent pathContent) {
                contents.add(pathContent);
            }
        }
    }

    /**
     * Returns the stop colors unchanged; both gradient branches pass colors through here.
     */
    public int[] getColors(int[] colors) {
        return colors;
    }
}

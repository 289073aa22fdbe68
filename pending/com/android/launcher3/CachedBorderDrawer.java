/*
 * Builds a border-drawing callback for a draw-with-cache scope and returns the DrawResult it
 * produces. It converts the stroke width to pixels and asks the `brush` field for an outline at
 * the current size and layout direction. Rectangle outlines become a stroked or filled rect, and
 * rounded outlines with simple corners become a stroked round rect. Other rounded outlines become
 * a path that is kept in the BorderCache inside cacheHolder, so the holder, cache and path survive
 * between invocations and are reused. A negative width or an empty area draws only the content.
 */
package com.android.launcher3;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.foundation.BorderCache;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ValueHolder;

public final class CachedBorderDrawer extends Lambda implements Function1 {

    public final float strokeWidth;
    public final ComponentShape brush;
    public final ValueHolder<BorderCache> cacheHolder;
    public final Brush shape;

    public CachedBorderDrawer(float strokeWidth, ComponentShape brush, ValueHolder<BorderCache> cacheHolder, Brush shape) {
        super(1);
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.cacheHolder = cacheHolder;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityWrapper drawWithCache = (DensityWrapper) obj;
        KotlinIntrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
        float width = this.strokeWidth;
        float widthPx = drawWithCache.toPx(width);
        DrawResult result;
        // The negated test also sends a NaN width to the empty branch, since NaN >= 0 is false.
        if (!(widthPx >= 0.0F && PackedSize.minDimension(drawWithCache.getSize()) > 0.0F)) {
            result = drawWithCache.onDrawWithContent(DrawLambdas.EMPTY);
        } else {
            // A zero width means a one pixel hairline
            float strokePx = DpCompare.equalsDp(width, 0.0F) ? 1.0F : (float) Math.ceil(drawWithCache.toPx(width));
            float minDimension = PackedSize.minDimension(drawWithCache.getSize());
            float two = 2;
            // The stroke is capped at half the smaller side, rounded up. Example: strokePx 10 on a
            // 12x30 area gives ceil(6) = 6, so min is 6 and halfStroke is 3.
            float min = Math.min(strokePx, (float) Math.ceil(minDimension / two));
            float halfStroke = min / two;
            // A stroke is centred on its rect's edge, so insetting by half the stroke and
            // shrinking each side by min keeps it inside the bounds. With min 6 on 12x30 this
            // gives a 6x24 rect at (3,3).
            long topLeft = FloatMath.pack(halfStroke, halfStroke);
            long borderSize = SnapshotStateKt.packSize(PackedSize.width(drawWithCache.getSize()) - min,
                    PackedSize.height(drawWithCache.getSize()) - min);
            // The stroke covers the whole area, so it is drawn as a fill
            boolean fillsArea = two * min > PackedSize.minDimension(drawWithCache.getSize());
            long size = drawWithCache.getSize();
            LayoutDirection layoutDirection = drawWithCache.densitySource.getLayoutDirection();
            ShapeOutline outline = this.brush.createOutline(size, layoutDirection, drawWithCache);
            if (outline instanceof ShapeOutline.Generic) {
                ShapeOutline.Generic generic = (ShapeOutline.Generic) outline;
                Brush shape = this.shape;
                if (!fillsArea) {
                    if (shape instanceof SolidColor) {
                        long color = ((SolidColor) shape).color;
                        KotlinIntrinsics.checkNotNullParameter(Build.VERSION.SDK_INT >= 29
                                ? ColorFilterApi29.INSTANCE.create(color, 5)
                                : new PorterDuffColorFilter(ActionFactory.toArgb(color),
                                ActionFactory.toPorterDuffMode(5)), "nativeColorFilter");
                    }
                    generic.getClass();
                    throw null;
                }
                // This draw uses the generic outline and the `shape` brush for the whole area.
                result = drawWithCache.onDrawWithContent(new GenericOutlineDraw(generic, shape));
            } else if (outline instanceof ShapeOutline.Rounded) {
                Brush shape = this.shape;
                ShapeOutline.Rounded rounded = (ShapeOutline.Rounded) outline;
                boolean simple = RoundRects.isSimple(rounded.roundRect);
                RoundRect roundRect = rounded.roundRect;
                Function1 onDraw;
                // Only the top-left radius is passed on, so this branch relies on isSimple for the
                // other corners.
                if (simple) {
                    long cornerRadius = roundRect.topLeftRadius;
                    StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                    onDraw = new RoundRectBorderDraw(fillsArea, shape, cornerRadius, halfStroke, min, topLeft,
                            borderSize, stroke);
                } else {
                    // The cache is created on first use and stored back in the holder so later
                    // invocations reuse it and its path.
                    ValueHolder<BorderCache> holder = this.cacheHolder;
                    BorderCache cache = holder.element;
                    if (cache == null) {
                        cache = new BorderCache(0);
                        holder.element = cache;
                    }
                    AndroidPath path = cache.borderPath;
                    if (path == null) {
                        path = ActionFactory.newPath();
                        cache.borderPath = path;
                    }
                    // The path comes from the cache, so without the reset the previous outline
                    // would stay in it.
                    path.reset();
                    path.addRoundRect(roundRect);
                    if (!fillsArea) {
                        // Cut out the inner round rect to leave only the border
                        Path insetPath = ActionFactory.newPath();
                        // The inner rect is measured from the origin. Example: width 100 with min
                        // 4 gives an inner span from 4 to 96, and each corner radius is shrunk by
                        // min through insetCornerRadius.
                        float right = roundRect.right - roundRect.left - min;
                        float bottom = roundRect.bottom - roundRect.top - min;
                        long topLeftRadius = ActionFactory.insetCornerRadius(min, roundRect.topLeftRadius);
                        long topRightRadius = ActionFactory.insetCornerRadius(min, roundRect.topRightRadius);
                        long bottomLeftRadius = ActionFactory.insetCornerRadius(min, roundRect.bottomLeftRadius);
                        long bottomRightRadius = ActionFactory.insetCornerRadius(min, roundRect.bottomRightRadius);
                        insetPath.addRoundRect(new RoundRect(min, min, right, bottom, topLeftRadius, topRightRadius,
                                bottomRightRadius, bottomLeftRadius));
                        // The result is written back into the cached path, which PathBorderDraw
                        // then draws.
                        path.op(path, insetPath, 0);
                    }
                    onDraw = new PathBorderDraw(path, shape);
                }
                result = drawWithCache.onDrawWithContent(onDraw);
            } else if (outline instanceof ShapeOutline.Rectangle) {
                Brush shape = this.shape;
                // When filling, the rect covers the full size from the origin. Otherwise a stroke
                // of width min is drawn on the inset rect.
                long offset = fillsArea ? Offsets.ZERO : topLeft;
                long drawSize = fillsArea ? drawWithCache.getSize() : borderSize;
                DrawStyle style = fillsArea ? DrawStyles.FILL : new StrokeStyle(min, 0.0F, 0, 0, 30);
                result = drawWithCache.onDrawWithContent(new RectBorderDraw(shape, offset, drawSize, style));
            } else {
                // Any outline type other than these three is rejected.
                throw new UnknownPreviewModeException();
            }
        }
        return result;
    }
}

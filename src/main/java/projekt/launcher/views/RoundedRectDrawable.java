/*
 * Draws a rounded rectangle whose fill comes from imagePaint's shader when one is set, overlaid by
 * strokePaint on the same path. The path is cached and rebuilt in draw only when pathValid is
 * false; setRect and setCornerRadii clear that flag. offsetX shifts the path right and the canvas
 * left by the same amount, so the shape stays at bounds while shader content, sampled in local
 * coordinates, appears shifted left by offsetX.
 */
package projekt.launcher.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class RoundedRectDrawable extends Drawable {
    public final Paint imagePaint;
    public final Paint strokePaint;
    public boolean pathValid;
    public int alpha;
    public int color;
    public final float[] radii;
    public CornerRadii cornerRadii;
    public Bitmap bitmap;
    public final RectF bounds;
    public float offsetX;
    public final Path path;

    public RoundedRectDrawable() {
        super();
        this.alpha = 255;
        // Flag 3 combines anti-aliasing (1) and bitmap filtering (2).
        final Paint paint = new Paint(3);
        final ColorMatrix colorMatrix = new ColorMatrix();
        // Boosts colour saturation by 20 percent for anything drawn with imagePaint.
        colorMatrix.setSaturation(1.2f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        this.imagePaint = paint;
        this.radii = new float[8];
        this.cornerRadii = new CornerRadii(0.0f, 0.0f, 0.0f, 0.0f);
        this.bounds = new RectF();
        this.path = new Path();
        final Paint strokePaint = new Paint(1);
        // color still holds its default 0 here, so strokePaint starts fully transparent.
        strokePaint.setColor(this.color);
        this.strokePaint = strokePaint;
    }

    public final void setRect(final float left, final float top, final float right, final float bottom) {
        // Exact float comparison; an identical rect changes nothing and triggers no redraw.
        if (this.bounds.left == left && this.bounds.top == top && this.bounds.right == right && this.bounds.bottom == bottom) {
            return;
        }
        this.bounds.set(left, top, right, bottom);
        // An unbuilt path is rebuilt on the next draw anyway, so invalidation is needed only once
        // it exists.
        if (this.pathValid) {
            this.pathValid = false;
            this.invalidateSelf();
        }
    }

    @Override
    public final void draw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Fully transparent means nothing is drawn at all.
        if (this.alpha == 0) {
            return;
        }
        if (!this.pathValid) {
            this.path.reset();
            this.path.addRoundRect(this.bounds.left + this.offsetX, this.bounds.top, this.bounds.right + this.offsetX, this.bounds.bottom, this.radii, Path.Direction.CW);
            if (!this.pathValid) {
                this.pathValid = true;
            }
        }
        // Cancels the offsetX baked into the path, so the shape lands on bounds.
        canvas.translate(-this.offsetX, 0.0f);
        if (this.imagePaint.getShader() != null) {
            canvas.drawPath(this.path, this.imagePaint);
        }
        // strokePaint keeps Paint's default FILL style, so it covers the path's interior on top of
        // the image.
        canvas.drawPath(this.path, this.strokePaint);
        // Restores the canvas translation for the caller.
        canvas.translate(this.offsetX, 0.0f);
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public final void setCornerRadii(final CornerRadii cornerRadii) {
        if (!Intrinsics.areEqual(this.cornerRadii, cornerRadii)) {
            this.cornerRadii = cornerRadii;
            final float[] radii = this.radii;
            // addRoundRect reads x,y pairs for top-left, top-right, bottom-right and bottom-left;
            // equal pairs give circular corners, e.g. topLeft 8 sets radii[0] and radii[1] to 8.
            radii[7] = (radii[6] = cornerRadii.bottomLeft);
            radii[5] = (radii[4] = cornerRadii.bottomRight);
            radii[3] = (radii[2] = cornerRadii.topRight);
            radii[1] = (radii[0] = cornerRadii.topLeft);
            if (this.pathValid) {
                this.pathValid = false;
                this.invalidateSelf();
            }
        }
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.alpha = alpha;
        this.imagePaint.setAlpha(alpha);
        // Scales the colour's own alpha by the drawable alpha: alpha 128 with colour alpha 100
        // gives round(0.502 * 100) = 50.
        this.strokePaint.setAlpha(MathKt.roundToInt((this.alpha / 255.0f) * Color.alpha(this.color)));
    }

    @Override
    public final void setBounds(final int left, final int top, final int right, final int bottom) {
        // Only the RectF is updated; since super is not called, Drawable's own getBounds() keeps
        // its previous value.
        this.setRect(left, top, right, bottom);
    }

    /**
     * External colour filters are ignored, so imagePaint keeps its saturation filter.
     */
    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }

    /**
     * Immutable value type. The constructor takes topLeft, topRight, bottomLeft, bottomRight, an
     * order that differs from the field declarations.
     */
    public static final class CornerRadii {
        public final float bottomRight;
        public final float bottomLeft;
        public final float topLeft;
        public final float topRight;

        public CornerRadii() {
            this(0.0f, 0.0f, 0.0f, 0.0f);
        }

        public CornerRadii(final float topLeft, final float topRight, final float bottomLeft, final float bottomRight) {
            super();
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CornerRadii)) {
                return false;
            }
            final CornerRadii cornerRadii = (CornerRadii)o;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
            // hashCode below.
            return Float.compare(this.topLeft, cornerRadii.topLeft) == 0 && Float.compare(this.topRight, cornerRadii.topRight) == 0 && Float.compare(this.bottomLeft, cornerRadii.bottomLeft) == 0 && Float.compare(this.bottomRight, cornerRadii.bottomRight) == 0;
        }

        @Override
        public final int hashCode() {
            return ((Float.floatToIntBits(this.topLeft) * 31 + Float.floatToIntBits(this.topRight)) * 31 + Float.floatToIntBits(this.bottomLeft)) * 31 + Float.floatToIntBits(this.bottomRight);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Radii(topLeft=").append(this.topLeft).append(", topRight=").append(this.topRight).append(", bottomLeft=").append(this.bottomLeft).append(", bottomRight=").append(this.bottomRight).append(')').toString();
        }
    }
}

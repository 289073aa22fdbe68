/*
 * Draws soft shadows in two ways. An instance blurs a bitmap's alpha and stacks a faint shadow, a
 * fainter copy shifted down, and the bitmap itself, all sized from the icon size; computeScale
 * gives how far a shape must shrink for that shadow to fit. ShadowBitmapMaker instead paints a
 * colored round rect with spot and ambient shadow layers into a square bitmap.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;

/**
 * Renders shadows for bitmaps and creates round-rect bitmaps with shadows.
 */
public final class ShadowRenderer {

    // Blur radius as a fraction of the icon size; also the padding a shape needs for it
    private static final float SHADOW_SIZE_FACTOR = 0.035f;

    /**
     * Icon size in pixels from the icon cache. The blur radius and the downward shift both scale
     * with it; for example, 192 px gives a blur of 6.72 px and a shift of 4 px.
     */
    public final int mShadowSize;
    public final Paint mShadowPaint;
    public final Paint mAmbientPaint;
    public final BlurMaskFilter mBlurFilter;

    public ShadowRenderer(Context context) {
        mShadowSize = LauncherAppState.getInstance(context).iconCache.iconSize;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mAmbientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mBlurFilter = new BlurMaskFilter(mShadowSize * SHADOW_SIZE_FACTOR, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Calculate scale to shrink a shape so that its shadow still fits, given the
     * normalized padding of the shape inside its bounds.
     */
    public static float computeScale(RectF maskRegion) {
        float scale = 1.0f;
        // Takes the smallest of the left, right and top padding. At 0 the scale is 0.465 / 0.5 =
        // 0.93, and at 0.02 it is 0.465 / 0.48 ≈ 0.969, which brings that padding back to exactly
        // 0.035.
        float leftPadding = Math.min(Math.min(maskRegion.left, maskRegion.right), maskRegion.top);
        if (leftPadding < SHADOW_SIZE_FACTOR) {
            // Keep the blur padding on the sides and the top
            scale = 0.465f / (0.5f - leftPadding);
        }

        float bottomPadding = maskRegion.bottom;
        // The threshold is the 0.035 blur plus the 0.0208 downward shift used in
        // drawBlurredShadow. With no bottom padding the limit is 0.444 / 0.5 ≈ 0.888, and the
        // smaller of the two scales wins.
        if (bottomPadding < 0.055833332f) {
            // The bottom also needs room for the shadow's downward offset
            return Math.min(scale, 0.44416666f / (0.5f - bottomPadding));
        }
        return scale;
    }

    public final void drawShadow(Bitmap bitmap, Canvas canvas) {
        // Both methods lock this instance while mutating the shared paints, so concurrent callers
        // cannot interleave mask filter or alpha changes. The nested lock is reentrant.
        synchronized (this) {
            drawBlurredShadow(bitmap, mBlurFilter, canvas);
        }
    }

    /**
     * Draws an ambient shadow, a shadow shifted downwards and then the bitmap itself.
     */
    public final void drawBlurredShadow(Bitmap bmp, BlurMaskFilter blurFilter, Canvas canvas) {
        synchronized (this) {
            int[] offset = new int[2];
            mShadowPaint.setMaskFilter(blurFilter);
            // offset receives where the blurred mask must be drawn relative to the bitmap's
            // top-left corner; it is negative where the blur spreads past the edges.
            Bitmap shadow = bmp.extractAlpha(mShadowPaint, offset);
            mAmbientPaint.setAlpha(25);

            canvas.drawBitmap(shadow, offset[0], offset[1], mAmbientPaint);
            mAmbientPaint.setAlpha(7);
            canvas.drawBitmap(shadow, offset[0], offset[1] + mShadowSize * 0.020833334f, mAmbientPaint);
            // Alpha is reset to full so the bitmap is drawn opaque over both shadow passes. The
            // paint stays at 255 afterwards.
            mAmbientPaint.setAlpha(255);
            canvas.drawBitmap(bmp, 0, 0, mAmbientPaint);
        }
    }

    public static final class ShadowBitmapMaker {
        public final int color;
        public final RectF bounds = new RectF();
        /**
         * Integer math gives 25 here and 7 for spotAlpha, the same two alphas that
         * drawBlurredShadow uses.
         */
        public final int ambientAlpha = 255 * 10 / 100;
        public int spotAlpha = 255 * 3 / 100;
        public float blurRadius;
        public float shadowOffsetY;
        public float cornerRadius;

        public ShadowBitmapMaker(int color) {
            this.color = color;
        }

        public final Bitmap createShadowBitmap(float cornerRadius, int thumbWidth, int thumbHeight) {
            this.cornerRadius = cornerRadius;
            int rtWidth = thumbWidth / 2;
            int rtHeight = thumbHeight / 2;
            // Computes the half-side of a square bitmap. For example, width 100, height 60, blur
            // 8, offset 4 and corner 10 give max(58, 22) = 58, producing a 116 x 116 bitmap with
            // the rect centered at (8, 28).
            int offset = Math.max(Math.round(rtWidth + blurRadius), Math.round(cornerRadius + blurRadius + shadowOffsetY));

            bounds.set(0, 0, thumbWidth, thumbHeight);
            bounds.offsetTo(offset - rtWidth, offset - rtHeight);

            Bitmap bitmap = Bitmap.createBitmap(offset * 2, offset * 2, Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }

        public final void draw(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setColor(color);
            paint.setShadowLayer(blurRadius, 0, shadowOffsetY, ColorUtils.setAlphaComponent(Color.BLACK, spotAlpha));
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            paint.setShadowLayer(blurRadius, 0, 0, ColorUtils.setAlphaComponent(Color.BLACK, ambientAlpha));
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

            // With a translucent fill the shadow would show through the shape. The rect area is
            // therefore cleared with no shadow layer, and the shape is redrawn once in its own
            // color.
            if (Color.alpha(color) < 255) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.clearShadowLayer();
                paint.setColor(Color.BLACK);

                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
                paint.setXfermode(null);
                paint.setColor(color);
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        }
    }
}

/*
 * Computes a scale below or equal to one that shrinks an icon so that dense artwork takes up less
 * space. Adaptive icons are measured from their mask path by measureIconBounds, and that result is
 * cached. Other drawables are drawn into a shared alpha-only bitmap twice the requested size. The
 * bitmap is scanned row by row for left and right edges, smoothEdgeCurve smooths those edges into
 * a convex outline, and computeScale turns the outline's area into a scale. getNormalizedScale
 * also records shapeBounds and leaves the icon in the bitmap, and isSparseShape reads both, so it
 * needs a preceding non-adaptive getNormalizedScale call.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class IconNormalizer {
    /**
     * All buffers below are sized from this doubled value, for example 400 for a requested size of
     * 200.
     */
    public final int iconSize;
    /**
     * ALPHA_8 stores one byte per pixel, so the index into pixels is y * iconSize + x.
     */
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] pixels;

    public final float[] leftEdges; // used to find left edge of icon
    public final float[] rightEdges; // used to find right edge of icon
    public final Rect shapeBounds; // bounding box of icon content
    // enables the sparse shape check in getNormalizedScale
    public final boolean isPathCheckEnabled;

    /**
     * XOR inverts coverage where the path is drawn, so inside the path icon pixels become
     * transparent and empty pixels become opaque.
     */
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path scaledPath; // temporary buffer for path scaling
    public final Matrix matrix;
    public final RectF normalizedInsets; // cached insets for adaptive icon normalization
    /**
     * A value of 0 means not yet measured. Once it is set, every later adaptive drawable gets this
     * same scale and the same cached insets.
     */
    public float cachedAdaptiveScale; // computed once and reused for adaptive icons

    public IconNormalizer(final Context context, final int iconBitmapSize) {
        this.iconSize = 2 * iconBitmapSize;
        this.bitmap = Bitmap.createBitmap(this.iconSize, this.iconSize, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.pixels = new byte[this.iconSize * this.iconSize];
        this.leftEdges = new float[this.iconSize];
        this.rightEdges = new float[this.iconSize];
        this.shapeBounds = new Rect();
        this.normalizedInsets = new RectF();
        this.fillPaint = new Paint();
        // Only the alpha of these colours has any effect, because the bitmap stores alpha only.
        this.fillPaint.setColor(-65536);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        this.strokePaint = new Paint();
        // The stroke is 2 dp wide and is scaled by display density.
        this.strokePaint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-16777216);
        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.scaledPath = new Path();
        this.matrix = new Matrix();
        // With this flag false, getNormalizedScale never calls isSparseShape.
        this.isPathCheckEnabled = false;
    }

    /**
     * Temporarily sets the drawable's bounds to a size-by-size square, measures the pixel area of
     * its mask path, and restores the old bounds before returning.
     */
    public static float measureIconBounds(Drawable drawable, final int size, RectF insetsOut){
        Rect oldBounds = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, size, size);
        // Only CustomAdaptiveIconDrawable and AdaptiveIconDrawable are accepted. Any other type
        // fails the cast.
        Path path = drawable instanceof CustomAdaptiveIconDrawable ?
                ((CustomAdaptiveIconDrawable) drawable).getShapePath() :
                AdaptiveIconPaths.getMaskPath(((AdaptiveIconDrawable) drawable));

        Region region = new Region();
        // Clip the mask path to the icon area.
        region.setPath(path, new Region(0, 0, size, size));

        // path bounds
        final Rect adaptiveIconBounds = region.getBounds();

        // The region is a set of disjoint rectangles, so summing width times height gives the
        // exact pixel area.
        int pixels = 0;
        RegionIterator eachRect = new RegionIterator(region);
        Rect rect = new Rect();
        while (eachRect.next(rect)) {
            pixels += (rect.width() * rect.height());
        }

        if (insetsOut != null) {
            // Insets are stored as fractions of size. A left bound of 20 in a 400-pixel square
            // gives 0.05.
            insetsOut.set(
                    adaptiveIconBounds.left / (float) size,
                    adaptiveIconBounds.top / (float) size,
                    1 - adaptiveIconBounds.right / (float) size,
                    1 - adaptiveIconBounds.bottom / (float) size);
        }

        // Restore original bounds
        drawable.setBounds(oldBounds);
        // The mask area is passed as both of the first two arguments, so their ratio inside
        // computeScale is 1.
        return computeScale(pixels, pixels, size * size);
    }

    // Smooths the edge positions in out between rows v1 and v2 so that they follow the
    // convex hull of the shape; rows without visible pixels are filled by interpolation.
    // As parameters, it takes
    //      dX      : direction, 1 for left edges and -1 for right edges
    //      v1 & v2 : first and last row to be checked
    //      out     : edge positions, updated in place.
    public static void smoothEdgeCurve(int dX, int v1, int v2, float[] out) {
        // Holds the slope assigned to each row, which the backtracking step compares against.
        float[] smoothed = new float[out.length - 1];

        int lastV = -1;
        float lastEdgeDistance = Float.MAX_VALUE;
        for (int v = v1 + 1; v <= v2; v++) {
            float edge = out[v];

            // skip rows without visible pixels
            if (edge <= -1) {
                continue;
            }

            // The first visible row after v1 is anchored at v1, which callers pass as a row that
            // has visible pixels.
            if (lastEdgeDistance == Float.MAX_VALUE) {
                lastV = v1;
            } else {
                // A negative product means the new slope bends inward. That is a decrease for left
                // edges and an increase for right edges. Earlier anchors are then dropped until
                // the slope from the anchor no longer bends inward.
                float testLE = ((edge - out[lastV]) / (v - lastV)) - lastEdgeDistance;
                if (testLE * dX < 0) {
                    while (lastV > v1) {
                        lastV--;
                        testLE = ((edge - out[lastV]) / (v - lastV)) - smoothed[lastV];
                        if (testLE * dX >= 0) {
                            break;
                        }
                    }
                }
            }
            lastEdgeDistance = (edge - out[lastV]) / (v - lastV);
            // Rewrites every row from the anchor up to v on a straight line, which also fills
            // skipped empty rows. With out[0]=10 and out[2]=6, the slope is -2 and out[1] becomes
            // 8.
            for (int u = lastV; u < v; u++) {
                smoothed[u] = lastEdgeDistance;
                out[u] = out[lastV] + (u - lastV) * lastEdgeDistance;
            }
            lastV = v;
        }
    }

    public static float computeScale(float fullArea, float circleArea, float rectArea) {
        float scale = 1f;
        // This is the outline area relative to the second argument, which getNormalizedScale
        // passes as the bounding box of the visible pixels.
        float hullByRect = fullArea / circleArea;
        float expectedFill;
        // 0.7853982 is the area of a circle relative to its bounding square
        if (hullByRect < 0.7853982f) {
            expectedFill = 0.6597222f;
        } else {
            expectedFill = ScaleMath.linearScale(1f, hullByRect, 0.040449437f, 0.6510417f);
        }

        final float actualFillInRect = fullArea / rectArea;
        // Only icons filling more than the expected fraction are shrunk, so the scale never
        // exceeds 1.
        if (actualFillInRect > expectedFill) {
            // this is a dense icon
            scale = (float) Math.sqrt(expectedFill / actualFillInRect);
        }

        return scale;
    }

    public final synchronized float getNormalizedScale(final Drawable drawable,
                                                  final RectF outNormalizedInsets,
                                                  Path outSquircle,
                                                  boolean[] outIsSparseShape) {
        // Adaptive icons are measured from their mask path; the result is cached.
        if (drawable instanceof CustomAdaptiveIconDrawable ||
                (Utilities.SDK_AT_LEAST_26 && drawable instanceof AdaptiveIconDrawable)) {
            // The cache is not keyed by drawable, so the first adaptive icon measured fixes the
            // result for this instance.
            if (this.cachedAdaptiveScale == 0f) {
                this.cachedAdaptiveScale = measureIconBounds(drawable, this.iconSize,
                        this.normalizedInsets);
            }
            if (outNormalizedInsets != null) {
                outNormalizedInsets.set(this.normalizedInsets);
            }
            return this.cachedAdaptiveScale;
        }

        final int[] intWidth = new int[1];
        final int[] intHeight = new int[1];
        final int size = this.iconSize;
        intWidth[0] = drawable.getIntrinsicWidth();
        intHeight[0] = drawable.getIntrinsicHeight();
        // An oversized drawable is shrunk to fit while keeping its aspect ratio. With iconSize
        // 200, a 400x300 drawable becomes 200x150.
        if (intWidth[0] > 0 && intHeight[0] > 0) {
            if ((intWidth[0] > this.iconSize) || (intHeight[0] > this.iconSize)) {
                final int maxSize = Math.max(intWidth[0], intHeight[0]);
                intWidth[0] = this.iconSize * intWidth[0] / maxSize;
                intHeight[0] = this.iconSize * intHeight[0] / maxSize;
            }
        } else {
            // When either dimension is non-positive, each dimension is kept only if it lies in
            // 1..iconSize. Otherwise it becomes iconSize, without preserving the aspect ratio.
            if ((intWidth[0] > 0) && (intWidth[0] <= this.iconSize)) {
                // Use given width (already set)
            } else {
                intWidth[0] = this.iconSize;
            }
            if ((intHeight[0] > 0) && (intHeight[0] <= this.iconSize)) {
                // Use given height (already set)
            } else {
                intHeight[0] = this.iconSize;
            }
        }

        // Drawing accumulates on the canvas, so the bitmap must be cleared before every
        // measurement.
        this.bitmap.eraseColor(0);
        drawable.setBounds(0, 0, intWidth[0], intHeight[0]);
        drawable.draw(this.canvas);
        ByteBuffer buffer = ByteBuffer.wrap(this.pixels);
        ((Buffer) buffer).rewind();
        this.bitmap.copyPixelsToBuffer(buffer);

        int topY = -1;
        int bottomY = -1;
        int leftX = this.iconSize + 1;
        int rightX = -1;
        int index = 0;
        // The bitmap rows are iconSize wide but only intWidth pixels are scanned, so this many
        // bytes are skipped at the end of each row.
        int rowsToSkip = size - intWidth[0];
        for (int y = 0; y < intHeight[0]; y++) {
            int rowFrom = -1;
            int rowTo = -1;
            for (int x = 0; x < intWidth[0]; x++, index++) {
                // Alpha above 40 out of 255 counts as visible, which ignores faint anti-aliased
                // fringes.
                if ((this.pixels[index] & 255) > 40) {
                    if (rowFrom == -1) {
                        rowFrom = x;
                    }
                    rowTo = x;
                }
            }
            index += rowsToSkip;
            // Rows with no visible pixel keep -1, which is the marker that smoothEdgeCurve skips
            // and interpolates over.
            this.leftEdges[y] = rowFrom;
            this.rightEdges[y] = rowTo;
            if (rowFrom != -1) {
                if (topY == -1) {
                    topY = y;
                }
                leftX = Math.min(leftX, rowFrom);
                rightX = Math.max(rightX, rowTo);
                bottomY = y;
            }
        }
        // A fully transparent drawable is left unscaled.
        if (topY == -1 || rightX == -1) {
            return 1f;
        }

        smoothEdgeCurve(/* dX= */ 1, /* v1= */ topY, /* v2= */ bottomY, /* out= */ this.leftEdges);
        smoothEdgeCurve(/* dX= */ -1, /* v1= */ topY, /* v2= */ bottomY, /* out= */ this.rightEdges);

        float fullArea = 0f;
        // After smoothing, every row from topY to bottomY has edges. Each row adds its inclusive
        // width, so left 5 and right 14 adds 10.
        for (int v = 0; v < intHeight[0]; v++) {
            if (this.leftEdges[v] <= -1) {
                continue;
            }
            fullArea += this.rightEdges[v] - this.leftEdges[v] + 1;
        }
        // These bounds are inclusive: right and bottom are the last visible column and row.
        this.shapeBounds.left = leftX;
        this.shapeBounds.right = rightX;
        this.shapeBounds.top = topY;
        this.shapeBounds.bottom = bottomY;

        if (outNormalizedInsets != null) {
            outNormalizedInsets.set(
                    leftX / (float) intWidth[0],
                    topY / (float) intHeight[0],
                    1 - rightX / (float) intWidth[0],
                    1 - bottomY / (float) intHeight[0]);
        }

        // The check runs only when the flag is enabled and the caller supplies a non-empty result
        // array and a path.
        if (outIsSparseShape != null && this.isPathCheckEnabled && (outIsSparseShape.length > 0)) {
            boolean firstSparseShape = isSparseShape(outSquircle);
            outIsSparseShape[0] = firstSparseShape;
        }

        // The bounding box of visible pixels, inclusive on both ends, becomes computeScale's
        // second argument.
        final float boundingRectArea = (rightX + 1 - leftX) * (bottomY + 1 - topY);
        float scale = computeScale(fullArea, boundingRectArea, intWidth[0] * intHeight[0]);

        return scale;
    }

    /**
     * Draws the given normalized path over the icon within its shape bounds and checks
     * how many visible pixels remain.
     *
     * @return true if it is a sparse shape
     */
    public final boolean isSparseShape(Path fixedPath) {
        // Reads the bounds recorded by the last getNormalizedScale call and draws over the icon
        // still in the bitmap.
        Rect bounds = this.shapeBounds;

        // A 100x104 shape gives about 0.038 and is tested, while 100x110 gives about 0.091 and
        // returns false.
        float widthDelta = Math.abs((float) bounds.width() / bounds.height() - 1);

        // Bail out when there is a larger width-height difference than expected.
        if (widthDelta > 0.05f) return false;

        Matrix matrix1 = this.matrix;
        matrix1.reset();
        // Scale the normalized path to the shape bounds.
        matrix1.setScale(bounds.width(), bounds.height());
        matrix1.postTranslate(bounds.left, bounds.top);
        Path path = this.scaledPath;
        fixedPath.transform(matrix1, path);

        // XOR leaves opaque only the pixels where icon and path differ. The CLEAR stroke then
        // erases a 2 dp band along the outline, so edge anti-aliasing does not count.
        this.canvas.drawPath(path, this.fillPaint);
        this.canvas.drawPath(path, this.strokePaint);

        ByteBuffer buffer = ByteBuffer.wrap(this.pixels);
        ((Buffer) buffer).rewind();
        this.bitmap.copyPixelsToBuffer(buffer);

        int bottomLimit = bounds.bottom;
        int rightLimit = bounds.right;
        int topLimit = bounds.top;

        int area = 0;
        int i = topLimit * this.iconSize;
        int j = bounds.left;

        // distance from the end of one row's scan to the start of the next
        int rowsToSkip = this.iconSize - rightLimit + j;
        int index = i + j;

        // Counts rows from top up to, but not including, bottom, and columns from left up to, but
        // not including, right.
        for (int y = topLimit; y < bottomLimit; y++) {
            for (int x = j; x < rightLimit; x++) {
                if ((int) (this.pixels[index] & 255) > 40) {
                    area++;
                }
                index++;
            }
            index += rowsToSkip;
        }

        float adjustedScale = (float) area / (bounds.width() * bounds.height());
        // Fewer than 0.5% differing pixels means the path matches the icon's shape almost exactly.
        return adjustedScale < 0.005f;
    }
}

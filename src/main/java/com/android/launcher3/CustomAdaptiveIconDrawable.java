package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

/**
 * An adaptive icon in the shape that the user picked (pref_override_icon_shape) instead of the
 * system's mask: its layers are drawn clipped to the shape, an SVG path in a 100x100 box
 * stretched over the bounds.
 */
public class CustomAdaptiveIconDrawable extends AdaptiveIconDrawable {

    private final Path shape;
    /**
     * Empty until the first onBoundsChange. getIconMask hands out this same Path, which is
     * refilled in place on each bounds change.
     */
    private final Path mask = new Path();

    public CustomAdaptiveIconDrawable(Drawable background, Drawable foreground, String shapePath) {
        super(background, foreground);
        this.shape = PathParser.createPathFromPathData(shapePath);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Matrix matrix = new Matrix();
        // Maps the 100x100 path box onto the bounds. For bounds 0,0-200,200 the scale is 2, so
        // path point (50,50) lands at (100,100).
        matrix.setScale(bounds.width() / 100f, bounds.height() / 100f);
        // The translation comes after the scale, so the offset stays in pixels, not path units.
        matrix.postTranslate(bounds.left, bounds.top);
        shape.transform(matrix, mask);
    }

    @Override
    public Path getIconMask() {
        return mask;
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        // Both layers are clipped to the shape. The restore below keeps the clip from reaching
        // later drawing on the canvas.
        canvas.clipPath(mask);
        if (getBackground() != null) {
            getBackground().draw(canvas);
        }
        if (getForeground() != null) {
            getForeground().draw(canvas);
        }
        canvas.restoreToCount(saved);
    }
}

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
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Clips icons to the icon shape for items shown with a masked icon. The shape is the one the user
 * picked, else the system's icon mask, else a circle; shapes are SVG paths in a 100x100 box.
 * Instances are pooled: take one with {@link #getInstance(Context)}, use it on one thread, and
 * hand it back with {@link #recycle()}.
 */
public final class IconMaskHelper {

    /** The size of the box the shape paths are drawn in. */
    private static final float SHAPE_BOX_SIZE = 100f;

    /** Guards the pool. */
    private static final Object POOL_LOCK = new Object();
    /** The first free instance; the others follow through {@link #next}. */
    private static IconMaskHelper pool;

    private final Context context;
    private final int iconBitmapSize;
    private final Canvas canvas = new Canvas();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private IconMaskHelper next;

    private IconMaskHelper(Context context) {
        this.context = context;
        this.iconBitmapSize =
                context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // SRC_IN keeps the icon only where something is already drawn, which is what clips it to
        // the shape drawn first.
        iconPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /** A free instance from the pool, or a new one. */
    public static IconMaskHelper getInstance(Context context) {
        synchronized (POOL_LOCK) {
            if (pool != null) {
                IconMaskHelper helper = pool;
                pool = helper.next;
                // Cleared so that a taken instance keeps no link into the pool.
                helper.next = null;
                return helper;
            }
        }
        // Built on the application context, because the pool holds instances statically and hands
        // them to later callers.
        return new IconMaskHelper(context.getApplicationContext());
    }

    /** Hands this instance back to the pool. */
    public void recycle() {
        synchronized (POOL_LOCK) {
            // Call once for each instance taken, and don't use the instance afterwards, since
            // another thread may take it at once.
            next = pool;
            pool = this;
        }
    }

    /**
     * Draws the drawable centred into a new bitmap of the launcher's icon size, keeping its aspect
     * ratio. Its bounds are put back afterwards.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        int size = iconBitmapSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int width = size;
        int height = size;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size (such as -1) fills the whole square.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            float ratio = (float) intrinsicWidth / intrinsicHeight;
            if (intrinsicWidth > intrinsicHeight) {
                // Wider than tall: in a 144 box a 192x96 drawable has ratio 2, so it is drawn
                // 144x72 with top at 36.
                height = (int) (width / ratio);
            } else if (intrinsicHeight > intrinsicWidth) {
                width = (int) (height * ratio);
            }
        }
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        // Copied, because the rect that getBounds gives changes with setBounds.
        Rect oldBounds = new Rect(drawable.getBounds());
        canvas.setBitmap(bitmap);
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
        // Detached so that the shared canvas doesn't keep the returned bitmap.
        canvas.setBitmap(null);
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /**
     * A new bitmap of the icon clipped to the icon shape, which is stretched over the whole
     * bitmap; the corners outside the shape are transparent. With applyMask false the icon is
     * returned as it is. Where the item sits (onDesktop: on a home-screen page) and the last flag
     * (false at every call) don't change the shape.
     */
    public Bitmap createMaskedBitmap(Bitmap icon, boolean onDesktop, boolean applyMask,
            boolean lastFlag) {
        if (!applyMask) {
            return icon;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();
        // Parsed on each call, so a changed shape setting applies to the next icon.
        Path shape = PathParser.createPathFromPathData(getShapePath());
        Matrix scale = new Matrix();
        // A 192x192 icon scales the 100-unit box by 1.92; a non-square icon stretches the shape.
        scale.setScale(width / SHAPE_BOX_SIZE, height / SHAPE_BOX_SIZE);
        shape.transform(scale);

        Bitmap masked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(masked);
        // The new bitmap starts transparent. The shape drawn here is what the icon, drawn next, is
        // kept to.
        canvas.drawPath(shape, paint);
        canvas.drawBitmap(icon, 0f, 0f, iconPaint);
        canvas.setBitmap(null);
        return masked;
    }

    /** The path of the shape the user picked, else the system's icon mask, else a circle. */
    private String getShapePath() {
        String picked = App.getSettings().getIconShape();
        // An empty setting means the user picked no shape.
        if (!picked.isEmpty()) {
            return picked;
        }
        int systemMask = context.getResources()
                .getIdentifier("config_icon_mask", "string", "android");
        // getIdentifier gives 0 when the system has no such string.
        return context.getString(systemMask == 0 ? R.string.round_icon_shape_path : systemMask);
    }
}

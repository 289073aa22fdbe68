package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;

import projekt.launcher.App;

/**
 * Draws launcher icons: puts them into the icon shape and renders them into bitmaps of the
 * launcher's icon size, badged for work profiles. Instances are pooled: take one with
 * {@link #obtain(Context)}, use it on one thread, and hand it back with {@link #recycle()}.
 */
public final class LauncherIcons {

    /**
     * Where a square legacy icon goes inside the layer of an adaptive icon: each side is inset by
     * this fraction of the layer, which is 1.5 times the icon, so that the icon fits inside a
     * round shape.
     */
    private static final float LEGACY_ICON_INSET = (1f - 1f / (1.5f * (float) Math.sqrt(2))) / 2f;
    /** How many pixels the dominant colour is sampled from. */
    private static final int COLOR_SAMPLES = 20;

    /** Guards the pool. */
    public static final Object INSTANCE = new Object();
    /** The first free instance of the pool; the others follow through {@link #next}. */
    public static LauncherIcons HOLDER;
    /** Raised to drop the pool: instances made before that are not taken back. */
    public static int GENERATION;

    /**
     * The application context from obtain, so a pooled instance never holds on to an activity.
     */
    private final Context context;
    /**
     * The GENERATION when this instance was made; recycle drops the instance once GENERATION has
     * changed.
     */
    private final int generation;
    private final int iconBitmapSize;
    /**
     * One canvas reused for every draw, which is why an instance must stay on one thread.
     */
    private final Canvas canvas = new Canvas();
    /**
     * The link of the free list; null while the instance is handed out.
     */
    private LauncherIcons next;

    /** The colour of the shape that {@link #wrapToShape} puts behind icons; white by default. */
    public int backgroundColor = Color.WHITE;

    /**
     * app_icon_size is read once, so an instance keeps the size it was made with until its
     * generation is dropped.
     */
    private LauncherIcons(Context context, int generation) {
        this.context = context;
        this.generation = generation;
        this.iconBitmapSize =
                context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    /** A free instance from the pool, or a new one. */
    public static LauncherIcons obtain(Context context) {
        int generation;
        // Taken off the pool under the lock, so two threads never get the same instance.
        synchronized (INSTANCE) {
            if (HOLDER != null) {
                LauncherIcons icons = HOLDER;
                HOLDER = icons.next;
                // Unlinked so the instance handed out doesn't point into the pool.
                icons.next = null;
                return icons;
            }
            // The generation is read under the lock, but the instance is built outside it to keep
            // the lock short.
            generation = GENERATION;
        }
        // Only a new instance uses the context passed in; a pooled one keeps the context it was
        // made with.
        return new LauncherIcons(context.getApplicationContext(), generation);
    }

    /** Hands this instance back to the pool, with the background colour reset to white. */
    public void recycle() {
        synchronized (INSTANCE) {
            // An instance of an older generation is dropped, so the pool only ever holds current
            // ones.
            if (generation != GENERATION) {
                return;
            }
            // Reset so that the next taker starts from white, whatever colour this user set.
            backgroundColor = Color.WHITE;
            // Pushed at the head. Call this once per obtain: a second call while this instance is
            // still the head sets next to itself.
            next = HOLDER;
            HOLDER = this;
        }
    }

    /**
     * Renders the icon into a bitmap of the launcher's icon size, badged when the user is not
     * this one, with its dominant colour. As the system does, a non-adaptive icon of an app that
     * targets Android O (26) or later is shrunk into the icon shape first (see
     * {@link #wrapToShape}); older apps keep their icon as it is.
     */
    public IconResult createIconBitmap(Drawable icon, UserHandle user, int iconAppTargetSdk) {
        // A one-entry array, used as an out parameter for the scale.
        float[] scale = new float[1];
        // The shape's bounds aren't needed here, so a throwaway rectangle takes them.
        Drawable shaped = wrapToShape(icon, new RectF(), scale,
                iconAppTargetSdk >= Build.VERSION_CODES.O);
        Bitmap bitmap = drawToBitmap(shaped, scale[0]);
        // A null user, or the current user, gets no badge.
        if (user != null && !Process.myUserHandle().equals(user)) {
            // The unbadged bitmap is wrapped so that the package manager can draw its badge over
            // it.
            Drawable badged = context.getPackageManager().getUserBadgedIcon(
                    new BitmapDrawable(context.getResources(), bitmap), user);
            // Any other drawable type is drawn again at the icon size.
            bitmap = badged instanceof BitmapDrawable
                    ? ((BitmapDrawable) badged).getBitmap()
                    : drawToBitmap(badged, 1f);
        }
        // Taken from the final bitmap, so a work badge counts toward the colour.
        return new IconResult(bitmap, DominantColorFinder.findDominantColor(bitmap, COLOR_SAMPLES));
    }

    /**
     * Puts the icon into the icon shape (the system's adaptive icon mask) on
     * {@link #backgroundColor}. An adaptive icon keeps its layers, with the colour under its
     * background; another icon, when shrinkNonAdaptiveIcons is set, is shrunk to fit inside the
     * shape and drawn on the colour, and else is returned as it is.
     *
     * @param outIconBounds set to the bounds of the shape in the returned drawable, as fractions
     *                      of its size (0,0,1,1 for an icon returned as it is)
     * @param outScale      its first entry is set to the scale to draw the result at; the shape
     *                      already has the launcher's icon proportions, so this is 1
     */
    public Drawable wrapToShape(Drawable icon, RectF outIconBounds, float[] outScale,
            boolean shrinkNonAdaptiveIcons) {
        // Set before any branch, so it is 1 for the icon returned as it is as well.
        outScale[0] = 1f;
        AdaptiveIconDrawable shaped;
        if (icon instanceof AdaptiveIconDrawable) {
            AdaptiveIconDrawable adaptive = (AdaptiveIconDrawable) icon;
            // The colour goes under the background layer, so transparent parts of the background
            // show backgroundColor.
            Drawable colour = new ColorDrawable(backgroundColor);
            Drawable background = adaptive.getBackground();
            // An adaptive icon with no background gets the plain colour as its background.
            Drawable layers = background == null
                    ? colour
                    : new LayerDrawable(new Drawable[] {colour, background});
            // The shape the user picked replaces the system's mask.
            String picked = App.getSettings().getIconShape();
            // An empty setting keeps the system's mask. getIconShape must not return null, since
            // isEmpty is called on it.
            shaped = picked.isEmpty()
                    ? new AdaptiveIconDrawable(layers, adaptive.getForeground())
                    : new CustomAdaptiveIconDrawable(layers, adaptive.getForeground(), picked);
        } else if (shrinkNonAdaptiveIcons) {
            String picked = App.getSettings().getIconShape();
            // The inset applies to all four sides: 0.264 per side leaves 1 - 2 × 0.264 = 0.471 of
            // the layer for the icon.
            Drawable inset = new InsetDrawable(icon, LEGACY_ICON_INSET);
            shaped = picked.isEmpty()
                    ? new AdaptiveIconDrawable(new ColorDrawable(backgroundColor), inset)
                    : new CustomAdaptiveIconDrawable(new ColorDrawable(backgroundColor), inset, picked);
        } else {
            // An icon that isn't shaped covers the whole drawable.
            outIconBounds.set(0f, 0f, 1f, 1f);
            return icon;
        }
        int size = iconBitmapSize;
        // Bounds are set before getIconMask, because the mask path is scaled to the drawable's
        // bounds.
        shaped.setBounds(0, 0, size, size);
        RectF maskBounds = new RectF();
        // With exact set to true, the bounds are those of the path itself, not of its control
        // points.
        shaped.getIconMask().computeBounds(maskBounds, true);
        // A mask spanning 8 to 184 pixels in a 192-pixel icon gives about 0.042 to 0.958.
        outIconBounds.set(maskBounds.left / size, maskBounds.top / size,
                maskBounds.right / size, maskBounds.bottom / size);
        return shaped;
    }

    /**
     * Draws the drawable centred into a new bitmap of the icon size, keeping its aspect ratio,
     * scaled by scale about the centre. Its bounds are put back afterwards.
     */
    private Bitmap drawToBitmap(Drawable drawable, float scale) {
        int size = iconBitmapSize;
        // ARGB_8888 keeps the transparency around the shape.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int width = size;
        int height = size;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size, such as a colour drawable (-1), fills the whole
        // square.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            float ratio = (float) intrinsicWidth / intrinsicHeight;
            if (intrinsicWidth > intrinsicHeight) {
                // A 200×100 drawable into 192 pixels becomes 192×96, placed 48 pixels down.
                height = (int) (width / ratio);
            } else if (intrinsicHeight > intrinsicWidth) {
                width = (int) (height * ratio);
            }
        }
        // An odd leftover pixel goes to the right or bottom, because the division rounds down.
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        // Copied, because getBounds can return the drawable's own rectangle, which setBounds
        // changes.
        Rect oldBounds = new Rect(drawable.getBounds());
        canvas.setBitmap(bitmap);
        canvas.save();
        // Scaling about the centre keeps the icon centred when scale isn't 1.
        canvas.scale(scale, scale, size / 2f, size / 2f);
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
        canvas.restore();
        // Detached so that the shared canvas doesn't keep a reference to the returned bitmap.
        canvas.setBitmap(null);
        // Restored because the drawable can be the caller's own icon, laid out elsewhere.
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}

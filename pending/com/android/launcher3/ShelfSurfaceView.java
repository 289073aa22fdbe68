/*
 * Draws the launcher's shelf background in one of two modes: a solid fill faded by progress, or a
 * rounded surface whose top, color and shadow cutout follow progress. refresh picks the mode from
 * the device profile and the dock position, captures starting values, then calls updateLayout and
 * invalidates. updateLayout derives shelfTop, cornerTop, currentColor, shadowColor and
 * drawableOffset, which drawBackground reads when drawing. The dock enabled and dock height
 * preferences are observed only while the view is attached.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import projekt.launcher.App;
import projekt.launcher.R;

public class ShelfSurfaceView extends BaseShelfView {

    public float cornerTop;
    public float initialProgress;
    /**
     * Read once at construction, so later changes to the dock position preference do not affect
     * this view.
     */
    public final boolean isDockPosition;
    public float shelfTop;
    public int currentColor;
    public final float surfaceOffset;
    public final float topSurfaceOffset;
    public float startTop;
    public float startOffset;
    public int fromAlpha;
    public int shadowColor;
    public float colorThreshold;
    public final IconScaleSettings settings;
    public final JavaFlow<Boolean> showingObservers;
    public final JavaFlow<Integer> offsetObservers;
    public int shelfColorAlpha;
    public boolean useSolidBackground;
    public final Paint paint;
    public float shelfElevation;
    public final Path shelfPath = new Path();
    public final Path cutoutPath = new Path();
    public float insetBottom;
    public final float cornerRadius;

    public ShelfSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settings = App.Companion.getIconPack();
        showingObservers = new JavaFlow<>();
        offsetObservers = new JavaFlow<>();
        updateColors();
        cornerRadius = launcher.getResources().getDimension(R.dimen.shelf_surface_radius);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        surfaceOffset = context.getResources().getDimension(R.dimen.shelf_surface_offset);
        topSurfaceOffset = context.getResources().getDimension(R.dimen.shelf_top_surface_offset);
        // Solid mode is the default until refresh decides otherwise.
        useSolidBackground = true;
        var prefs = App.Companion.getAppPrefs();
        isDockPosition = prefs.dockPosition.get().equals("dock_p");
    }

    public static final int MIN_ALPHA = 0;

    @Override
    public void drawBackground(Canvas canvas) {
        if (useSolidBackground) {
            final int color = solidColor;
            if (color != MIN_ALPHA) {
                // The fill fades as progress rises. For example, progress 0.25 with
                // shelfColorAlpha 200 gives round(0.75 × 200) = 150.
                final var alpha = Math.round((1 - progress) * shelfColorAlpha);
                canvas.drawColor(ColorUtils.withAlpha(color, alpha));
            }
        } else {
            final int color = currentColor;
            if (Color.alpha(color) != MIN_ALPHA) {
                if (progress <= 0) {
                    canvas.drawColor(color);
                } else {
                    final int height = getHeight();
                    final int width = getWidth();
                    if (shadowColor != MIN_ALPHA) {
                        final var cutoutPath = this.cutoutPath;
                        final var shelfPath = this.shelfPath;
                        shelfPath.reset();
                        // The rounded rectangle reaches cornerRadius + 10 below the view, so only
                        // its top corners are visible. Subtracting it from the full view rectangle
                        // leaves a shape with a concave rounded bottom edge.
                        shelfPath.addRoundRect(0, height - cornerRadius, width, height + cornerRadius + 10, cornerRadius, cornerRadius, Path.Direction.CW);
                        cutoutPath.reset();
                        cutoutPath.addRect(0, 0, width, height, Path.Direction.CW);
                        cutoutPath.op(shelfPath, Path.Op.DIFFERENCE);

                        // This shifts the cutout's rounded edge from height - cornerRadius to
                        // shelfTop. For example, with height 1000, cornerRadius 40 and shelfTop
                        // 300, the translation is 660 and the edge moves from 960 up to 300.
                        final float translation = (height - cornerRadius) - shelfTop;
                        canvas.translate(0, -translation);
                        paint.setColor(shadowColor);
                        canvas.drawPath(cutoutPath, paint);
                        // Translating back restores the canvas before the surface and the drawable
                        // are drawn.
                        canvas.translate(0, translation);
                    }

                    paint.setColor(color);
                    // Extending the bottom by cornerRadius pushes the bottom corners off-view, so
                    // only the top corners appear rounded.
                    canvas.drawRoundRect(0, shelfTop, width, height + cornerRadius, cornerRadius, cornerRadius, paint);
                }
            }
        }

        if (drawable != null) {
            // The drawable is drawn shifted up by drawableOffset, and the canvas is then returned
            // to its previous position.
            canvas.translate(0, -drawableOffset);
            drawable.draw(canvas);
            canvas.translate(0, drawableOffset);
        }
    }

    public final void updateColors() {
        final var prefs = App.Companion.getAppPrefs();
        final var isDockEnabled = prefs.dockEnabled.get() && prefs.dockHeight.get() > -1;

        // With the dock enabled and a dock height above -1, both alpha and elevation come from the
        // gradient alpha. Otherwise alpha comes from defaultColor and elevation is 0.
        shelfColorAlpha = isDockEnabled ? ColorOverlayDrawable.getGradientAlpha(getResources()) : Color.alpha(defaultColor);
        shelfElevation = isDockEnabled ? ColorOverlayDrawable.getGradientAlpha(getResources()) : 0f;
        invalidate();
    }

    public int getBackgroundColor(int alpha) {
        return defaultColor;
    }

    @Override
    public void updateLayout() {
        super.updateLayout();
        drawableOffset = surfaceOffset - contentOffset;

        // refresh sets startTop to this branch's value at progress 0.2. For example, startOffset
        // 100 and initialProgress 0.5 give 100.1.
        if (progress >= .2f) {
            shelfTop = startOffset + initialProgress * progress;
        } else {
            final var base = -cornerRadius;
            shelfTop = Interpolation.lerp(startTop, base, progress / .2f, base);
        }

        // cornerTop shrinks as progress grows and is then capped so it never lies below shelfTop.
        cornerTop = getHeight() - (launcher.deviceProfile.surfaceHeightFactor * progress) - insetBottom;
        if (cornerTop > shelfTop) cornerTop = shelfTop;

        // At progress 1 or more, both colors are 0 and drawBackground's surface branch draws
        // nothing. When colorThreshold is 1, as refresh sets in surface mode, the middle branch is
        // never reached.
        if (progress >= 1) {
            currentColor = shadowColor = MIN_ALPHA;
        } else if (progress >= colorThreshold) {
            shadowColor = MIN_ALPHA;
            currentColor = getBackgroundColor(Math.round(DimenUtils.interpolateValue(progress, colorThreshold, 1f, fromAlpha, 0, Interpolators.ACCEL_DEACCEL)));
        } else {
            drawableOffset = Interpolation.lerp(colorThreshold, progress, initialProgress, drawableOffset);
            currentColor = getBackgroundColor(Math.round(DimenUtils.interpolateValue(progress, 0, colorThreshold, shelfColorAlpha, fromAlpha, Interpolators.interpolatorRange(.5f, 1f, Interpolators.ACCEL_DEACCEL))));
            // The shadow alpha is interpolated linearly over progress 0 to colorThreshold, from
            // shelfElevation down to 0.
            final int alpha = Math.round(DimenUtils.interpolateValue(this.progress, 0, colorThreshold, shelfElevation, 0, Interpolators.LINEAR));
            shadowColor = ColorUtils.withAlpha(shelfColor, alpha);
        }
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        super.onInsetsChanged(insets);
        // Only stored here. It takes effect at the next updateLayout.
        insetBottom = insets.bottom;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Collection starts on attach and is cancelled in onDetachedFromWindow, so the preference
        // observers never outlive the window attachment.
        final var showFlow = CoroutineStarter.toFlow(App.Companion.getAppPrefs().dockEnabled);
        showingObservers.observe(showFlow, new MultiCallback(8, this));
        final var offsetFlow = CoroutineStarter.toFlow(App.Companion.getAppPrefs().dockHeight);
        offsetObservers.observe(offsetFlow, new IconPackHost(7,  this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showingObservers.cancelAll();
        offsetObservers.cancelAll();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // cornerTop depends on getHeight(), so a size change needs a new layout pass.
        updateLayout();
    }

    @Override
    public final void refresh() {
        var profile = launcher.deviceProfile;
        // Solid mode is used whenever the profile is transposed or the dock position preference is
        // not "dock_p".
        useSolidBackground = profile.isTransposed() || !isDockPosition;

        if (!useSolidBackground) {
            // Surface mode captures the state controller's current progress and an offset from the
            // top inset. In solid mode these keep their earlier values.
            initialProgress = launcher.stateController.progress;
            startOffset = profile.insets.top - topSurfaceOffset;
            startTop = startOffset + initialProgress * .2f;
            colorThreshold = 1;
            fromAlpha = 0;
        }

        updateLayout();
        if (drawable != null) {
            // Pushes the inherited alpha value to the drawable on each refresh.
            drawable.setAlpha(alpha);
        }
        invalidate();
    }
}

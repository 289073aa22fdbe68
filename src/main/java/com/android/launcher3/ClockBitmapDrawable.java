package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a bitmap icon and, when its clock state has a drawable, a hand drawable scaled about the
 * icon's center on top of it. draw and run keep a self-scheduled callback aligned to whole
 * seconds: run advances the state and either invalidates, which leads back to draw, or reschedules
 * for the next second. onBoundsChange fits the hand drawable into square bounds through
 * IconBoundsHelper, with extra inset for adaptive icons.
 */
public final class ClockBitmapDrawable extends FastBitmapDrawable implements Runnable {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Null leaves only the base bitmap drawn, though draw still reschedules the per-second
     * callback.
     */
    public ClockIconState iconState;

    static {
        new ClockBitmapDrawable.IconBoundsHelper();
    }

    public ClockBitmapDrawable(Bitmap bitmap, ClockIconState clockIconState) {
        super(bitmap, 0);
        this.iconState = clockIconState;
    }


    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);

        ClockIconState state = iconState;
        if (state != null) {
            // Without a hand drawable, draw returns before the rescheduling step below.
            if (state.drawable == null) {
                return;
            }
            // The state is advanced before drawing so the hand reflects the current time.
            state.advance();
            int saveCount = canvas.save();
            // Scaling about the exact center keeps the scaled hand centred on the icon;
            // restoreToCount undoes it so the base bitmap's later draws are unaffected.
            canvas.scale(
                    state.scale,
                    state.scale,
                    getBounds().exactCenterX(),
                    getBounds().exactCenterY()
            );

            Drawable hourHand = state.drawable;
            if (hourHand != null) {
                hourHand.draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        }

        // Wake up again at the start of the next full second.
        unscheduleSelf(this);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Rounds down to the current whole second and adds one, e.g. uptime 12345 ms schedules at
        // 13000 ms.
        scheduleSelf(this, uptimeMillis - uptimeMillis % 1000 + 1000);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        ClockIconState state = iconState;
        // The hand drawable is refitted before the base class handles the new bounds.
        if (state != null && state.drawable != null) {
            IconBoundsHelper.fitIconBounds(state.drawable, bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override
    public final void run() {
        ClockIconState state = iconState;
        // When advance reports a change, invalidateSelf causes draw, which reschedules; otherwise
        // the callback is rescheduled here for the next whole second.
        boolean changed = (state != null && state.advance());

        if (changed) {
            invalidateSelf();
        } else {
            unscheduleSelf(this);
            long uptimeMillis = SystemClock.uptimeMillis();
            scheduleSelf(this, uptimeMillis - uptimeMillis % 1000 + 1000);
        }
    }

    public static final class IconBoundsHelper {

        /**
         * Sizes the drawable to fit the shorter side of rect, preserving aspect ratio, with
         * offsets measured from 0,0 rather than from rect's own left and top.
         */
        public static final void fitIconBounds(Drawable drawable, Rect rect) {
            int flags = ClockBitmapDrawable.DEFAULT_FLAGS;
            int width = rect.width();
            int height = rect.height();
            int minDimension = height > width ? width : height;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int drawableWidth = minDimension;
            int drawableHeight = minDimension;

            // Keep the drawable's aspect ratio inside the square bounds.
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                float ratio = ((float) intrinsicWidth) / intrinsicHeight;
                if (intrinsicWidth > intrinsicHeight) {
                    drawableHeight = (int) (minDimension / ratio);
                } else if (intrinsicHeight > intrinsicWidth) {
                    drawableWidth = (int) (minDimension * ratio);
                }
            }

            // For a 100x80 rect and a 200x100 drawable, minDimension is 80, ratio 2 gives height
            // 40, so left is 0 and top is 20, and a plain drawable gets bounds (0, 20, 80, 60).
            int left = (minDimension - drawableWidth) / 2;
            int top = (minDimension - drawableHeight) / 2;

            if (drawable instanceof CustomAdaptiveIconDrawable
                    || (AnimationConfig.SDK_AT_LEAST_26 && drawable instanceof AdaptiveIconDrawable)) {
                // Adaptive icons use a square inset of at least 3.5 percent of minDimension or the
                // larger centering offset: in the same example ceil(2.8) = 3 versus 20, so padding
                // is 20, end is 80 - 20 = 60 and the bounds are (20, 20, 60, 60).
                int expectedPadding = Math.max((int) Math.ceil(minDimension * 0.035f), Math.max(left, top));
                int end = Math.max(drawableWidth, drawableHeight) - expectedPadding;
                drawable.setBounds(
                        expectedPadding,
                        expectedPadding,
                        end,
                        end
                );
            } else {
                drawable.setBounds(left, top, left + drawableWidth, top + drawableHeight);
            }
        }
    }
}

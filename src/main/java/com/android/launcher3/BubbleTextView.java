package com.android.launcher3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import projekt.launcher.R;

/**
 * An app's icon with its label below, as the home screen, the dock and the drawer show it. An
 * app that is still being installed is drawn grey, with its progress in a ring.
 */
public class BubbleTextView extends TextView {

    /** The icon shown above the label. */
    public Drawable icon;
    /** A press of the stylus button long-presses the icon. */
    private final StylusButtonTouchHandler stylusHandler =
            new StylusButtonTouchHandler(new ViewLongClickAction(this), this);

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setMaxLines(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (stylusHandler.onTouchEvent(event)) {
            cancelLongPress();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the item's icon and title and keeps the item as the view's tag. */
    public void applyFromItemInfo(ItemInfoWithIcon info) {
        int iconSize = LauncherAppState.getInstance(getContext()).iconCache.iconSize;
        int progress = -1;
        if (info instanceof PromiseAppInfo) {
            progress = ((PromiseAppInfo) info).level;
        } else if (info instanceof ShortcutInfo && ((ShortcutInfo) info).hasPromiseIconUi()) {
            progress = ((ShortcutInfo) info).getInstallProgress();
        }
        Bitmap bitmap = progress < 0 ? info.iconBitmap : drawPromise(info.iconBitmap, progress);
        icon = new BitmapDrawable(getResources(), bitmap);
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setContentDescription(progress < 0 ? info.title
                : getContext().getString(R.string.app_installing_title, info.title, progress));
        setTag(info);
        applyItemInfo(info, false);
    }

    /** The icon in grey, with the part of a ring that the install progress fills. */
    private static Bitmap drawPromise(Bitmap source, int progress) {
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(grey));
        paint.setAlpha(160);
        canvas.drawBitmap(source, 0, 0, paint);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        float stroke = source.getWidth() / 12f;
        ring.setStrokeWidth(stroke);
        ring.setColor(0xFF1E88E5);
        RectF bounds = new RectF(stroke, stroke, source.getWidth() - stroke,
                source.getHeight() - stroke);
        canvas.drawArc(bounds, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100f, false,
                ring);
        return bitmap;
    }

    // The notification dot: the badge of the item's app, drawn by the device profile's
    // DockDecorations in the style, placement and size of the settings.

    /** The badge of the item's app, or null when it has no notifications. */
    public BadgeInfo badgeInfo;
    /** How much of the dot shows, 0 to 1: it grows when the dot comes and shrinks when it goes. */
    public float badgeScale;
    private int badgeColor;
    private ValueAnimator badgeAnimator;
    private final Rect badgeIconBounds = new Rect();
    private final Point badgeOffset = new Point();

    /**
     * Shows the badge of the item's app as a dot; with animate, a dot that comes or goes on a
     * shown icon grows or shrinks.
     */
    public void applyItemInfo(ItemInfo info, boolean animate) {
        Launcher launcher = badgeLauncher();
        boolean wasBadged = badgeInfo != null;
        badgeInfo = launcher == null ? null : launcher.getGroupForItem(info);
        boolean isBadged = badgeInfo != null;
        if (animate) {
            updateGroupState(wasBadged, isBadged);
        } else if (wasBadged || isBadged) {
            setBadgeScale(isBadged ? 1f : 0f, false);
        }
    }

    /** The dot comes or goes as the icon gets or loses its badge. */
    public void updateGroupState(boolean wasBadged, boolean isBadged) {
        if (wasBadged || isBadged) {
            setBadgeScale(isBadged ? 1f : 0f, (wasBadged ^ isBadged) && isShown());
        }
    }

    /** The badge that the dot shows. */
    protected BadgeInfo getBadge() {
        return badgeInfo;
    }

    private void setBadgeScale(float scale, boolean animate) {
        if (badgeAnimator != null) {
            badgeAnimator.cancel();
            badgeAnimator = null;
        }
        if (scale > 0) {
            badgeColor = badgeColor();
        }
        if (!animate) {
            badgeScale = scale;
            invalidate();
            return;
        }
        badgeAnimator = ValueAnimator.ofFloat(badgeScale, scale);
        badgeAnimator.setDuration(150);
        badgeAnimator.addUpdateListener(animation -> {
            badgeScale = (float) animation.getAnimatedValue();
            invalidate();
        });
        badgeAnimator.start();
    }

    /**
     * The icon's own colour under a white veil (0.54 of white), as the badges are drawn when the
     * theme gives them no colour; a folder's is that of its preview's background.
     */
    private int badgeColor() {
        Object tag = getTag();
        int color = tag instanceof ItemInfoWithIcon && ((ItemInfoWithIcon) tag).iconBitmap != null
                ? DominantColorFinder.findDominantColor(((ItemInfoWithIcon) tag).iconBitmap, 20)
                : getResources().getColor(R.color.folder_preview_background, null);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.WHITE, 137), color);
    }

    /** The launcher whose icon this is; null for an icon shown elsewhere, which has no dot. */
    private Launcher badgeLauncher() {
        Context context = getContext();
        while (!(context instanceof Launcher) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Launcher ? (Launcher) context : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable top = getCompoundDrawables()[1];
        Launcher launcher = badgeLauncher();
        if (badgeScale <= 0 || top == null || launcher == null
                || launcher.deviceProfile == null) {
            return;
        }
        int size = top.getBounds().width();
        int left = (getWidth() - size) / 2;
        badgeIconBounds.set(left, getPaddingTop(), left + size, getPaddingTop() + size);
        badgeOffset.set(left, getPaddingTop());
        canvas.translate(getScrollX(), getScrollY());
        launcher.deviceProfile.dockDecorations.draw(canvas, badgeColor, getBadge(),
                badgeIconBounds, badgeScale, badgeOffset);
        canvas.translate(-getScrollX(), -getScrollY());
    }
}

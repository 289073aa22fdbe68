package com.android.launcher3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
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

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.utils.clock.ClockIconHelper;

/**
 * An app's icon with its label below, as the home screen, the dock and the drawer show it. An
 * app that is still being installed is drawn grey, with its progress in a ring.
 */
public class BubbleTextView extends TextView
        implements SharedPreferences.OnSharedPreferenceChangeListener {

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
        // This is the text size from the attributes, taken before any style changes it.
        iconSlotSize = (int) getTextSize();
        // The colour is kept so that a hidden label, drawn transparent, can get it back.
        labelColor = getCurrentTextColor();
        iconSize = LauncherAppState.getInstance(context).iconCache.iconSize;
    }

    // The icon and label style of the place the icon is in (IconStyleHelper).

    /** An app in a folder: sized and labelled with the folders' settings. */
    public boolean hasCustomStyle;
    /** The label's text size (px) at 100 %. */
    public int iconSlotSize;
    /** The height (px) of one line of the label. */
    public int textHeight;
    /** The icon's size (px). */
    private int iconSize;
    private boolean labelShown = true;
    /** The label's colour while it is shown. */
    private int labelColor;
    /** The view stands for a folder shown as its mask app (FolderIcon.refreshMask). */
    public boolean maskStyle;
    /** Set on the drawer's preview icons of the iconography page (IconPreview); nothing reads it. */
    public boolean isDimmed;
    /** Set on the folders' preview icons of the iconography page (IconPreview); nothing reads it. */
    public boolean isHotseatIcon;

    /** Sizes the icon (px). */
    public void setIconSize(int size) {
        iconSize = size;
        // Before an icon is set only the size is kept. applyIcon and applyFromItemInfo use it
        // later.
        if (icon != null) {
            applyIcon(icon);
        }
    }

    /** Shows the drawable as the icon, at the icon size. */
    public void applyIcon(Drawable drawable) {
        icon = drawable;
        // setCompoundDrawables draws at the drawable's own bounds, so they are set first. A null
        // drawable throws here.
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
    }

    /** Whether the place the icon is in shows labels (desktop, dock or folder). */
    public boolean isLabelShown() {
        // A view whose tag is not an item keeps the last value passed to setLabelShown.
        if (!(getTag() instanceof ItemInfo)) {
            return labelShown;
        }
        long container = ((ItemInfo) getTag()).container;
        // Per the settings' keys: the dock's labels are off by default, and the desktop's and
        // folders' are on.
        if (container == -101) {
            return App.getPrefs().getBoolean("pref_enable_dock_icon_text", false);
        } else if (container == -100) {
            return App.getPrefs().getBoolean("pref_enable_workspace_icon_text", true);
        } else if (container >= 0) {
            return App.getPrefs().getBoolean("pref_enable_folder_icon_text", true);
        }
        return labelShown;
    }

    /** Shows or hides the label (the text stays, drawn transparent). */
    public void setLabelShown(boolean shown) {
        labelShown = shown;
        // The text stays laid out, so hiding the label keeps the view's height and layout.
        super.setTextColor(shown ? labelColor : Color.TRANSPARENT);
    }

    /** As {@link #setLabelShown(boolean)}; the second flag asked for an animation. */
    public void setLabelShown(boolean shown, boolean animate) {
        setLabelShown(shown);
    }

    @Override
    public void setTextColor(int color) {
        // The colour is kept even while the label is hidden, so showing the label brings it back.
        labelColor = color;
        super.setTextColor(labelShown ? color : Color.TRANSPARENT);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();
        // The line height follows every text size change. Ascent -30 and descent 8 give 38.
        textHeight = metrics.descent - metrics.ascent;
    }

    /** Marks the view as a folder shown as its mask app. */
    public void setMaskStyle(boolean mask, boolean refresh) {
        maskStyle = mask;
        if (refresh) {
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached, so a detached view gets no preference
        // changes.
        App.getPrefs().registerOnSharedPreferenceChangeListener(this);
        TypefaceLoader.load(getContext(), new TypefaceApplier(this, 0));
    }

    @Override
    protected void onDetachedFromWindow() {
        App.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }

    /** The label takes the font and text style the settings pick. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the font and text style keys reload the typeface.
        if ("primary_font_id".equals(key) || "pref_text_style".equals(key)) {
            TypefaceLoader.load(getContext(), new TypefaceApplier(this, 0));
        }
    }

    /** Styles the icon and label as the settings of its place (desktop, dock or folder) ask. */
    public void applyIconStyle(boolean updateTextColor) {
        IconStyleHelper.applyIconStyle(this, updateTextColor);
        // The shadow is applied after the style and reads the container of the current tag.
        applyTextShadow();
    }

    /** Styles the icon and label as the drawer's settings ask. */
    public void applyLabelLayout() {
        IconStyleHelper.applyLabelLayout(this);
    }

    /** A soft shadow under labels on the desktop and in the dock, when their setting asks. */
    private void applyTextShadow() {
        // An untagged view counts as -1, which is neither desktop nor dock, so it gets no shadow.
        long container = getTag() instanceof ItemInfo ? ((ItemInfo) getTag()).container : -1;
        boolean shadow = container == -100
                ? App.getPrefs().getBoolean("pref_enable_icon_text_shadow", true)
                : container == -101 && App.getPrefs().getBoolean("pref_enable_icon_text_shadow_dock", true);
        if (shadow) {
            // The shadow has radius 4 and sits 2 px down, in black at alpha 0x80 of 0xFF.
            setShadowLayer(4f, 0f, 2f, 0x80000000);
        } else {
            // A radius of 0 clears the shadow.
            setShadowLayer(0f, 0f, 0f, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A stylus-button press is taken whole. The view's own pending long press is cancelled so
        // it doesn't fire as well.
        if (stylusHandler.onTouchEvent(event)) {
            cancelLongPress();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the item's icon and title and keeps the item as the view's tag. */
    public void applyFromItemInfo(ItemInfoWithIcon info) {
        // -1 means no install is running. Any level of 0 or more draws the grey icon with its
        // ring.
        int progress = -1;
        if (info instanceof PromiseAppInfo) {
            progress = ((PromiseAppInfo) info).level;
        } else if (info instanceof ShortcutInfo && ((ShortcutInfo) info).hasPromiseIconUi()) {
            progress = ((ShortcutInfo) info).getInstallProgress();
        }
        // The install icon is drawn into a new bitmap; the item's own bitmap is left as it is.
        Bitmap bitmap = progress < 0 ? info.iconBitmap : drawPromise(info.iconBitmap, progress);
        icon = new BitmapDrawable(getResources(), bitmap);
        // The clock app's icon keeps showing the time: its hands are drawn over the icon live.
        if (progress < 0 && ClockIconHelper.COMPONENT.equals(info.getTargetComponent())
                && android.os.Process.myUserHandle().equals(info.user)) {
            ClockIconState clock = ClockIconHelper.Loader.getDynamicClock(getContext(), 0, false);
            // If no clock drawable loads, the plain bitmap stays. An app of another profile never
            // gets the live clock.
            if (clock.drawable != null) {
                icon = new ClockBitmapDrawable(bitmap, clock);
            }
        }
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        // While the app installs, accessibility reads its title with the progress.
        setContentDescription(progress < 0 ? info.title
                : getContext().getString(R.string.app_installing_title, info.title, progress));
        // The tag is set before styling, because isLabelShown and the shadow read the container
        // from it.
        setTag(info);
        // An app in a folder takes the folders' style; the drawer's apps (in no container of the
        // home screen) take the drawer's.
        hasCustomStyle = info.container >= 0;
        if (info.container == -100 || info.container == -101 || hasCustomStyle) {
            applyIconStyle(true);
        } else {
            applyLabelLayout();
        }
        // The badge is shown without animation, since the item may be new to this view.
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
        // The ring is 1/12 of the icon wide: 16 px for a 192 px icon.
        float stroke = source.getWidth() / 12f;
        ring.setStrokeWidth(stroke);
        ring.setColor(0xFF1E88E5);
        // The ring is inset by a whole stroke width, so it stays inside the bitmap.
        RectF bounds = new RectF(stroke, stroke, source.getWidth() - stroke,
                source.getHeight() - stroke);
        // The ring starts at the top (-90°) and turns clockwise. Progress is clamped to 0..100, so
        // 25 sweeps 90°.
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
        // With no launcher there is no badge, so a dot that was shown goes away.
        badgeInfo = launcher == null ? null : launcher.getGroupForItem(info);
        boolean isBadged = badgeInfo != null;
        if (animate) {
            updateGroupState(wasBadged, isBadged);
        } else if (wasBadged || isBadged) {
            // Without animation the dot snaps on or off. With no badge before or now, nothing is
            // redrawn.
            setBadgeScale(isBadged ? 1f : 0f, false);
        }
    }

    /** The dot comes or goes as the icon gets or loses its badge. */
    public void updateGroupState(boolean wasBadged, boolean isBadged) {
        if (wasBadged || isBadged) {
            // The dot animates only when it comes or goes while the view is shown. A badge that
            // stays is redrawn at full size.
            setBadgeScale(isBadged ? 1f : 0f, (wasBadged ^ isBadged) && isShown());
        }
    }

    /** The badge that the dot shows. */
    protected BadgeInfo getBadge() {
        return badgeInfo;
    }

    private void setBadgeScale(float scale, boolean animate) {
        // A running animation is cancelled so that two never set badgeScale at once.
        if (badgeAnimator != null) {
            badgeAnimator.cancel();
            badgeAnimator = null;
        }
        // The colour is picked only when the dot shows, so a shrinking dot keeps its last colour.
        if (scale > 0) {
            badgeColor = badgeColor();
        }
        if (!animate) {
            badgeScale = scale;
            invalidate();
            return;
        }
        // The animation starts from the current scale, so a reversed dot turns back from where it
        // stopped.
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
        // 137 of 255 is about 0.54: white at that alpha laid over the icon's colour.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.WHITE, 137), color);
    }

    /** The launcher whose icon this is; null for an icon shown elsewhere, which has no dot. */
    private Launcher badgeLauncher() {
        Context context = getContext();
        // This unwraps ContextWrappers until it reaches the launcher or a context that wraps
        // nothing.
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
        // No dot is drawn when it is hidden, without an icon, or before the device profile exists.
        if (badgeScale <= 0 || top == null || launcher == null
                || launcher.deviceProfile == null) {
            return;
        }
        // The dot is placed against the icon as drawn, which is centred horizontally at the top
        // padding.
        int size = top.getBounds().width();
        int left = (getWidth() - size) / 2;
        badgeIconBounds.set(left, getPaddingTop(), left + size, getPaddingTop() + size);
        badgeOffset.set(left, getPaddingTop());
        // This undoes the canvas's scroll offset, so the dot is placed in view coordinates. The
        // second translate puts the offset back.
        canvas.translate(getScrollX(), getScrollY());
        launcher.deviceProfile.dockDecorations.draw(canvas, badgeColor, getBadge(),
                badgeIconBounds, badgeScale, badgeOffset);
        canvas.translate(-getScrollX(), -getScrollY());
    }
}

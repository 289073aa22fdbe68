/*
 * Base for search bar views that paints a pill-shaped background built once into a cached bitmap
 * and stretched to the view's width, with the children drawn on top. The constructor registers an
 * observer on the secure "assistant" setting, which calls onAssistantChanged, and it is
 * unregistered on detach. Subclasses supply the width and mic-spacing rules that onMeasure
 * combines into the measured size. A preference change either drops the cached bitmap so the next
 * draw rebuilds it with the new corner radius, or updates the mic icon's visibility.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Base search bar: draws a cached rounded background behind its children
 * and shows the mic icon depending on the preferences.
 * */
public abstract class BaseSearchBarView extends FrameLayout implements
        View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * srcRect and destRect are shared scratch rects: draw sets their top and bottom once, and then
     * each drawSlice sets only left and right.
     */
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect srcRect = new Rect();
    public final RectF destRect = new RectF();

    public int backgroundColor = Color.TRANSPARENT;

    public Bitmap cachedBackground;
    public final AssistantObserver assistantObserver;
    /**
     * Read when the view is created, so the launcher instance must already be set on
     * LauncherAppState at that point.
     */
    public final ProjektLauncher launcher = (ProjektLauncher) LauncherAppState.getInstance().launcher;
    public View micIconView;

    public BaseSearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        assistantObserver = new AssistantObserver(context, this::onAssistantChanged);
        Uri assistantSetting = Settings.Secure.getUriFor("assistant");
        assistantObserver.contentResolver.registerContentObserver(assistantSetting, true,
                assistantObserver.contentObserver);
    }

    /**
     * Copies src columns left..right of the bitmap into the x1..x2 span, keeping whatever top and
     * bottom draw has already placed in the shared rects.
     */
    public final void drawSlice(Bitmap bmp, Canvas canvas, int left, int right, float x1, float x2) {
        srcRect.left = left;
        srcRect.right = right;
        destRect.left = x1;
        destRect.right = x2;
        if (launcher.isLauncherVisible()) {
            bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        }
        canvas.drawBitmap(bmp, srcRect, destRect, backgroundPaint);
    }

    public void onAssistantChanged() {}

    /** Returns the icon of the current assistant app, or null if none is set */
    public final Drawable getAssistantIcon() {
        // The icon depends on the assistant's package and on the useColorIcons preference, with
        // any unlisted package falling back to the default pair.
        ComponentName mAssistantComponent =
                AssistantLauncher.getAssistantComponent(getContext());
        if (mAssistantComponent == null) {
            return null;
        }
        int assistantIcon;
        switch (mAssistantComponent.getPackageName()) {
            case "com.google.android.googlequicksearchbox":
                assistantIcon = (App.getIconPrefs().useColorIcons.get()) ?
                        R.drawable.ic_qsb_gassistant_original :
                        R.drawable.ic_qsb_gassistant_monochrome;
                break;
            case "com.amazon.dee.app":
                assistantIcon = (App.getIconPrefs().useColorIcons.get()) ?
                        R.drawable.ic_qsb_alexa_original :
                        R.drawable.ic_qsb_alexa_monochrome;
                break;
            case "com.samsung.android.bixby.agent":
                assistantIcon = (App.getIconPrefs().useColorIcons.get()) ?
                        R.drawable.ic_qsb_bixby_original :
                        R.drawable.ic_qsb_bixby_monochrome;
                break;
            default:
                assistantIcon = (App.getIconPrefs().useColorIcons.get()) ?
                        R.drawable.ic_qsb_assistant_default_original :
                        R.drawable.ic_qsb_assistant_default_monochrome;
                break;
        }
        return ResourcesCompat.getDrawable(getResources(), assistantIcon, getContext().getTheme());
    }

    /** Setup search bar layout and dimensions, called before measuring */
    public abstract void prepareSearchBar();

    /** Get the search bar width for the given available width */
    public abstract int getSearchBarWidth(int launcherWidth);

    /** Divisor applied to the search bar width when sizing the mic area */
    public abstract int getSearchBarMicSpacing();

    @Override
    public final void draw(Canvas canvas) {
        // The background is built only when no cached bitmap exists, and it is cleared when
        // qsb_new_style changes.
        if (cachedBackground == null) {
            int backgroundColor = this.backgroundColor;
            int backgroundHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            ShadowRenderer.ShadowBitmapMaker searchBarShadowRenderer = new ShadowRenderer.ShadowBitmapMaker(backgroundColor);

            searchBarShadowRenderer.blurRadius = 0;
            searchBarShadowRenderer.shadowOffsetY = 0;
            searchBarShadowRenderer.spotAlpha = searchBarShadowRenderer.ambientAlpha;

            // Corner radius is a third of the inner height with qsb_new_style on and half of it
            // otherwise, and the requested shape is 20 px wider than it is tall.
            Bitmap bitmap = searchBarShadowRenderer.createShadowBitmap(backgroundHeight / (App.getPrefs()
                            .getBoolean("qsb_new_style", false) ? 3f : 2f),
                    backgroundHeight + 20,
                    backgroundHeight);

            // For a translucent color the shape area is first cleared and then filled with the
            // color alone, so any shadow pixels under it don't show through.
            if (Color.alpha(backgroundColor) < 255) {
                Canvas c = new Canvas(bitmap);
                Paint p = new Paint();
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                c.drawRoundRect(searchBarShadowRenderer.bounds, backgroundHeight / 2, backgroundHeight / 2, p);
                p.setXfermode(null);
                p.setColor(backgroundColor);
                c.drawRoundRect(searchBarShadowRenderer.bounds, backgroundHeight / 2, backgroundHeight / 2, p);
                c.setBitmap(null);
            }
            cachedBackground = AnimationConfig.SDK_AT_LEAST_26 && !launcher.isLauncherVisible()
                    ? bitmap.copy(AdaptiveIconClipper.getConfig(), false)
                    : bitmap;
        }
        Bitmap bmp = cachedBackground;
        int backgroundHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int backgroundWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();

        srcRect.top = 0;
        srcRect.bottom = bmpHeight;

        // Centers the cached bitmap vertically on the padded area, which matters when the bitmap
        // is taller than the inner height.
        destRect.top = getPaddingTop() - (bmpHeight - backgroundHeight) / 2;
        destRect.bottom = destRect.top + bmpHeight;

        // ph is half the extra width the bitmap has beyond the requested shape. For example, with
        // an inner height of 100 and a 140 px bitmap, ph is 10 and half is 70, so the left half
        // lands at -10..60 from the left padding.
        float ph = (backgroundWidth - (backgroundHeight + 20)) / 2;
        int half = backgroundWidth / 2;
        float x1 = getPaddingLeft() - ph;
        float x2 = x1 + half;
        drawSlice(bmp, canvas, 0, half, x1, x2);
        float leftEnd = x2;

        // The right half is mirrored so that its outer edge sits ph beyond the right padding.
        x2 = getWidth() - getPaddingRight() + ph;
        x1 = x2 - half;
        drawSlice(bmp, canvas, half, backgroundWidth, x1, x2);

        // Stretch the middle of the bitmap between both ends
        drawSlice(bmp, canvas, half - 5, half + 5, leftEnd, x1);
        super.draw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateMicVisibility();
    }

    @Override
    public void onClick(View view) {
        if (view == micIconView) {
            AssistantLauncher.launchAssistant(getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        assistantObserver.contentResolver.unregisterContentObserver(assistantObserver.contentObserver);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getSearchBarMicSpacing must not return 0, since it is used as a divisor. Worked example:
        // width 1000 with a divisor of 10 gives micSpacing 100, and cellMinSize 100 gives search
        // 92, so the measured width is 992 plus both paddings.
        prepareSearchBar();
        GridProfile grid = launcher.deviceProfile;
        int width = getSearchBarWidth(MeasureSpec.getSize(widthMeasureSpec));
        int micSpacing = width / getSearchBarMicSpacing();
        int search = Math.round(grid.cellMinSize * 0.92f);
        int extraWidth = micSpacing - search;
        int maxWidth = width - extraWidth + getPaddingLeft();
        setMeasuredDimension(maxWidth + getPaddingRight(), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // Children no wider than the search slot get equal side margins that center them in
            // it. These margins are set after the child is measured, so they only shape later
            // measure and layout passes.
            if (child.getMeasuredWidth() <= search) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.leftMargin = lp.rightMargin = (
                        search - child.getMeasuredWidth()
                ) / 2;
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences p, final String key) {
        switch (key) {
            case "qsb_new_style":
                cachedBackground = null;
                invalidate();
                break;
            case "pref_show_search_bar_mic":
                updateMicVisibility();
                break;
        }
    }

    /**
     * On its first call this looks up R.id.mic_icon, so the layout must contain it by the time the
     * view is attached. Visibility defaults to shown when the preference is unset.
     */
    public final void updateMicVisibility() {
        if (micIconView == null) {
            micIconView = findViewById(R.id.mic_icon);
            micIconView.setOnClickListener(this);
        }
        micIconView.setVisibility(App.getPrefs()
                .getBoolean("pref_show_search_bar_mic", true) ? VISIBLE : GONE);
    }
}

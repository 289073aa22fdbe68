/*
 * Hosts one placed home-screen widget and adds long-press detection, drag and scale transforms,
 * optional rounded clipping and auto-advance scheduling. A static set of widget ids, shared by all
 * instances, marks widgets that have an Advanceable view. updateAdvancing keeps this view's entry
 * in that set in step with attach state and content updates. updateVisibility then starts or stops
 * a posted runnable, which scheduleAutoAdvance times to 20-second boundaries. Touches go through
 * LongPressHelper, and on press down the view registers itself as the drag layer's touch
 * interceptor. A content update that arrives under an orientation different from startup defers a
 * refresh until the configuration returns to the startup orientation.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.Advanceable;
import android.widget.RemoteViews;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.BaseDragLayer;

import projekt.launcher.App;
import projekt.launcher.R;

public class LauncherAppWidgetHostView extends AppWidgetHostViewBase implements BaseDragLayer.TouchInterceptor, View.OnLongClickListener {
    /**
     * A key is present only while that widget has an auto-advance view; the key's index in the
     * array also sets the stagger in scheduleAutoAdvance.
     */
    public static final SparseBooleanArray visibleWidgetIds = new SparseBooleanArray();
    /**
     * Created lazily in updateVisibility and then reused; scheduleAutoAdvance posts it, and
     * updateVisibility removes any pending post before rescheduling.
     */
    public AutoAdvanceRunnable autoAdvanceRunnable;
    public final float baseScale = 1.0f;
    /**
     * The four offset points are summed into the view's translation by setDragOffset; only
     * dragOffset is written there.
     */
    public final PointF dragOffset = new PointF(0.0f, 0.0f);
    public final PointF extraOffset = new PointF(0.0f, 0.0f);
    public final PointF layoutOffset = new PointF(0.0f, 0.0f);
    public final Launcher launcher;
    /** The placed widget this view shows. */
    public LauncherAppWidgetInfo launcherAppWidgetInfo;
    public final LongPressHelper longPressHelper;
    /**
     * Set in onLayout to the last layout box, but only while the tag is a LauncherAppWidgetInfo.
     */
    public final Rect layoutBounds = new Rect();

    /**
     * Set by updateAppWidget when the current orientation differs from the launcher's startup
     * orientation; cleared by onConfigurationChanged once the two match again.
     */
    @ViewDebug.ExportedProperty(category = "launcher")
    public boolean orientationPending;
    public float contentScale = 1.0f;
    public final PointF scrollOffset = new PointF(0.0f, 0.0f);
    /**
     * Recomputed on every layout; when true, the drag layer is told not to intercept touches on
     * press down and is allowed to again on long click.
     */
    public boolean hasAdapterChild;
    /**
     * True only when the window is visible, a handler is available and the widget id is in
     * visibleWidgetIds; this gates scheduleAutoAdvance.
     */
    public boolean isVisibleToUser;
    /**
     * Tracked by onAttachedToWindow and onDetachedFromWindow; while it is false,
     * getAutoAdvanceView returns null.
     */
    public boolean isAttachedToWindow;

    public LauncherAppWidgetHostView(Context context) {
        super(context);
        // The launcher for this context is cached; the accessibility delegate, drag layer, widget
        // container and startup configuration are all read from it.
        Launcher applicationContext = Launcher.getLauncher(context);
        this.launcher = applicationContext;
        this.longPressHelper = new LongPressHelper(this, this);
        setAccessibilityDelegate(applicationContext.accessibilityDelegate);
        setBackgroundResource(R.drawable.widget_internal_focus_bg);
        // On API 29 and up, if the workspace theme uses dark text, the widget is told it sits on a
        // light background.
        if (AnimationConfig.SDK_AT_LEAST_29 && ThemeUtils.getBooleanAttr(applicationContext, R.attr.isWorkspaceDarkText)) {
            setOnLightBackground(true);
        }
    }

    /**
     * Depth-first search that returns true if the group itself or any nested ViewGroup is an
     * AdapterView; non-group children are skipped because an AdapterView is always a ViewGroup.
     */
    public static boolean hasAdapterDescendant(ViewGroup viewGroup) {
        if (viewGroup instanceof AdapterView) {
            return true;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if ((child instanceof ViewGroup) && hasAdapterDescendant((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when the computed visibility changes: any pending post of the runnable is removed,
     * then scheduleAutoAdvance posts again only if the view is now visible, so going invisible
     * just cancels.
     */
    public final void updateVisibility() {
        Handler handler = getHandler();
        // 0 is View.VISIBLE, and getHandler returns null while the view is not attached.
        boolean shouldBeVisible = getWindowVisibility() == 0 && handler != null && visibleWidgetIds.indexOfKey(getAppWidgetId()) >= 0;
        if (shouldBeVisible != this.isVisibleToUser) {
            this.isVisibleToUser = shouldBeVisible;
            if (autoAdvanceRunnable == null) {
                this.autoAdvanceRunnable = new AutoAdvanceRunnable(9, this);
            }
            handler.removeCallbacks(this.autoAdvanceRunnable);
            scheduleAutoAdvance();
        }
    }

    /**
     * Returns null unless the view is attached, the provider declares an auto-advance id (-1 means
     * none) and the view found under that id implements Advanceable.
     */
    public final Advanceable getAutoAdvanceView() {
        AppWidgetProviderInfo info = getAppWidgetInfo();
        if (info != null && info.autoAdvanceViewId != -1 && this.isAttachedToWindow) {
            View view = findViewById(info.autoAdvanceViewId);
            if (view instanceof Advanceable) {
                return (Advanceable) view;
            }
        }
        return null;
    }

    /**
     * Only the drag component changes, but the translation is rebuilt from all four offsets; for
     * example, scroll x 10, layout x 5, drag x 3 and extra x 0 give translationX 18.
     */
    public final void setDragOffset(float x, float y) {
        this.dragOffset.set(x, y);
        super.setTranslationX(this.scrollOffset.x + this.layoutOffset.x + this.dragOffset.x + this.extraOffset.x);
        super.setTranslationY(this.scrollOffset.y + this.layoutOffset.y + this.dragOffset.y + this.extraOffset.y);
    }

    /**
     * Does nothing while detached or untagged; otherwise it rebinds the item through the launcher
     * and, if the launcher then finds a view for the item, has the widget container update it and
     * request layout.
     */
    public final void refreshWidgetView() {
        if (!isAttachedToWindow()) {
            return;
        }
        // The tag must be a LauncherAppWidgetInfo or null; any other type throws ClassCastException.
        LauncherAppWidgetInfo itemInfo = (LauncherAppWidgetInfo) getTag();
        if (itemInfo == null) {
            return;
        }
        Launcher appContext = this.launcher;
        appContext.bindWidgetTag(this, itemInfo, false);
        AppWidgetHostView newView = appContext.findWidgetView(itemInfo);
        if (newView != null) {
            appContext.widgetContainer.updateWidget(newView, itemInfo);
            appContext.widgetContainer.requestLayout();
        }
    }

    public final void scheduleAutoAdvance() {
        if (!this.isVisibleToUser) {
            return;
        }
        // Advance on the next 20 second boundary, staggered by the widget's position in the set.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Worked example: at uptime 45,300 ms, 45,300 % 20,000 = 5,300, so the delta is 14,700 and
        // the boundary is 60,000; a widget at index 2 posts at 60,000 + 500 = 60,500. At an exact
        // boundary the delta is a full 20,000, never 0.
        long deltaToNextInterval = 20000 - (uptimeMillis % 20000);
        long offsetByIndex = (deltaToNextInterval + uptimeMillis) + (visibleWidgetIds.indexOfKey(getAppWidgetId()) * 250L);
        Handler handler = getHandler();
        if (handler != null) {
            handler.postAtTime(this.autoAdvanceRunnable, offsetByIndex);
        }
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        this.longPressHelper.cancel();
    }

    @Override
    public final AppWidgetProviderInfo getAppWidgetInfo() {
        AppWidgetProviderInfo appWidgetInfo = super.getAppWidgetInfo();
        if (appWidgetInfo != null && !(appWidgetInfo instanceof LauncherAppWidgetProviderInfo)) {
            throw new IllegalStateException("Launcher widget must have LauncherAppWidgetProviderInfo");
        }
        return appWidgetInfo;
    }

    /**
     * A found Advanceable is told that the host will drive it. The shared set is then synced: the
     * id is added when an advance view exists and removed when none does. Visibility is recomputed
     * only when membership actually changed.
     */
    public final void updateAdvancing() {
        Advanceable advanceView = getAutoAdvanceView();
        boolean hasAdvanceView = advanceView != null;
        if (hasAdvanceView) {
            advanceView.fyiWillBeAdvancedByHostKThx();
        }
        if (hasAdvanceView != (visibleWidgetIds.indexOfKey(getAppWidgetId()) >= 0)) {
            if (hasAdvanceView) {
                visibleWidgetIds.put(getAppWidgetId(), true);
            } else {
                visibleWidgetIds.delete(getAppWidgetId());
            }
            updateVisibility();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag must be set before updateAdvancing, or getAutoAdvanceView would find nothing
        // and the id would not be registered.
        this.isAttachedToWindow = true;
        updateAdvancing();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The deferred refresh runs only once the orientation is back to the startup one; the flag
        // is cleared first so the refresh happens once.
        if (this.orientationPending) {
            Launcher appContext = this.launcher;
            if (appContext.getResources().getConfiguration().orientation == appContext.startupConfig.orientation) {
                this.orientationPending = false;
                refreshWidgetView();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared first, so updateAdvancing finds no advance view, removes the id from the shared
        // set and stops advancing.
        this.isAttachedToWindow = false;
        updateAdvancing();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Reports this view's concrete class name to accessibility services instead of the
        // platform class.
        info.setClassName(getClass().getName());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        MotionEvent currentEvent = event;
        // On press down, an adapter descendant makes the parent drag layer stop intercepting this
        // gesture, and this view becomes the drag layer's touch interceptor.
        if (currentEvent.getAction() == MotionEvent.ACTION_DOWN) {
            DragLayer dragLayer = this.launcher.dragLayer;
            if (this.hasAdapterChild) {
                dragLayer.requestDisallowInterceptTouchEvent(true);
            }
            dragLayer.touchInterceptor = this;
        }
        this.longPressHelper.onTouch(currentEvent);
        // Interception is claimed only once the long-press helper reports the gesture handled.
        return this.longPressHelper.handled;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on each layout because the child tree can differ between layouts.
        this.hasAdapterChild = hasAdapterDescendant(this);
        Object tag = getTag();
        if (tag instanceof LauncherAppWidgetInfo) {
            this.layoutBounds.set(left, top, right, bottom);
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // Undoes the disallow request made on press down for adapter content, then performs the
        // long click on the given view and always reports the event consumed.
        if (this.hasAdapterChild) {
            this.launcher.dragLayer.requestDisallowInterceptTouchEvent(false);
        }
        v.performLongClick();
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to the long-press helper, and returning true keeps this view receiving
        // the rest of the gesture.
        this.longPressHelper.onTouch(ev);
        return true;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Window visibility is one of the inputs updateVisibility checks.
        updateVisibility();
    }

    @Override
    public final void setAppWidget(int appWidgetId, AppWidgetProviderInfo info) {
        super.setAppWidget(appWidgetId, info);
        // Both preferences are read on each bind and default to off; turning one off later does
        // not undo padding or an outline already applied to this view.
        if (App.getPrefs().getBoolean("pref_full_width_widgets", false)) {
            setPadding(0, 0, 0, 0);
        }
        if (App.getPrefs().getBoolean("pref_widget_rounded_corners", false)) {
            // The widget is clipped to rounded corners.
            final float radius = getResources().getDimension(R.dimen.widget_corner_radius);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline uses the view's size at the time it is queried, so it follows
                    // later resizes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        }
        if (AnimationConfig.SDK_AT_LEAST_31) {
            // On API 31 and up, the widget's color resources are fed from a flow built over the
            // theme center's monet scope.
            setColorResources(JavaFlow.toFlow(new SuspendForwarder(ThemeCenter.monetScope)));
        }
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        if (SystemClock.uptimeMillis() < 0) {
            return;
        }
        super.updateAppWidget(remoteViews);
        // After new content is applied, advance registration is resynced, and orientationPending
        // records whether this update arrived under a non-startup orientation.
        updateAdvancing();
        Launcher appContext = this.launcher;
        this.orientationPending = appContext.getResources().getConfiguration().orientation != appContext.startupConfig.orientation;
    }

    /**
     * contentScale keeps the raw value, while both axes get baseScale times it; for example, 1.0 ×
     * 0.8 gives 0.8.
     */
    public final void setContentScale(float scale) {
        this.contentScale = scale;
        float combinedScale = this.baseScale * scale;
        super.setScaleX(combinedScale);
        super.setScaleY(combinedScale);
    }
}

package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import projekt.launcher.App;
import projekt.launcher.views.DockView;

/**
 * Pages side by side, one page wide each: a horizontal swipe scrolls between them and snaps to
 * the nearest page when the finger lifts; with bounce on, a page can be pulled past the ends. The
 * page indicator follows the scroll.
 */
public abstract class PagedView<T extends DockView> extends ViewGroup {

    /**
     * In milliseconds, for the scroller's snap.
     */
    private static final int SNAP_DURATION = 350;
    private static final int FLING_VELOCITY_DP = 500;

    /** The indicator that shows the pages and the scroll, or null. */
    public T pageIndicator;

    protected int currentPage;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int flingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float lastX;
    private boolean isBeingDragged;

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // From dp per second to px per second, e.g. 500 at density 2 gives 1000.
        flingVelocity = (int) (FLING_VELOCITY_DP * getResources().getDisplayMetrics().density);
        // The preference is read once here, so a change reaches only views made after it.
        if (!App.getPrefs().getBoolean("pages_enable_bounce_physics", true)) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    public int getPageCount() {
        return getChildCount();
    }

    public int getCurrentPageIndex() {
        return currentPage;
    }

    /** The page shown now, or the one a running snap goes to. */
    public int getNextPage() {
        // Same as currentPage: snapToPage sets it when the snap starts, not when it ends.
        return currentPage;
    }

    public int getScrollForPage(int index) {
        // Page i starts i view widths in, e.g. page 2 of a 1080 px view at 2160.
        return index * getMeasuredWidth();
    }

    public int getMaxScroll() {
        // With no pages this is 0, not negative.
        return getScrollForPage(Math.max(getChildCount() - 1, 0));
    }

    /** Shows the page at once. */
    public void setCurrentPage(int page) {
        // With no children the min gives -1 and the max lifts it to 0, so currentPage is 0 even
        // with no pages.
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        // Stops a running snap, or computeScroll would move the view on to the snap's target.
        scroller.forceFinished(true);
        scrollTo(getScrollForPage(currentPage), 0);
        onPageChanged();
    }

    /** Scrolls to the page. */
    public void snapToPage(int page) {
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        // The delta is measured from the scroll now, so a snap started mid-drag or mid-snap
        // continues from there.
        int delta = getScrollForPage(currentPage) - getScrollX();
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, delta, 0, SNAP_DURATION);
        postInvalidateOnAnimation();
        onPageChanged();
    }

    /** Attaches the indicator and shows it the pages there are now and the scroll. */
    public void setPageIndicator(T indicator) {
        pageIndicator = indicator;
        if (indicator != null) {
            indicator.onPageCountChanged(getChildCount());
            indicator.setScroll(getScrollX(), getMaxScroll());
        }
    }

    /** Called when the current page changed. */
    protected void onPageChanged() {
        if (pageIndicator != null) {
            pageIndicator.setActive(true);
        }
    }

    @Override
    public void computeScroll() {
        // Returns false once the scroller is done, which ends the frame loop that
        // postInvalidateOnAnimation keeps going.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (pageIndicator != null) {
            pageIndicator.onPageCountChanged(getChildCount());
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (pageIndicator != null) {
            pageIndicator.onPageCountChanged(getChildCount());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Every page gets the view's size less its padding, exactly.
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(
                height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages are one full view width apart but narrower by the padding, e.g. width 1080 and
            // padding 24 put page 1 at 1104, 1032 wide.
            int left = getScrollForPage(i) + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        // After a size change the scroll jumps to the current page's new offset. A running snap is
        // left to finish.
        if (changed && scroller.isFinished()) {
            scrollTo(getScrollForPage(currentPage), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackTouch(ev, false);
        // Once a drag starts, the rest of the gesture is taken from the children.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackTouch(ev, true);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    /**
     * Follows the gesture; only the view's own touch events scroll it, so a gesture taken from a
     * child scrolls from the next event on, which reaches onTouchEvent (where a subclass such as
     * the dock may refuse to page).
     */
    private void trackTouch(MotionEvent ev, boolean scroll) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing drops motion left from an earlier gesture; the down event was added
                // before the clear, so it is added again.
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                downX = lastX = ev.getX();
                // A touch during a running snap catches the pages at once, without waiting for the
                // slop.
                isBeingDragged = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only past the touch slop and only with more than one page.
                if (!isBeingDragged && Math.abs(ev.getX() - downX) > touchSlop
                        && getChildCount() > 1) {
                    isBeingDragged = true;
                    // Keeps parents from intercepting the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isBeingDragged && scroll) {
                    // Without overscroll (bounce off) the pages stop at their ends.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(getOverScrollMode() == OVER_SCROLL_NEVER
                            ? Math.max(0, Math.min(x, getMaxScroll())) : x, 0);
                }
                // Kept up to date on the intercept path too, so the first scroll step starts from
                // the latest position, not the down point.
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    // Units of 1000 give pixels per second, the same unit as flingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    // The nearest page by position; the max guards a zero width before layout.
                    // E.g. scroll 1700 in a 1080 px view gives 1.57, page 2.
                    int page = Math.round(getScrollX() / (float) Math.max(getMeasuredWidth(), 1));
                    // A fast fling moves one page from currentPage whatever the position. Negative
                    // velocity goes forward, and snapToPage clamps at the ends.
                    if (Math.abs(velocity) > flingVelocity) {
                        page = velocity < 0 ? currentPage + 1 : currentPage - 1;
                    }
                    snapToPage(page);
                }
                isBeingDragged = false;
                // Recycled after each gesture; the next event obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
    }
}

package com.android.launcher3;

import android.graphics.Rect;
import android.view.View;

/**
 * A ViewBoundsProvider for computing the bounds of a view based on location relative to a container
 * while taking into account the container's scroll position and descendant scale.
 */
public final class ViewBoundsHelper extends ViewBoundsProvider {
    public final View container;

    public ViewBoundsHelper(View container) {
        super(container);
        this.container = container;
    }

    @Override
    public final void computeBounds(View view, Rect outBounds) {
        outBounds.left = outBounds.top = 0;

        // Adds up the positions of the view and its ancestors up to container, so left/top hold
        // the view's unscaled origin relative to container.
        accumulateOffset(view, outBounds);

        // Apply child scale
        outBounds.left += view.getWidth() * (1 - view.getScaleX()) / 2;
        outBounds.top += view.getHeight() * (1 - view.getScaleY()) / 2;
        outBounds.right = outBounds.left + (int) (view.getWidth() * view.getScaleX());
        outBounds.bottom = outBounds.top + (int) (view.getHeight() * view.getScaleY());
    }

    public final void accumulateOffset(View view, Rect outOffset) {
        View parent = (View) view.getParent();

        outOffset.left += view.getX();
        outOffset.top += view.getY();
        // The recursion stops at container; the view must descend from container, or getParent
        // eventually fails.
        if (parent != container) {
            if (parent instanceof PagedView) {
                PagedView pagedView = (PagedView) parent;
                // Paged children are laid out side by side, so the page's scroll offset is
                // subtracted to get the visible position.
                outOffset.left -= pagedView.getScrollForPage(
                        pagedView.indexOfChild(view));
            }
            accumulateOffset(parent, outOffset);
        }
    }
}

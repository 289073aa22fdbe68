package com.android.launcher3.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.android.launcher3.AnimatorSetBuilder;

/** The header above the drawer's list: its content fades with the drawer. */
public class FloatingHeaderView extends LinearLayout {

    /** The header's content; its alpha follows the drawer's transition. */
    public View contentView = this;
    public boolean visible = true;
    /** The row stays in place while the list scrolls. */
    public boolean rowPinned;
    private AllAppsContainerView.AppsViewListener[] holders;

    public FloatingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The list scrolled to the offset, of the most it can. */
    public void onScrollOffsetChanged(int offset, int maxOffset) {
    }

    public boolean hasPredictions() {
        return false;
    }

    /** Binds the row's content again. */
    public void refreshRow() {
    }

    /** The header shows or hides with the drawer's header. */
    public void animateVisibility(boolean isVisible, boolean visible, AnimatorSetBuilder builder,
            Interpolator interpolator) {
        this.visible = visible;
    }

    /** The drawer's lists were rebuilt. */
    public void onAppsUpdated(AllAppsContainerView.AppsViewListener[] holders, boolean tabsHidden) {
        this.holders = holders;
        // hasPredictions is false in this class, so the header stays gone unless a subclass
        // reports predictions.
        setVisibility(hasPredictions() ? VISIBLE : GONE);
    }

    /** A setting that the header follows changed: it is brought up to date. */
    public void applyState(Boolean enabled) {
        // Before the first onAppsUpdated there are no lists, and nothing changes. Afterwards the
        // last lists are used again with the tabs taken as shown.
        if (holders != null) {
            onAppsUpdated(holders, false);
        }
    }
}

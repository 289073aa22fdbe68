package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.views.RecyclerViewFastScroller;

import projekt.launcher.App;

/** The drawer's list of apps and folders, with its fast scroller. */
public class AllAppsRecyclerView extends RecyclerView {

    public RecyclerViewFastScroller fastScroller;
    /** The list that the adapter shows now. */
    public AppListSectioner appsList;

    public AllAppsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fastScroller = new RecyclerViewFastScroller(context, this);
        // With the bounce setting off, the list shows no overscroll effect at its ends.
        if (!App.getPrefs().getBoolean("pages_enable_bounce_physics", true)) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    /** The fast scroller is drawn over the list at its right side. */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The scroller is drawn after the children, so it stays on top of the list.
        super.dispatchDraw(canvas);
        fastScroller.draw(canvas);
    }
}

/*
 * Adds a RecyclerView item decoration for the all-apps list. Drawing is delegated to a decorator
 * built around the recycler view passed to the constructor.
 */
package com.android.launcher3;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsRecyclerView;

public final class AllAppsItemDecoration extends RecyclerView.ItemDecoration {
    public final AllAppsDecorations.Decorator decorator;

    public AllAppsItemDecoration(AllAppsRecyclerView view) {
        this.decorator = new AllAppsDecorations.Decorator(view);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // The decorator draws on the given canvas during the decoration's onDraw pass, which
        // RecyclerView runs before drawing the item views.
        this.decorator.draw(canvas);
    }
}

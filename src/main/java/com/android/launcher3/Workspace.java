package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import projekt.launcher.R;

/** The home screen's pages: grids of cells over the wallpaper, one page shown at a time. */
public class Workspace extends FrameLayout {

    private int currentPage;

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an empty page with the given grid size and returns it. */
    public CellLayout addPage(int columns, int rows) {
        CellLayout page = new CellLayout(getContext());
        page.setGridSize(columns, rows);
        page.setVisibility(getChildCount() == currentPage ? VISIBLE : GONE);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return page;
    }

    public CellLayout getPageAt(int index) {
        return (CellLayout) getChildAt(index);
    }

    /** The page shown now, or the one a running page change goes to. */
    public int getNextPage() {
        return currentPage;
    }

    /** Spoken description of the page shown, such as "Page 1 of 2". */
    public String getPageDescription() {
        return getContext().getString(R.string.workspace_scroll_format, currentPage + 1,
                Math.max(getChildCount(), 1));
    }

    /** Applies the desktop settings: the grid size of every page. */
    public void applyWorkspaceSettings() {
        GridProfile profile = ((Launcher) LauncherStateHolder.fromContext(getContext())).deviceProfile;
        for (int i = 0; i < getChildCount(); i++) {
            getPageAt(i).setGridSize(profile.columns, profile.rows);
        }
    }

    /** Leaves the overview of pages and returns to the home screen. */
    public void exitOverview() {
        ((Launcher) LauncherStateHolder.fromContext(getContext())).stateManager.goToState(InteractionType.NORMAL);
    }
}

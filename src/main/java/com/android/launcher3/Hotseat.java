package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.HotseatPagedView;
import projekt.launcher.views.PageIndicatorDots;

/**
 * The dock at the bottom of the home screen, the same on every desktop page: one or more pages
 * (pref_hotseat_pages) of one row, or two with pages_two_row_dock, with dots for its pages when it
 * has more than one, above the dock's search bar.
 */
public class Hotseat extends LinearLayout implements DragController {

    public final HotseatPagedView pagedView;
    private final int rowHeight;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Height of one dock row: the hotseat size less its top and bottom padding.
        rowHeight = getResources().getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_size)
                - getResources().getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_top_padding)
                - getResources().getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_bottom_padding);
        pagedView = new HotseatPagedView(context, null);
        addView(pagedView, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        // Any value but "floating", including an unknown one, leaves the dock without this
        // background.
        if ("floating".equals(App.getPrefs().getString("pages_style_dock", "dock"))) {
            // A floating dock stands off the screen's edges on a rounded sheet; docked, it spans
            // the bottom.
            setBackgroundResource(R.drawable.dock_floating_background);
        }
    }

    /** Sets how many icons fit in a row of the dock, with the rows and pages its settings ask. */
    public void setColumns(int columns) {
        // The grid settings' dock columns ("pref_hotseat_columns") take the place of the desktop's.
        columns = App.getPrefs().getInt("pref_hotseat_columns", columns);
        int rows = App.getPrefs().getBoolean("pages_two_row_dock", false) ? 2 : 1;
        // At least one page, even when the setting is 0 or negative.
        int pages = Math.max(AnimationConfig.getHotseatPages(), 1);
        // Pages are only added, never removed. After the setting is lowered, the extra pages stay,
        // and the loop below still sizes them.
        while (pagedView.getChildCount() < pages) {
            CellLayout page = new CellLayout(getContext());
            page.container = ItemInfo.CONTAINER_HOTSEAT;
            // The page's screen id is its index, which getPage maps back to the page.
            page.screenId = pagedView.getChildCount();
            pagedView.addView(page);
        }
        for (int i = 0; i < pagedView.getChildCount(); i++) {
            pagedView.getPageAt(i).setGridSize(columns, rows);
        }
        // The dots are made once. Later calls reuse them, and they stay even if the page count
        // drops to one.
        if (pages > 1 && pagedView.pageIndicator == null) {
            // A paged dock shows its own dots, between its icons and its search bar.
            PageIndicatorDots indicator = new PageIndicatorDots(getContext());
            addView(indicator, indexOfChild(pagedView) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            pagedView.setPageIndicator(indicator);
        }
        // For example, a 100 px row gives 100 px for one row and 200 px for two.
        pagedView.getLayoutParams().height = rowHeight * rows;
        pagedView.requestLayout();
    }

    /** The dock page shown now. */
    public CellLayout getLayout() {
        // Drops and drop checks below all use this page, the one shown now.
        return pagedView.getPageAt(pagedView.getCurrentPageIndex());
    }

    // Drop target part: an item dropped on the dock goes in the cell of the page shown.

    private Workspace workspace() {
        return Launcher.getLauncher(getContext()).workspace;
    }

    @Override
    public boolean canDrop() {
        // Drops are taken only while the dock is visible.
        return isShown();
    }

    @Override
    public void getDragBounds(Rect rect) {
        Launcher.getLauncher(getContext()).dragLayer.getDescendantRectRelativeToSelf(pagedView,
                rect);
    }

    @Override
    public boolean acceptsItem(DragOptions dragOptions) {
        // Accepted only when the shown page has a cell for the dragged item.
        return workspace().findDropCell(getLayout(), dragOptions) != null;
    }

    @Override
    public void onDrop(DragOptions dragOptions) {
        workspace().dropOnLayout(getLayout(), dragOptions);
    }

    @Override
    public void onDragStart(DragOptions dragOptions, ZoomGestureState zoomGestureState) {
    }

    @Override
    public void onDragEnd() {
    }

    @Override
    public void onDragEnter(DragOptions dragOptions) {
    }

    @Override
    public void onDragExit(DragOptions dragOptions) {
    }

    /** The dock page with the given index (an item's screen id in the dock), or null. */
    public CellLayout getPage(long index) {
        // The range check comes before the cast, so the long index cannot wrap to an int.
        return index >= 0 && index < pagedView.getChildCount()
                ? pagedView.getPageAt((int) index) : null;
    }
}

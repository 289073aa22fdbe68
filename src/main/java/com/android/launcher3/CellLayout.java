package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of the home screen (or of the dock): a grid of equal cells, each child taking the
 * cells its layout params name. The layout keeps which cells are taken.
 */
public class CellLayout extends ViewGroup {

    /** Where a child sits in the grid. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan = 1;
        public int cellVSpan = 1;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            // onMeasure sizes each child from its cell spans, not from this width and height.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }

    /** An item's view and the item, while the item is dragged from its cell. */
    public static final class ItemPlacement {
        public final View placedView;
        public final ItemInfo itemInfo;

        public ItemPlacement(View view, ItemInfo itemInfo) {
            this.placedView = view;
            this.itemInfo = itemInfo;
        }
    }

    public int countX = 4;
    public int countY = 5;
    /** The container and screen id that items placed here get. */
    public long container = ItemInfo.CONTAINER_DESKTOP;
    public long screenId;
    /**
     * Sized for the default 4 by 5 grid; setGridSize replaces it when the size changes.
     */
    public GridOccupancy occupied = new GridOccupancy(countX, countY);
    /** The mode switched on by {@link CellLayoutModeToggle}, 0 when none. */
    public int enabledMode;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view of the page's items (GestureUtils' hide_content): the layout holds them itself. */
    public View getContents() {
        return this;
    }

    public void setGridSize(int x, int y) {
        countX = x;
        countY = y;
        // The new grid starts empty and is refilled from each child's params, since the old one
        // had the old size.
        occupied = new GridOccupancy(x, y);
        for (int i = 0; i < getChildCount(); i++) {
            markCells(getChildAt(i), true);
        }
        requestLayout();
    }

    /** Adds the view in the cells that the item names; false if they lie outside the grid. */
    public boolean addViewToCellLayout(View child, ItemInfo info) {
        // Only the grid's edges are checked here, not overlap with taken cells. Example: on 4
        // columns, cellX 3 with spanX 2 reaches 5, past 4, and is refused.
        if (info.cellX < 0 || info.cellY < 0 || info.cellX + info.spanX > countX
                || info.cellY + info.spanY > countY) {
            return false;
        }
        addView(child, new LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY));
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Every add and remove, however made, keeps occupied in step with the children.
        markCells(child, true);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        markCells(child, false);
    }

    private void markCells(View child, boolean value) {
        // Every child must carry CellLayout.LayoutParams, or this cast fails.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        occupied.fillRegion(value, lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan);
    }

    /** Whether the cells are inside the grid and free. */
    public boolean isRegionVacant(int cellX, int cellY, int spanX, int spanY) {
        return occupied.isRegionEmpty(cellX, cellY, spanX, spanY);
    }

    /** Finds the first free block of the size, top row first; false when none is left. */
    public boolean findCellForSpan(int[] cell, int spanX, int spanY) {
        return occupied.findVacantCell(spanX, spanY, cell);
    }

    /** The cell under the point, given in this layout's coordinates, clamped to the grid. */
    public void pointToCell(int x, int y, int[] cell) {
        // Example: left padding 10, cell width 100, x 250 gives column 2. Points outside the grid
        // clamp to the first or last cell. The max with 1 avoids dividing by zero while the width
        // is still 0.
        cell[0] = Math.max(0, Math.min((x - getPaddingLeft()) / Math.max(getCellWidth(), 1),
                countX - 1));
        cell[1] = Math.max(0, Math.min((y - getPaddingTop()) / Math.max(getCellHeight(), 1),
                countY - 1));
    }

    public int getCellWidth() {
        // Integer division: with 1083 px and 4 columns a cell is 270 px, and the 3 px left over
        // stay unused at the right edge.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / countX;
    }

    public int getCellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / countY;
    }

    /** Switches a mode such as the accessible drag on or off. */
    public void setModeEnabled(int mode, boolean enabled) {
        // Only one mode is on at a time; turning any mode off clears whichever is on.
        enabledMode = enabled ? mode : 0;
    }

    /** The child in the given cell, or null. */
    public View getChildAt(int cellX, int cellY) {
        // Children are walked in order, so where blocks overlap the earliest child covering the
        // cell is returned.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (cellX >= lp.cellX && cellX < lp.cellX + lp.cellHSpan
                    && cellY >= lp.cellY && cellY < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / countX;
        int cellHeight = (height - getPaddingTop() - getPaddingBottom()) / countY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // EXACTLY makes a child fill its whole block: 2 columns of 270 px give 540 px.
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.cellHSpan, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.cellVSpan, MeasureSpec.EXACTLY));
        }
        // The layout takes the full size it is offered, whatever the spec's mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / countX;
        int cellHeight = (b - t - getPaddingTop() - getPaddingBottom()) / countY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A child's origin is the padding plus whole cells; its size comes from onMeasure.
            int left = getPaddingLeft() + lp.cellX * cellWidth;
            int top = getPaddingTop() + lp.cellY * cellHeight;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children added through addView need these params, since markCells, onMeasure and
        // onLayout cast to them.
        return p instanceof LayoutParams;
    }
}

/*
 * Computes the pixel sizes a launcher grid uses for one orientation: workspace cells, icons, the
 * dock (hotseat), folders and the spring-loaded shrink factor. The constructor reads resource
 * dimensions and preferences. fitToScreen then sizes cells, icons and folders at scale 1 and
 * scales each group down where it overflows the space left after hotseatRect's paddings.
 * hotseatRect is shared state: getPaddingSum, getCellCounts and updateFolderHeight rebuild it from
 * hotseatOffset, so any change to hotseatOffset changes later cell counts. setInsets and
 * updateRotation adjust this state after construction.
 */
package com.android.launcher3;

import kotlin.math.MathKt;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Surface;
import android.view.WindowManager;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * A profile object which contains the various dimensions for the grid within a device's profile.
 */
public final class GridProfile
{
    public final int availableWidth;
    public final int availableHeight;
    public final int columns;
    public final int rows;
    public final Rect widgetPadding;
    public final boolean isLandscape;
    public final boolean isHotseatEnabled;
    public final PointF unitScale = new PointF(1f, 1f);
    /**
     * Last insets passed to setInsets; its bottom value tells setInsets whether a bottom system
     * inset is appearing or going away.
     */
    public final Rect insets = new Rect();
    /**
     * Padding per side reserved around the workspace for the dock, drag handle and margins, not
     * screen coordinates; getPaddingSum adds opposite sides together.
     */
    public final Rect hotseatRect = new Rect();
    public final Rect workspaceRect = new Rect();

    public final boolean isTablet;
    public final boolean isPhone;
    public final boolean hasSearchBar;
    public final boolean transposeLayout;
    public final int edgeMargin;
    public final int workspaceSideMargin;
    public final int cellLayoutPadding;
    public final int cellLayoutBottomPadding;
    public final int verticalDragHandleSize;
    public final int dragHandleOverlap;
    public final int pageSpacing;
    public final int workspaceTopPadding;
    public final int iconDrawablePadding;
    public final int dropTargetSize;
    public final int minSpringLoadedSpace;
    public final int cellPaddingX;

    public final int hotseatTopPadding;
    public final int hotseatScale;
    /**
     * Not final because the constructor and setInsets add or remove searchBarBottomMargin and the
     * constructor's extra offset after the first assignment.
     */
    public int hotseatBottomPadding;
    public final int hotseatSidePadding;
    public final int hotseatExtraPadding;

    public final int searchBarBottomMargin;

    /**
     * Space reserved for the dock, along the bottom or along one side when transposed; the
     * constructor, setInsets and updateIconSizes all change it, and updateHotseatRect copies it
     * into hotseatRect.
     */
    public int hotseatOffset;
    /**
     * Amount updateIconSizes last added to hotseatOffset for dock labels, kept so the next call
     * can take it back out before recomputing and repeated calls do not stack.
     */
    private int dockLabelOffset;
    public int iconSlotSize;
    public int iconTextSize;
    public int hotseatIconTextSize;
    public float iconLabelHeight;
    public int iconSize;
    public int iconPadding;

    public int cellMinSize;
    public int cellSize;
    public int cellWidth;
    public int cellHeight;
    public int cellBoxWidth;
    public int bottomBarHeight;

    public int folderCellWidth;
    public int folderChildTextSize;
    public int folderContentHeight;
    public int folderCellGap;
    public int folderMaxHeight;
    public int folderIconPadding;
    public int folderIconSize;

    public int iconCircleDiameter;
    public int iconInset;
    public boolean isRotatedReverse;
    public int iconPaddingScaled;
    public final DockDecorations dockDecorations;
    public float springLoadShrinkFactor;

    public final GridSpec gridSpec;

    public GridProfile(Context context, GridSpec spec, Point smallestSize,
        Point largestSize, int gridX, int gridY, boolean isLandscape, boolean isHotseatEnabled) {
        gridSpec = spec;
        this.isLandscape = isLandscape;
        this.isHotseatEnabled = isHotseatEnabled;
        columns = gridX;
        rows = gridY;
        // Landscape profiles take the larger display width and the smaller height; portrait
        // profiles take the reverse.
        availableWidth = isLandscape ? largestSize.x : smallestSize.x;
        availableHeight = isLandscape ? smallestSize.y : largestSize.y;

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        isTablet = res.getBoolean(R.bool.is_tablet);
        final boolean isLargeTablet = res.getBoolean(R.bool.is_large_tablet);
        isPhone = !isTablet && !isLargeTablet;

        PreferenceState pref = App.instance.getPreferences();
        boolean showDockSearchBar = pref.hasSearchBar.get();
        hasSearchBar = showDockSearchBar;
        boolean hasDockSearchBar = showDockSearchBar && pref.searchBarVisible.get();
        pref.extraFlag.get();

        transposeLayout = res.getBoolean(R.bool.hotseat_transpose_layout_with_orientation);

        // Forces the orientation so the dimension resources read below resolve against the layout
        // being built, not the device's current orientation.
        Configuration configuration =
            new Configuration(context.getResources().getConfiguration());
        configuration.orientation =
            isTransposed() ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        final Context ctx = context.createConfigurationContext(configuration);
        res = ctx.getResources();
        widgetPadding = AppWidgetHostView.getDefaultPaddingForWidget(ctx,
            new ComponentName(ctx.getPackageName(), GridProfile.class.getName()), null);

        edgeMargin = res.getDimensionPixelSize(R.dimen.dynamic_grid_edge_margin);
        // A transposed layout puts the dock at the side, so the workspace gets no side margin
        // there.
        workspaceSideMargin = isTransposed() ? 0 : edgeMargin;
        cellLayoutPadding = res.getDimensionPixelSize(R.dimen.dynamic_grid_cell_layout_padding);
        cellLayoutBottomPadding = res.getDimensionPixelSize(R.dimen.dynamic_grid_cell_layout_bottom_padding);
        verticalDragHandleSize = pref.verticalDragHandle.get()
            ? res.getDimensionPixelSize(R.dimen.vertical_drag_handle_size) : 0;
        dragHandleOverlap = res.getDimensionPixelSize(R.dimen.vertical_drag_handle_overlap_workspace);
        pageSpacing = res.getDimensionPixelSize(R.dimen.dynamic_grid_workspace_page_spacing);
        workspaceTopPadding = res.getDimensionPixelSize(R.dimen.dynamic_grid_workspace_top_padding);
        iconDrawablePadding = res.getDimensionPixelSize(R.dimen.dynamic_grid_icon_drawable_padding);
        dropTargetSize = res.getDimensionPixelSize(R.dimen.dynamic_grid_drop_target_size);
        minSpringLoadedSpace = res.getDimensionPixelSize(R.dimen.dynamic_grid_min_spring_loaded_space);
        cellPaddingX = res.getDimensionPixelSize(R.dimen.dynamic_grid_cell_padding_x);

        hotseatTopPadding = res.getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_top_padding);
        hotseatScale = pref.hotseatScalePercent.get();

        // A grid at least twice as long as it is wide needs no extra bottom padding
        boolean isTallGrid = Float.compare((float) Math.max(gridX, gridY) / Math.min(gridX, gridY), 2f) >= 0;
        // Bottom padding applies only when either preference is on, and the non-tall part is added
        // only for grids that are not tall: a 4x5 grid (ratio 1.25) gets both parts, while a 4x8
        // grid (ratio 2) gets only the base part.
        hotseatBottomPadding = pref.hotseatPaddingA.get()
            || pref.hotseatPaddingB.get()
            ? res.getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_bottom_padding)
            + (isTallGrid ? 0 : res.getDimensionPixelSize(
            R.dimen.dynamic_grid_hotseat_bottom_non_tall_padding)) : 0;
        hotseatSidePadding =
            res.getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_side_padding);
        hotseatExtraPadding =
            isHotseatEnabled && isTransposed() ? edgeMargin : 0;
        // Example, not transposed: hotseatScale 100, a 56 px hotseat size with no dock search bar,
        // 8 px top padding and 0 bottom padding give 100/100 * (56 + 8 + 0) = 64.
        hotseatOffset = (int) (hotseatScale / 100f * (isTransposed() ? AnimationConfig.dpToPx(spec.portraitSize, dm)
            + hotseatSidePadding + hotseatExtraPadding
            : (res.getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_size)
            * (hasDockSearchBar ? 2 : 1))
            + hotseatTopPadding + hotseatBottomPadding));
        searchBarBottomMargin = res.getDimensionPixelSize(R.dimen.qsb_hotseat_bottom_margin_hw);
        // The search bar margin is counted in both values so the offset and the bottom padding
        // stay in step; setInsets later removes or restores it as one unit.
        if (!isTransposed()) {
            hotseatOffset += searchBarBottomMargin;
            hotseatBottomPadding += searchBarBottomMargin;
        }

        // First sizing pass; it needs hotseatOffset, because getCellCounts and the paddings derive
        // from it.
        fitToScreen(dm, res);

        if (!isTransposed()) {
            // Spare vertical room in a cell, scaled by hotseatScale. Example: cell count 200,
            // cellWidth 120, cellHeight 165 and no drag handle give (200 - 165) / 2 * 2 = 34 (the
            // integer division rounds down to even), then 200 - 120 - 34 - 0 = 46 at 100%.
            int extraOffset = (int) (hotseatScale / 100.0 * (getCellCounts().y
                - cellWidth - ((getCellCounts().y - cellHeight) / 2 * 2) - verticalDragHandleSize));
            hotseatOffset += extraOffset;
            if (!hasDockSearchBar) {
                hotseatBottomPadding += extraOffset;
            }
            // hotseatOffset has changed, so paddings and cell counts differ, and every size is
            // recomputed from them.
            fitToScreen(dm, res);
        }

        updateHotseatRect();
        // DockDecorations receives cellWidth as it stands after the final fitToScreen pass.
        dockDecorations = new DockDecorations(ctx, cellWidth);
    }

    /**
     * Rebuilds hotseatRect first so the sums reflect the current hotseatOffset and orientation; x
     * is left plus right, and y is top plus bottom.
     */
    public final Point getPaddingSum() {
        updateHotseatRect();
        return new Point(hotseatRect.left + hotseatRect.right, hotseatRect.top + hotseatRect.bottom);
    }

    public final boolean isTransposed() {
        return isLandscape && transposeLayout;
    }

    /**
     * Adds or removes searchBarBottomMargin only when the bottom inset switches between zero and
     * nonzero; a change from one nonzero value to another leaves both values alone. The margin is
     * therefore never applied twice.
     */
    public final void setInsets(Rect insets) {
        if (!isTransposed()) {
            if (this.insets.bottom == 0 && insets.bottom != 0) {
                // Update when a bottom system inset appears
                hotseatOffset -= searchBarBottomMargin;
                hotseatBottomPadding -= searchBarBottomMargin;
            } else if (this.insets.bottom != 0 && insets.bottom == 0) {
                // Update when the bottom system inset goes away
                hotseatOffset += searchBarBottomMargin;
                hotseatBottomPadding += searchBarBottomMargin;
            }
        }

        this.insets.set(insets);
        updateHotseatRect();
    }

    public final boolean isReversedLandscape() {
        return isTransposed() && isRotatedReverse;
    }

    /**
     * When transposed, the dock side swaps with the drag handle in reversed landscape. Otherwise
     * only a profile with hasSearchBar reserves bottom space, namely the dock offset plus the drag
     * handle minus its overlap with the workspace.
     */
    public final void updateHotseatRect() {
        if (isTransposed()) {
            hotseatRect.top = 0;
            hotseatRect.bottom = edgeMargin;
            if (isReversedLandscape()) {
                hotseatRect.left = hotseatOffset;
                hotseatRect.right = verticalDragHandleSize;
            } else {
                hotseatRect.left = verticalDragHandleSize;
                hotseatRect.right = hotseatOffset;
            }
        } else {
            int bottom = hasSearchBar
                ? (hotseatOffset + verticalDragHandleSize - dragHandleOverlap)
                : 0;
            hotseatRect.set(workspaceSideMargin, workspaceTopPadding,
                workspaceSideMargin, bottom);
        }
    }

    /**
     * Runs from updateCellSize only when transposed. It drops the label and padding from cells so
     * they become square, then derives folderMaxHeight. folderMaxHeight is also written by
     * updateFolderHeight, and whichever of the two runs last decides its value.
     */
    public final void updateFolderMetrics() {
        int scaleFactor = isTransposed() ? 2 : 1;
        iconTextSize = 0;
        cellHeight = cellWidth;
        iconPadding = 0;

        folderMaxHeight = folderIconPadding * scaleFactor * 2
            + (MathKt.roundToInt(iconLabelHeight) + cellSize + folderIconPadding);
    }

    /**
     * scale shrinks icon, label text and drawable padding together. When transposed, hotseatOffset
     * is rebuilt from cellWidth, so updateCellSize must run first.
     */
    public final void updateIconSizes(float scale, Resources res, DisplayMetrics dm) {
        boolean isTransposed = isTransposed();
        float iconSize = isTransposed ? gridSpec.landscapeSize : gridSpec.portraitSize;
        hotseatIconTextSize = (int) (Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, gridSpec.edgeMarginDp, dm)) * scale);
        this.iconSize = (int) (AnimationConfig.dpToPx(iconSize, dm) * scale);
        iconPaddingScaled = (int) (iconDrawablePadding * scale);

        if (isTransposed) {
            hotseatOffset = cellWidth + hotseatSidePadding + hotseatExtraPadding;
        }
        this.iconSlotSize = this.iconSize;
        IconScaleSettings pref = App.instance.getSettings();
        // Removes the previous label offset before recomputing, so repeated calls with new scales
        // do not stack offsets.
        hotseatOffset -= dockLabelOffset;
        dockLabelOffset = 0;
        if (pref.prefs.getBoolean("pref_enable_dock_icon_text", false) && !isTransposed) {
            int dockIconTextSize = MathKt.roundToInt(hotseatIconTextSize);
            double iconSum = (this.iconSize + dockIconTextSize + iconPaddingScaled) * 1d;
            double slotSize = iconSlotSize * 1d;
            if (iconSum > slotSize) {
                // iconSlotSize equals iconSize here, so any label text or padding makes iconSum
                // larger. Example: icon 100, text 14, padding 8 give iconSum 122, and 100 - 22 /
                // 100 * 100 = 78 is added to the offset.
                dockLabelOffset = (int) (100d - (iconSum - slotSize) / slotSize * 100d);
                hotseatOffset += dockLabelOffset;
            }
        }

        if (!isTransposed) {
            // Example: height 2000, offset 300, no drag handle and top padding 100 leave 1600.
            // Drop target 100 plus minimum space 300 give 1 - 400/1600 = 0.75, which is then
            // capped by the configured percentage, e.g. 0.8, so the result is 0.75.
            int availableSpaceShiftZone = availableHeight - hotseatOffset - verticalDragHandleSize
                - workspaceTopPadding;
            float availableSpaceWorkspace = dropTargetSize + minSpringLoadedSpace;
            springLoadShrinkFactor = Math.min(res.getInteger(
                R.integer.config_workspaceSpringLoadShrinkPercentage) / 100.0f,
                1f - availableSpaceWorkspace / (float) availableSpaceShiftZone);
        } else {
            springLoadShrinkFactor = res.getInteger(
                R.integer.config_workspaceSpringLoadShrinkPercentage) / 100.0f;
        }
    }

    /**
     * smallestCellHeight acts as a scale factor. gridSpec.numRows must exceed 1, because the int
     * division by numRows - 1 would otherwise throw.
     */
    public final void updateFolderHeight(float smallestCellHeight, DisplayMetrics dm) {
        int rowHeight;
        int ID = gridSpec.numRows - 1;
        float cellSize = isTransposed() ? gridSpec.landscapeSize : gridSpec.portraitSize;
        float folderScale = App.instance.getPreferences().folderCellHeight.get() / 100.0f;
        iconLabelHeight = (int) (Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, gridSpec.edgeMarginDp, dm)) * smallestCellHeight);
        this.cellSize = (int) (AnimationConfig.dpToPx(cellSize, dm) * smallestCellHeight);
        folderIconPadding = (int) (iconDrawablePadding * smallestCellHeight * folderScale);
        updateHotseatRect();
        // Unlike updateHotseatRect, the bottom padding here counts the dock offset whether or not
        // the search bar is enabled.
        int bottom = isTransposed() ? hotseatRect.bottom
            : hotseatOffset + verticalDragHandleSize - dragHandleOverlap;
        int paddingY = new Point(hotseatRect.left + hotseatRect.right, hotseatRect.top + bottom).y;
        // The division is integer division and happens before folderScale is applied. Example:
        // 2000 - 400 - 0 = 1600, divided by 4 rows gives 400, times 1.0 gives 400.
        rowHeight = Math.round((availableHeight - paddingY - cellLayoutBottomPadding) / ID * folderScale);
        folderMaxHeight = rowHeight;
    }

    public final void updateCellSize(float scale, DisplayMetrics outMetrics) {
        boolean isTransposed = isTransposed();
        float cellSize = isTransposed ? gridSpec.landscapeSize : gridSpec.portraitSize;

        cellMinSize = AnimationConfig.dpToPx(cellSize, outMetrics);
        cellWidth = (int) (AnimationConfig.dpToPx(cellSize, outMetrics) * scale);
        // Cell height is label text plus drawable padding plus the square icon width; iconTextSize
        // and iconPadding are stored as side effects.
        cellHeight = MathKt.roundToInt(iconTextSize = (int) (Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, gridSpec.edgeMarginDp, outMetrics)) * scale))
            + (iconPadding = (int) (iconDrawablePadding * scale)) + cellWidth;
        // getCellCounts rebuilds hotseatRect, so this space reflects the current hotseatOffset.
        int space = (getCellCounts().y - cellHeight) / 2;
        // Clamps padding to the free space in a row. Example: slot 180 and cellHeight 170 give
        // space 5; padding 8 shrinks cellHeight by 3 to 167, and iconPadding becomes 5.
        if (iconPadding > space && !isTransposed && !isHotseatEnabled) {
            cellHeight -= iconPadding - space;
            iconPadding = space;
        }
        cellBoxWidth = cellWidth + iconPadding;
        int minHeight = AnimationConfig.dpToPx(cellSize, outMetrics);
        bottomBarHeight = MathKt.roundToInt(AnimationConfig.dpToPx(gridSpec.edgeMarginDp, outMetrics)) + minHeight + iconPadding;
        if (isTransposed) {
            updateFolderMetrics();
        }
        // Diameter of a circle covering the given fraction of the square icon's area
        iconCircleDiameter = (int) Math.round(Math.sqrt(cellWidth * cellWidth * 0.6597222f * 4f / Math.PI));
        iconInset = (cellWidth - iconCircleDiameter) / 2;
    }

    /**
     * Size of one cell, computed with integer division. Example: width 1080, side paddings summing
     * to 32 and cellLayoutPadding 8 give (1080 - 32 - 16) / 4 columns = 258.
     */
    public final Point getCellCounts() {
        Point cellCount = new Point();
        Point padding = getPaddingSum();
        cellCount.x = (availableWidth - padding.x - cellLayoutPadding * 2) / gridSpec.numColumns;
        cellCount.y = (availableHeight - padding.y - cellLayoutBottomPadding) / gridSpec.numRows;
        return cellCount;
    }

    public final boolean shouldFadeOnSwipe() {
        IconScaleSettings settings = App.instance.getSettings();
        // The && binds before the ||, so the dock preference counts only in transposed layouts,
        // and it defaults to true there.
        return settings.prefs.getBoolean("pref_fade_on_desktop_swipe", false)
            || isTransposed() && settings.prefs.getBoolean("pages_enable_dock", true);
    }

    /**
     * The first pass runs at scale 1. The overflow tests below use sizes and free space captured
     * after that pass, not after any later rescale.
     */
    public final void fitToScreen(final DisplayMetrics dm, final Resources res) {
        updateCellSize(1f, dm);
        updateIconSizes(1f, res, dm);
        updateFolderHeight(1f, dm);

        IconScaleSettings settings = App.instance.getSettings();
        int ID = gridSpec.numRows - 1;
        int MAX = settings.getDrawerColumns(gridSpec.numColumns);
        int padding = getPaddingSum().y;
        int oneGridYSpace = availableHeight - padding;
        int padding2 = getPaddingSum().x;
        int oneGridXSpace = availableWidth - padding2;

        float numerator = gridSpec.heightFactor * cellHeight;
        float cellWidth = gridSpec.widthFactor * cellBoxWidth;
        float rowsHeight = cellHeight * ID;
        float cellSize = MAX * cellBoxWidth;
        float iconSize = iconSlotSize;
        float iconWidth = cellBoxWidth * gridSpec.widgetWidthFactor;
        float scale = hotseatScale / 100f;

        float f1;
        // Example: free height 1500 against heightFactor 6 times cellHeight 300 (1800) gives f1 ≈
        // 0.833; a horizontal ratio of 0.8 would then replace it, because it is smaller.
        if (numerator > oneGridYSpace) {
            f1 = oneGridYSpace / numerator;
            updateCellSize(f1, dm);
        } else {
            f1 = 1f;
        }

        if (cellWidth > oneGridXSpace) {
            float f2 = oneGridXSpace / cellWidth;
            // A horizontal rescale applies only if it shrinks more than the vertical one already
            // did, so the smaller factor wins.
            if (f2 > 0 && f2 < f1) {
                updateCellSize(f2, dm);
            }
        }

        float f3;
        if (iconSize > oneGridYSpace) {
            f3 = oneGridYSpace / iconSize;
            updateIconSizes(f3, res, dm);
        } else {
            f3 = 1f;
        }

        // The dock scale preference caps icons too: hotseatScale 80 gives f5 = 0.8, which is used
        // if it is below the vertical factor.
        float f4 = scale * iconSize;
        if (iconSize > f4) {
            float f5 = f4 / iconSize;
            if (f5 < f3) {
                updateIconSizes(f5, res, dm);
                f3 = f5;
            }
        }

        if (iconWidth > oneGridXSpace) {
            float f6 = oneGridXSpace / iconWidth;
            if (f6 > 0 && f6 < f3) {
                updateIconSizes(f6, res, dm);
            }
        }

        float f7;
        // Folder height is checked against numRows - 1 rows, and its width against the drawer
        // column count times the cell box width.
        if (rowsHeight > oneGridYSpace) {
            f7 = oneGridYSpace / rowsHeight;
            updateFolderHeight(f7, dm);
        } else {
            f7 = 1f;
        }

        if (cellSize > oneGridXSpace) {
            float f8 = oneGridXSpace / cellSize;
            if (f8 > 0 && f8 < f7) {
                updateFolderHeight(f8, dm);
            }
        }

        int folderUsheadHeight = res.getDimensionPixelSize(R.dimen.folder_label_padding_top);

        int textFolderHeight = res.getDimensionPixelSize(R.dimen.folder_label_padding_bottom)
            + folderUsheadHeight + MathKt.roundToInt(res.getDimension(R.dimen.folder_label_text_size));
        // Folder layout is sized at scale 1 first, then shrunk once by the tighter of the width
        // and height ratios, each after removing edgeMargin.
        updateFolderLayout(1f, res, dm);

        Point paddingSum = getPaddingSum();
        float paddingScaledTextFolderHeight = folderContentHeight * gridSpec.folderRows + textFolderHeight;
        oneGridYSpace = availableHeight - paddingSum.y;

        float f9 = Math.min((availableWidth - paddingSum.x - edgeMargin) / (folderCellWidth * gridSpec.folderWidthFactor),
            (oneGridYSpace - edgeMargin) / paddingScaledTextFolderHeight);
        if (f9 < 1f) {
            updateFolderLayout(f9, res, dm);
        }
    }

    /**
     * The folder icon always uses the portrait size, whatever the orientation. folderChildTextSize
     * is stored as a side effect of computing the text height.
     */
    public final void updateFolderLayout(float scale, final Resources res, final DisplayMetrics dm) {
        folderIconSize = (int) (AnimationConfig.dpToPx(gridSpec.portraitSize, dm) * scale);
        int textHeight = MathKt.roundToInt(folderChildTextSize = (int) (res.getDimensionPixelSize(
            R.dimen.folder_child_text_size) * scale));
        int paddedIconWidth = (int) (res.getDimensionPixelSize(R.dimen.folder_cell_x_padding) * scale);
        int paddedIconHeight = (int) (res.getDimensionPixelSize(R.dimen.folder_cell_y_padding) * scale);
        // With multi-line folder labels enabled, the vertical padding doubles to make room for a
        // second line.
        int verticalPadding = App.instance.getSettings().prefs
            .getBoolean("pref_enable_icon_multiple_lines_folder", false)
            ? paddedIconHeight + paddedIconHeight : paddedIconHeight;

        folderCellWidth = paddedIconWidth * 2 + folderIconSize;
        folderContentHeight = verticalPadding * 2 + folderIconSize + textHeight;
        // The gap works out to a third of the vertical padding on both sides; for example,
        // verticalPadding 12 gives 24 / 3 = 8.
        folderCellGap = Math.max(0, (folderContentHeight - folderIconSize
            - textHeight) / 3);
    }

    /**
     * Only transposed profiles track rotation: 270 degrees counts as reversed. The method returns
     * true only when that state flips and does not rebuild hotseatRect itself, so the side swap
     * shows up the next time updateHotseatRect runs.
     */
    public final boolean updateRotation(WindowManager wm) {
        if (isTransposed()) {
            boolean isRotatedReverse = wm.getDefaultDisplay().getRotation() == Surface.ROTATION_270;
            if (this.isRotatedReverse != isRotatedReverse) {
                this.isRotatedReverse = isRotatedReverse;
                return true;
            }
        }
        return false;
    }

    /**
     * Receives a grid profile.
     */
    public interface ProfileListener
    {
        void onProfileChanged(GridProfile profile);
    }
}

package com.android.launcher3;

import android.view.View;

import com.android.launcher3.widget.WidgetsBottomSheet;

/**
 * The long press on a widget in the widgets sheet: the sheet closes and the widget is dragged
 * to the cell it is dropped on.
 */
public final class WidgetDropTarget implements View.OnLongClickListener {
    public final int kind;

    public WidgetDropTarget(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        Launcher launcher = Launcher.getLauncher(v.getContext());
        // No second drag starts while one runs, nor while the launcher takes no drops. Returning
        // false leaves the long press unhandled.
        if (!CellDropHelper.canAcceptDrop(launcher) || launcher.dragController.isDragging()) {
            return false;
        }
        WidgetsBottomSheet sheet = WidgetsBottomSheet.getOpen(launcher);
        // The drag starts from the view while the sheet still holds it, with the sheet as the
        // source; the sheet closes only afterwards. The sheet is null when none is open.
        launcher.dragController.startDrag(v, sheet, (ItemInfo) v.getTag(), new ZoomGestureState());
        if (sheet != null) {
            sheet.close();
        }
        // Returning true consumes the long press.
        return true;
    }
}

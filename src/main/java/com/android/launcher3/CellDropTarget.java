package com.android.launcher3;

import android.view.View;

/**
 * The long press on an item placed on the home screen: it starts dragging the item, unless the
 * layout is locked, which shows the lock dialog instead.
 */
public final class CellDropTarget implements View.OnLongClickListener {
    public final int kind;

    public CellDropTarget(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        Launcher launcher = Launcher.getLauncher(v.getContext());
        // The lock check comes first, so a locked layout shows the dialog and consumes the press
        // even during a drag or on a view without an item.
        if (launcher.isDesktopLocked()) {
            launcher.showLockDialog();
            return true;
        }
        if (!CellDropHelper.canAcceptDrop(launcher) || launcher.dragController.isDragging()
                || !(v.getTag() instanceof ItemInfo)) {
            // False leaves the long press unconsumed, so the view's other long-press handling
            // still runs.
            return false;
        }
        CellDropHelper.placeItemInCell(v, launcher, (ItemInfo) v.getTag(), new ZoomGestureState());
        return true;
    }
}

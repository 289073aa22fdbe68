package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * A button of the drop target bar: it shows while an item that it takes is dragged, lights up
 * while the item is over it, and acts on the item dropped on it.
 */
public abstract class ButtonDropTarget extends TextView implements DragController {

    public Launcher launcher;
    public DropTargetBar dropTargetBar;
    private boolean active;

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the button takes the item. */
    protected abstract boolean supportsDrop(ItemInfo item);

    /** Acts on the dropped item. */
    public abstract void completeDrop(DragOptions d);

    @Override
    public boolean canDrop() {
        // Only a button that took the item at drag start and is on screen takes the drop;
        // onDragEnd clears active again.
        return active && isShown();
    }

    @Override
    public void getDragBounds(Rect rect) {
        launcher.dragLayer.getDescendantRectRelativeToSelf(this, rect);
    }

    @Override
    public void onDragStart(DragOptions dragOptions, ZoomGestureState options) {
        // Decided once per drag. A button that doesn't take the item is GONE, not just invisible,
        // so it gives up its space in the bar.
        active = supportsDrop(dragOptions.dragItem);
        setVisibility(active ? VISIBLE : GONE);
        setSelected(false);
    }

    @Override
    public boolean acceptsItem(DragOptions dragOptions) {
        // Unlike canDrop, this asks only about the item, not whether the button is active or
        // shown.
        return supportsDrop(dragOptions.dragItem);
    }

    @Override
    public void onDragEnd() {
        active = false;
        setSelected(false);
    }

    @Override
    public void onDragEnter(DragOptions dragOptions) {
        setSelected(true);
        setBackgroundResource(R.color.drop_target_active);
    }

    @Override
    public void onDragExit(DragOptions dragOptions) {
        setSelected(false);
        // Removes the highlight set on enter, and with it any background the button had before.
        setBackground(null);
    }

    @Override
    public void onDrop(DragOptions d) {
        completeDrop(d);
    }
}

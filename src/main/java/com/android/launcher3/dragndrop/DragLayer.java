package com.android.launcher3.dragndrop;

import com.android.launcher3.WorkspaceState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The launcher's root view: it holds the workspace, the dock and the drawer. */
public class DragLayer extends FrameLayout {

    public final WorkspaceState workspaceState = new WorkspaceState(this);

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While the workspace animates between states, touches don't reach the views below. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return workspaceState.isAnimating || super.onInterceptTouchEvent(ev);
    }
}

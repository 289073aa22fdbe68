package com.android.launcher3;

import android.widget.Advanceable;

/** Posted work of the widget host views; kind 9 advances a widget's advanceable child. */
public final class AutoAdvanceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AutoAdvanceRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target must be a LauncherAppWidgetHostView; any other object throws ClassCastException
        // here.
        LauncherAppWidgetHostView view = (LauncherAppWidgetHostView) target;
        Advanceable advanceable = view.getAutoAdvanceView();
        if (advanceable != null) {
            advanceable.advance();
        }
        // This is scheduled again even when there is no advanceable child.
        view.scheduleAutoAdvance();
    }
}

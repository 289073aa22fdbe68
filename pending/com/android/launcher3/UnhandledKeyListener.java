/*
 * Passes each unhandled key event to the handler's dispatch, ignoring the view and the event; the
 * returned boolean tells the platform whether the event was consumed.
 */
package com.android.launcher3;

import android.view.KeyEvent;
import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.KeyEventDispatcher;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.KeyEventDispatcher handler;

    public UnhandledKeyListener(ViewCompat.KeyEventDispatcher handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return this.handler.dispatch();
    }
}

/*
 * Forwards key events that nothing in the view hierarchy consumed to a static handler on the app
 * bar's base behavior, passing the view and app bar layout captured at construction.
 */
package com.android.launcher3;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final AppBarLayout layout;
    public final View view;

    public AppBarKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.view = view;
        this.layout = appBarLayout;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        AppBarLayout.BaseBehavior baseBehavior = this.behavior;
        View view2 = this.view;
        AppBarLayout appBarLayout = this.layout;
        // Calling getClass() throws if the behavior is null, even though the static call below
        // does not take it.
        baseBehavior.getClass();
        AppBarLayout.BaseBehavior.vII5cSu9411ETC(keyEvent, view2, appBarLayout);
        // Returning false reports the event as not consumed, so dispatch carries on to other
        // unhandled-key listeners.
        return false;
    }
}

/*
 * Wraps one navigator and one action into a runnable handler that sends the action to the
 * navigator when run, and supplies a stateless factory that builds such handlers. A navigate
 * action passes its route to the navigator, and a show-dialog action passes its dialog.
 */
package com.android.launcher3;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import androidx.navigation.Navigator;

// Dispatches an action to a navigator.
public final class ActionDispatcher implements ActionHandler {
    public final Navigator navigator;
    public final Action action;

    public ActionDispatcher(Navigator navigator, Action action) {
        this.navigator = navigator;
        this.action = action;
    }

    @Override
    public final void run() {
        // Any other kind of action falls through both checks, so run does nothing for it.
        Action action = this.action;
        if (action instanceof NavigateAction) {
            this.navigator.navigate(((NavigateAction) action).route);
        } else if (action instanceof ShowDialogAction) {
            this.navigator.showDialog(action.getDialog());
        }
    }

    // Factory for creating ActionDispatcher instances.
    public static final class Factory implements ActionHandler.Factory {
        @Override
        public final ActionHandler create(Navigator navigator, Action action) {
            return new ActionDispatcher(navigator, action);
        }

        @Override
        public final boolean equals(Object obj) {
            // Every factory holds no state, so any two are equal, and hashCode returns the same
            // class-based value for all of them to stay consistent.
            return obj instanceof ActionDispatcher.Factory;
        }

        @Override
        public final int hashCode() {
            return Factory.class.hashCode();
        }
    }
}

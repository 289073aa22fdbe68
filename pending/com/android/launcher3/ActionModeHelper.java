/*
 * Singleton that checks its arguments for null and then hands action-mode start and finish
 * requests to ActionModeCompat and ActionModeFinisher; it holds no state of its own.
 */
package com.android.launcher3;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {
    public static final ActionModeHelper INSTANCE;
    
    static {
        INSTANCE = new ActionModeHelper();
    }
    
    public final void finishActionMode(final ActionMode actionMode) {
        KotlinIntrinsics.checkNotNullParameter(actionMode, "actionMode");
        ActionModeFinisher.finish(actionMode);
    }
    
    public final ActionMode startActionMode(final View view, final ActionMode.Callback callback, final int n) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(callback, "actionModeCallback");
        // The int argument is passed through unchanged, together with the view and callback.
        return ActionModeCompat.startActionMode(view, callback, n);
    }
}

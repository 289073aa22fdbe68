package com.android.launcher3;

import android.os.UserHandle;

/**
 * A model update for one user profile, queued through {@link CellIdUpdater#enqueue}. The op code
 * says what to do; {@link #OP_RELOAD} loads that user's apps again, so a changed app filter or
 * hidden-apps set takes effect.
 */
public final class UserOperation {

    /** Load the user's apps again. */
    public static final int OP_RELOAD = 8;

    public final int op;
    public final UserHandle user;

    public UserOperation(int op, UserHandle user) {
        this.op = op;
        this.user = user;
    }

    /** Applies the operation to the model; runs on the model's worker thread. */
    void execute(LauncherModel model) {
        // Any other op code does nothing.
        if (op == OP_RELOAD) {
            model.startLoader();
        }
    }
}

/*
 * Task that, when run, hands one promise app entry, whose level the install updater has already
 * set, to bindPromiseAppProgressUpdated.
 */
package com.android.launcher3;

/**
 * Operation for updating progress on a {@link PromiseAppInfo}
 */
public final class ProgressUpdateOp implements LauncherModel.CallbackTask {

    public final PromiseAppInfo progressItem;

    public ProgressUpdateOp(PromiseAppInfo progressItem) {
        this.progressItem = progressItem;
    }

    @Override
    public void execute(LauncherModel.Callbacks callbacks) {
        callbacks.bindPromiseAppProgressUpdated(progressItem);
    }
}

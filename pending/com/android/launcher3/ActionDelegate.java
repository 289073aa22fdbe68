/*
 * Callback tied to a theme target and a completion task. Each config result is applied to the
 * target, and completion runs the stored task.
 */
package com.android.launcher3;

public final class ActionDelegate extends ConfigCallback {
    public final PendingTask $callback;
    public final ThemeTarget $target;

    public ActionDelegate(ThemeTarget $target, ExecuteTask $callback) {
        this.$target = $target;
        this.$callback = $callback;
    }

    @Override
    public final void onResult(ConfigResult value) {
        ThemeUtils.applyConfig(value.config, null, this.$target);
    }

    @Override
    public final void onComplete() {
        this.$callback.run();
    }
}

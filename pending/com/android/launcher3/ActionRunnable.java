/*
 * Runs one of two launcher actions picked by the id given at construction. Id 0 moves the state
 * manager to the overview state. Any other id flushes pending work in the held model.
 */
package com.android.launcher3;

public final class ActionRunnable implements Runnable {
    public final int actionId;
    public final ApplicationContext launcher;

    public ActionRunnable(ApplicationContext applicationContext, int i) {
        this.actionId = i;
        this.launcher = applicationContext;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        ApplicationContext launcher = this.launcher;
        switch (actionId) {
            case 0:
                launcher.stateManager.goToState(InteractionType.overview);
                return;
            // Every id other than 0 reaches this branch, whether it is 1 or -5.
            default:
                KotlinIntrinsics.checkNotNullParameter(launcher, "$launcher");
                launcher.modelHolder.model.flushPending();
                return;
        }
    }
}

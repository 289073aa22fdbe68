/*
 * Runnable that marks its owning drawable as running and asks it to redraw.
 */
package com.android.launcher3;

public final class InvalidateRunnable implements Runnable {
    public final AnimatedDrawable $owner;

    public InvalidateRunnable(AnimatedDrawableImpl animatedDrawable) {
        this.$owner = animatedDrawable;
    }

    @Override
    public final void run() {
        // Running is set before invalidating so the redraw already sees the running state.
        this.$owner.setRunning(true);
        this.$owner.invalidateSelf();
    }
}

/*
 * Calls the listener once, after a delay. Repeated requests share one posted Runnable: the handler
 * is re-posted only when an earlier time is wanted, and a later target is reached by run posting
 * itself again.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.SystemClock;

public final class AlarmScheduler implements Runnable {
    public boolean isArmed = false;
    public boolean isScheduled;
    public AlarmListener listener;
    public final Handler handler = new Handler();
    public long targetTime;

    /**
     * The argument is a delay added to now. For example, at 5000 a call with 1000 posts for 6000,
     * and a call at 5200 with 100 moves the post to 5300.
     */
    public final void scheduleAt(long uptimeMillis) {
        final long now = SystemClock.uptimeMillis();
        this.isArmed = true;
        final long previousTargetTime = targetTime;
        targetTime = uptimeMillis + now;
        // A later target keeps the existing post, and run reposts for whatever time is left.
        if (isScheduled && previousTargetTime > targetTime) {
            handler.removeCallbacks(this);
            isScheduled = false;
        }
        if (!isScheduled) {
            handler.postDelayed(this, targetTime - now);
            isScheduled = true;
        }
    }

    @Override
    public final void run() {
        isScheduled = false;
        if (isArmed) {
            final long uptimeMillis = SystemClock.uptimeMillis();
            final long target = targetTime;
            // If woken early (for example, a post for 5300 while the target is 7250), run reposts
            // for the remaining 1950 instead of firing.
            if (target <= uptimeMillis) {
                isArmed = false;
                final AlarmListener listener = this.listener;
                if (listener != null) {
                    listener.onAlarm();
                    return;
                }
                return;
            }
            // Math.max keeps the delay from going negative.
            this.handler.postDelayed(this, Math.max(0L, target - uptimeMillis));
            isScheduled = true;
        }
    }
}

/*
 * Runnable whose action depends on kind: with kind 0 the target is a View, and any other kind
 * treats the target as a DispatchSession whose announcer is called while holding the session's
 * lock.
 */
package com.android.launcher3;

import android.view.View;

public final class DelayedAccessibilityAnnouncer implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAccessibilityAnnouncer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void announceDescription(String str) {
        View view = (View) this.target;
        view.setContentDescription(str);
        // Removing the earlier post before re-posting means rapid calls collapse into one event,
        // sent 200 ms after the last description change.
        view.removeCallbacks(this);
        view.postDelayed(this, 200L);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                ((View) obj).sendAccessibilityEvent(4);
                return;
            default:
                synchronized (((DispatchSession) this.target).lock) {
                    Announcer announcer = ((DispatchSession) this.target).announcer;
                    if (announcer != null) {
                        announcer.announce();
                    }
                }
                return;
        }
    }
}

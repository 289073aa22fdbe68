/*
 * Runnable that, when run, passes the shared BillingResults.target value to the held
 * IconPackHost's handlePaymentStatus.
 */
package com.android.launcher3;

public final class CallbackRunnable2 implements Runnable {
    public final IconPackHost target;

    public CallbackRunnable2(IconPackHost iconPackHost) {
        this.target = iconPackHost;
    }

    @Override
    public final void run() {
        this.target.handlePaymentStatus(BillingResults.target);
    }
}

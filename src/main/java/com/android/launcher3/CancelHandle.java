/*
 * Cancellation handle whose state is guarded by its own monitor. cancel2 marks the handle
 * cancelled under the lock, then runs the listener and signal outside the lock.
 * setOnCancelListener waits for any cancellation that is still running, so a newly set listener is
 * never lost.
 */
package com.android.launcher3;

import android.os.CancellationSignal;

/**
 * Handle di annullamento: alla prima chiamata di cancel2() esegue il listener
 * e annulla l'eventuale CancellationSignal. setOnCancelListener() attende
 * che un annullamento in corso sia terminato.
 */
public final class CancelHandle {
    public OnCancelListener onCancelListener;
    /**
     * Once true it stays true, so later cancel2 calls return at once.
     */
    public boolean canceled;
    /**
     * True only while cancel2 runs its callbacks outside the lock; waiters block on it.
     */
    public boolean cancelling;
    public CancellationSignal cancellationSignal;

    public interface OnCancelListener {
        void onCancel();
    }
    public final void cancel2() {
        CancellationSignal cancellationSignal;
        OnCancelListener onCancelListener;
        // Takes a snapshot of the listener and signal under the lock so that the callbacks can run
        // without holding the monitor.
        synchronized (CancelHandle.this) {
            if (canceled) {
                return;
            }
            canceled = true;
            cancelling = true;
            onCancelListener = CancelHandle.this.onCancelListener;
            cancellationSignal = CancelHandle.this.cancellationSignal;
        }

        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (cancellationSignal != null) {
                CancelSignalCompat.cancelSignal(cancellationSignal);
            }
        } finally {
            synchronized (CancelHandle.this) {
                cancelling = false;
                CancelHandle.this.notifyAll();
            }
        }
    }

    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (CancelHandle.this) {
            // Interrupts are swallowed and the wait simply continues until cancelling is cleared.
            while (cancelling) {
                try {
                    CancelHandle.this.wait();
                } catch (InterruptedException e) {
                }
            }

            // Setting the same listener again returns early, so it is not called twice.
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!canceled) {
                return;
            }
        }
        // Called outside the lock: a listener set after cancellation runs immediately on the
        // calling thread.
        listener.onCancel();
    }

    public static final class CancelSignalCompat {
        public static CancellationSignal create() {
            return new CancellationSignal();
        }

        public static void cancelSignal(Object o) {
            ((CancellationSignal) o).cancel();
        }
    }
}

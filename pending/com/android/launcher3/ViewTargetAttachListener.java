/*
 * Tracks the image request attached to one View and reacts as the view enters and leaves a window.
 * updateRequest reuses the current request during a main-thread restart, and otherwise cancels any
 * running job and installs a new request. Attaching sets isRestarting and enqueues through the
 * stored delegate; the next main-thread updateRequest consumes that flag. Detaching cancels
 * through the delegate and passes the delegate, and a TargetObserver target, to the lifecycle's
 * EF43Gd09BGK.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import coil.request.ViewTargetRequestDelegate;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTargetAttachListener implements View.OnAttachStateChangeListener {
    public AbstractCoroutine job;
    public boolean isRestarting;
    public RequestHandle request;
    public ViewTargetRequestDelegate delegate;

    /**
     * The view argument is not stored, so the listener holds no reference to it.
     */
    public ViewTargetAttachListener(View view) {
    }

    public final RequestHandle updateRequest(PendingRequest imageRequest) {
        // Synchronizing on this makes the reads and replacements of request, job and isRestarting
        // a single step across threads.
        synchronized (this) {
            RequestHandle requestManager = this.request;
            if (requestManager != null) {
                Bitmap.Config[] configArr = BitmapConfigs.SUPPORTED;
                // The current handle is reused only on the main thread, and only after
                // onViewAttachedToWindow has set isRestarting. Clearing the flag means a second
                // call builds a new request. Off the main thread, or with no restart pending, a
                // fresh handle is created.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && this.isRestarting) {
                    this.isRestarting = false;
                    requestManager.getClass();
                    return requestManager;
                }
            }
            // Any job still held for the old request is cancelled and cleared before the
            // replacement is stored.
            JobBase job = this.job;
            if (job != null) {
                job.cancel(null);
            }
            this.job = null;
            RequestHandle requestManager2 = new RequestHandle(imageRequest);
            this.request = requestManager2;
            return requestManager2;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.delegate;
        // Without a delegate there is nothing to enqueue, so isRestarting is left unchanged.
        if (viewTargetRequestDelegate == null) {
            return;
        }
        this.isRestarting = true;
        viewTargetRequestDelegate.bJEzTVCmDSTco3UXDqV.enqueue(viewTargetRequestDelegate.GnzgGM5JLNVml);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.delegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.fNmbHlFaDHdC.cancel(null);
            RequestTarget target = viewTargetRequestDelegate.zw3zixiql7C;
            // The target is passed to EF43Gd09BGK only when it is a TargetObserver, while the
            // delegate itself is always passed.
            boolean z = target instanceof TargetObserver;
            androidx.lifecycle.fHjQQRFDZp lifecycle = viewTargetRequestDelegate.SmNSGysXdlqEwlB6cmSwZ2J;
            if (z) {
                lifecycle.EF43Gd09BGK((TargetObserver) target);
            }
            lifecycle.EF43Gd09BGK(viewTargetRequestDelegate);
        }
    }
}

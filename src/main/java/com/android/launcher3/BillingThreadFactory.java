/*
 * Thread factory that leaves thread creation to the JDK default factory and then renames each
 * thread with a running number, giving PlayBillingLibrary-1, PlayBillingLibrary-2 and so on.
 */
package com.android.launcher3;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final AtomicInteger threadNumber;

    public BillingThreadFactory() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        this.delegate = defaultThreadFactory;
        this.threadNumber = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread newThread = this.delegate.newThread(r);
        // getAndIncrement keeps the numbers unique even when several threads request new threads
        // at once, and the name the delegate set is replaced.
        newThread.setName("PlayBillingLibrary-" + this.threadNumber.getAndIncrement());
        return newThread;
    }
}

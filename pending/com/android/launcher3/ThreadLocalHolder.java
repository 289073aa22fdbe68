/*
 * Gives each thread one lazily created ThreadStateImpl, built from that thread and cached in a
 * ThreadLocal, so repeated current() calls on the thread return it.
 */
package com.android.launcher3;

public final class ThreadLocalHolder {
    public static final ThreadLocal<ThreadState> perThreadState = new ThreadLocal<>();

    public static ThreadState current() {
        ThreadState state = perThreadState.get();
        if (state == null) {
            Thread t = Thread.currentThread();
            state = new ThreadStateImpl(t);
            perThreadState.set(state);
        }
        return state;
    }
}

/*
 * Interface exposing a Handler2, a nested callback type with one no-argument run method.
 */
package com.android.launcher3;

public interface HandlerProvider {

    public interface Handler2 {
        void run();
    }

    Handler2 getHandler();
}

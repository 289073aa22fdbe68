/*
 * A single no-argument operation, run only for its side effects.
 */
package com.android.launcher3;

public interface Action {
    void execute();
}

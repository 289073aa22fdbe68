/*
 * Single callback whose call method takes no arguments and returns nothing.
 */
package com.android.launcher3;

public interface Callback {
    void call();
}

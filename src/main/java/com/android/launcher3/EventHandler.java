/*
 * Single-method listener whose onEvent takes no arguments and returns nothing.
 */
package com.android.launcher3;

public interface EventHandler {
    void onEvent();
}

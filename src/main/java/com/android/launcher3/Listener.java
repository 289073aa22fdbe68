/*
 * Callback contract with one parameterless notification method, onEvent.
 */
package com.android.launcher3;

public interface Listener {
    void onEvent();
}

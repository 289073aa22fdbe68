/*
 * No-argument callback with no result; AddToSetTask implements it to add items.
 */
package com.android.launcher3;

public interface Listener2 {
    void run();
}

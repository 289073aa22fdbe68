/*
 * ElementChain element that exposes a single refresh action to callers.
 */
package com.android.launcher3;

public interface Refreshable extends ElementChain.Element {
    void refresh();
}

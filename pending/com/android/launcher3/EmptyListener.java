/*
 * A Listener2 whose onEvent ignores each event and does nothing.
 */
package com.android.launcher3;

public final class EmptyListener implements Listener2 {
    @Override
    public final void onEvent() {
    }
}

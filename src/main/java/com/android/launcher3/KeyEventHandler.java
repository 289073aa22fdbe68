/*
 * Callback contract that turns a KeyEvent into an int result.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public interface KeyEventHandler {
    int onKeyEvent(KeyEvent keyEvent);
}

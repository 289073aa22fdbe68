/*
 * Callback interface receiving input events, key events, page-change indices and updated lists.
 */
package com.android.launcher3;

import android.view.InputEvent;
import android.view.KeyEvent;

import java.util.ArrayList;

public interface InputEventListener {
    void onEvent(InputEvent inputEvent);

    void onKeyEvent(KeyEvent keyEvent);

    void onPageChanged(int i);

    void onListUpdated(ArrayList arrayList);
}

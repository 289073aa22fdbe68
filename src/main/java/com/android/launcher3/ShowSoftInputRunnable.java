/*
 * A Runnable that asks the input method manager to show the soft keyboard for the stored EditText,
 * with the implicit flag rather than a forced one.
 */
package com.android.launcher3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowSoftInputRunnable implements Runnable {

    public final View view;

    public ShowSoftInputRunnable(EditText editText) {
        view = editText;
    }
    
    @Override
    public final void run() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}

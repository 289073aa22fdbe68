/*
 * Handles clicks for two field helpers chosen by an action code. Code 1 clears the text of a
 * ClearableEditHolder's EditText, and any other code toggles password masking on a
 * PasswordToggleHolder's TextView. Each branch acts and calls the holder's notifyChanged only when
 * its view is non-null.
 */
package com.android.launcher3;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The default label covers every action value except 1, so any other code is treated as
        // the password toggle, and target must then be a PasswordToggleHolder or the cast throws.
        switch (action) {
            default:
                PasswordToggleHolder passwordVisibilityHolder = (PasswordToggleHolder) target;
                TextView textView1 = passwordVisibilityHolder.textView;
                if (textView1 != null) {
                    // The cursor position is read before the transformation is swapped so it can
                    // be restored afterwards; getSelectionEnd returns -1 when there is no
                    // selection, and the check below skips that case.
                    int selectionEnd = textView1.getSelectionEnd();
                    TextView textView2 = passwordVisibilityHolder.textView;
                    boolean isPasswordMasked = textView2 != null
                            && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;

                    passwordVisibilityHolder.textView.setTransformationMethod(
                        isPasswordMasked ? null : PasswordTransformationMethod.getInstance()
                    );
                    if (selectionEnd >= 0) {
                        passwordVisibilityHolder.textView.setSelection(selectionEnd);
                    }
                    passwordVisibilityHolder.notifyChanged();
                }
                break;
            case 1:
                ClearableEditHolder clearTextHolder = (ClearableEditHolder) target;
                EditText editText = clearTextHolder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHolder.notifyChanged();
                }
                break;
        }
    }
}

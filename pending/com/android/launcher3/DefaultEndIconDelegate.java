/*
 * Concrete end-icon delegate that adds no behavior of its own and passes the text input layout
 * straight to its superclass.
 */
package com.android.launcher3;

public final class DefaultEndIconDelegate extends EndIconDelegate {
    public DefaultEndIconDelegate(com.google.android.material.textfield.VUqUg8Te8EAnv2ZAjV textInputLayout) {
        super(textInputLayout);
    }
}

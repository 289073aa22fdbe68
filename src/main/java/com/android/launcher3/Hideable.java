/*
 * Declares a single hide operation for types that can be hidden.
 */
package com.android.launcher3;

public interface Hideable {
    void hide();
}

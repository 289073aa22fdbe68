/*
 * Three phases an element passes through: before entering, visible, after exiting.
 */
package com.android.launcher3;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit;
}

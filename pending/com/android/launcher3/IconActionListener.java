/*
 * Receives icon clicks and icon state changes, each tagged with a `WorkToken` and an int id.
 */
package com.android.launcher3;

public interface IconActionListener {
    void onIconClicked(WorkToken cardInteractionState, int id);

    void onIconUpdated(WorkToken cardInteractionState, int id, boolean state);
}

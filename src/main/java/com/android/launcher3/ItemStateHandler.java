/*
 * Contract for reading selection by position and setting it without one.
 */
package com.android.launcher3;

public interface ItemStateHandler {
    boolean isSelected(int position);

    void setSelected(boolean selected);
}

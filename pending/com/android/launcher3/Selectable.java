/*
 * Something that has a display label and reacts to being selected in a SelectionContext.
 */
package com.android.launcher3;

public interface Selectable {
    String getLabel();

    void onSelect(SelectionContext context);
}

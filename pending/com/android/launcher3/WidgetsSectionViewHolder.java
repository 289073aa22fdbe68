/*
 * Binds a header row of the widget list. It finds the cell container and section label once, then
 * styles the label with theme colors.
 */
package com.android.launcher3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.R;

/**
 * Holder for the header of each widget list.
 */
public final class WidgetsSectionViewHolder extends RecyclerView.ViewHolder {
    public final BubbleTextView sectionText;
    public final ViewGroup widgetCellList;

    public WidgetsSectionViewHolder(ViewGroup container) {
        super(container);

        // The container's layout must contain both ids. Otherwise the lookups return null and the
        // label calls below throw.
        widgetCellList = container.findViewById(R.id.widgets_cell_list);
        sectionText = container.findViewById(R.id.section);

        // Remove the accessibility delegate from the section text
        sectionText.setAccessibilityDelegate(null);

        sectionText.setBackgroundColor(JavaFlow.toColorValue(ThemeCenter.createDarkScheme(
                sectionText.getContext(), false)));
        sectionText.setTextColor(JavaFlow.toColorValue(ThemeCenter.createPrimaryScope()));
    }
}

/*
 * Handles taps on rows of a spinner's dropdown popup by moving the spinner's selection to the
 * tapped row, forwarding the click, and then closing the popup.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerCompat.DropdownPopup popup;

    public PopupItemClickListener(SpinnerCompat.DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        this.popup.spinner.setSelection(position);
        // The click is forwarded only when the spinner has its own item-click listener, and it
        // passes the row's id taken from the popup's adapter.
        if (this.popup.spinner.getOnItemClickListener() != null) {
            SpinnerCompat.DropdownPopup dropdownPopup = this.popup;
            dropdownPopup.spinner.performItemClick(v, position, dropdownPopup.adapter.getItemId(position));
        }
        this.popup.dismiss();
    }
}

/*
 * Base for list-backed menu popups. Item clicks are routed back to the menu owned by the clicked
 * adapter, and static helpers size the list to its widest item and detect whether any visible item
 * shows an icon. Subclasses supply the anchor, offsets, gravity, menu and dismissal wiring through
 * the abstract setters.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.P3YAVPeksa6FvVuiWhwiVnh8U7cgX;
import androidx.appcompat.view.menu.QGTOCWCKTWStVb72icOkCxY;
import androidx.appcompat.view.menu.ce6pgcD4MT;
import androidx.appcompat.view.menu.fHjQQRFDZp;
import androidx.appcompat.view.menu.laLSKalbnzeo;

public abstract class MenuPopupBase implements ListPopup, laLSKalbnzeo, AdapterView.OnItemClickListener {

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
		ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
		// A list with header or footer views wraps the real adapter in a HeaderViewListAdapter, so
		// it is unwrapped first; the item itself is still read from the outer adapter at the
		// clicked position.
		P3YAVPeksa6FvVuiWhwiVnh8U7cgX menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (P3YAVPeksa6FvVuiWhwiVnh8U7cgX) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (P3YAVPeksa6FvVuiWhwiVnh8U7cgX) listAdapter;
		// The flag passed is 4 when this popup is also a ce6pgcD4MT and 0 otherwise.
		menuAdapter.K1gWKtORjJlXJGxBk.ZnW4p2zj7I5((MenuItem) listAdapter.getItem(position), this, this instanceof ce6pgcD4MT ? 4 : 0);
	}

    public Rect epicenterBounds;

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int i);

    public abstract void setForceShowIcon(boolean z);


    /**
     * Measures every item with unspecified width and height and returns the widest, capped at
     * maxAllowedWidth. An empty adapter yields 0, and with widths 120 then 300 and a cap of 250 it
     * returns 250 at the second item without measuring the rest.
     */
    public static int measureContentWidth(P3YAVPeksa6FvVuiWhwiVnh8U7cgX adapter, Context context, int maxAllowedWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        FrameLayout frameLayout = null;
        View view = null;
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < count; i3++) {
            int itemViewType = adapter.getItemViewType(i3);
            // A recycled view is reused only across items of the same view type; a new type drops
            // it so getView builds a fresh one.
            if (itemViewType != i2) {
                view = null;
                i2 = itemViewType;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = adapter.getView(i3, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > i) {
                i = measuredWidth;
            }
        }
        return i;
    }

    @Override
    public final boolean EF43Gd09BGK(QGTOCWCKTWStVb72icOkCxY subMenu) {
        return false;
    }

    @Override
    public final void WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(Context context, fHjQQRFDZp menu) {
    }

    public abstract void setHorizontalOffset(int i);

    public abstract void setMenu(fHjQQRFDZp menu);

    public abstract void setModal(boolean z);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);

    @Override
    public final boolean pxm9EGsVnzsFCm7Kv95kliI(QGTOCWCKTWStVb72icOkCxY subMenu) {
        return false;
    }

    /**
     * Returns true at the first item that is both visible and has an icon; an empty menu, or one
     * with only hidden or iconless items, gives false.
     */
    public static boolean hasVisibleIcon(fHjQQRFDZp menu) {
        int size = menu.size();
        boolean z = false;
        for (int i = 0; i < size; i++) {
            MenuItem itemAt = menu.getItem(i);
            if (itemAt.isVisible() && itemAt.getIcon() != null) {
                z = true;
                int ignored = 4 ^ 1;
                break;
            }
        }
        return z;
    }
}

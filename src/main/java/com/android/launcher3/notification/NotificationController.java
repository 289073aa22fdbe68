package com.android.launcher3.notification;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * The notifications part on top of an app's popup: a header, the first notification in full
 * (its main view, {@link #adapter}) and the others as icons in the footer.
 */
public class NotificationController extends LinearLayout {

    /** Shows the first notification. */
    public final NotificationMainView adapter;
    /** Shows the other notifications. */
    public final NotificationFooterLayout footer;

    public NotificationController(Context context) {
        super(context);
        // Views are added top to bottom: the header, the first notification, then the footer.
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        TextView header = new TextView(context);
        header.setText(R.string.notifications_header);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setTextColor(getResources().getColor(android.R.color.white, null));
        // The header has no bottom padding, so the first notification follows it directly.
        header.setPadding(padding, padding, padding, 0);
        addView(header);
        adapter = new NotificationMainView(context);
        addView(adapter);
        footer = new NotificationFooterLayout(context);
        addView(footer);
    }
}

/*
 * Builds one row of an app's popup for a single notification. The constructor lays out a square
 * icon view beside a vertical stack of a bold title and a text line, both white and single-line.
 * Nothing shows until update is called. update fills the views from a NotificationClickHandler and
 * keeps that handler in the public field.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.NotificationClickHandler;

import projekt.launcher.R;

/**
 * A notification in full in an app's popup: its icon, title and text. A tap sends its content
 * intent ({@link NotificationClickHandler#onClick}).
 */
public class NotificationMainView extends LinearLayout {

    /** The notification shown, or null. */
    public NotificationClickHandler notification;
    private final View iconView;
    private final TextView titleView;
    private final TextView textView;

    public NotificationMainView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        int size = getResources().getDimensionPixelSize(R.dimen.popup_item_icon_size);
        // Uses the same insets as the popup's other items, with the right side doubled: a padding
        // of 8 px gives 8, 8, 16, 8.
        setPadding(padding, padding, padding * 2, padding);
        iconView = new View(context);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.setMarginEnd(padding);
        addView(iconView, iconParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        textView = new TextView(context);
        for (TextView view : new TextView[] {titleView, textView}) {
            view.setTextColor(getResources().getColor(android.R.color.white, null));
            view.setSingleLine(true);
            texts.addView(view);
        }
        addView(texts);
    }

    /** Shows the notification; a tap on it goes to it. */
    public void update(NotificationClickHandler info, boolean animate) {
        notification = info;
        titleView.setText(info.title);
        textView.setText(info.text);
        // Uses the loaded drawable as the background of a plain view, so it stretches to fill the
        // size-by-size icon square.
        iconView.setBackground(info.loadIcon(getContext(),
                getResources().getColor(R.color.folder_background, null)));
        setContentDescription(info.title);
        // Replaces any listener from an earlier update, so a notification without a content intent
        // keeps no old tap target.
        setOnClickListener(info.contentIntent != null ? info : null);
    }
}

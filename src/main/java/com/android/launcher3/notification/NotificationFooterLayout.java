package com.android.launcher3.notification;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.NotificationClickHandler;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * The notifications of an app's popup after the first, as a row of their icons; a tap on one
 * goes to its notification. Those that don't fit in the row show as "more".
 */
public class NotificationFooterLayout extends LinearLayout {

    /** The notifications of the row, at most five. */
    public final ArrayList<NotificationClickHandler> primaryItems = new ArrayList<>();
    /** The notifications after those of the row. */
    public final ArrayList<NotificationClickHandler> overflowItems = new ArrayList<>();
    /** The row of icons. */
    public final LinearLayout iconContainer;
    /** Says there are more notifications than icons. */
    public final TextView moreView;
    private final int iconSize;
    private final int padding;

    public NotificationFooterLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        padding = getResources().getDimensionPixelSize(R.dimen.popup_item_padding);
        iconSize = getResources().getDimensionPixelSize(R.dimen.popup_item_icon_size);
        setPadding(padding, 0, padding, padding);
        iconContainer = new LinearLayout(context);
        iconContainer.setOrientation(HORIZONTAL);
        addView(iconContainer);
        moreView = new TextView(context);
        moreView.setText(R.string.notifications_more);
        moreView.setTextColor(getResources().getColor(android.R.color.white, null));
        // Starts hidden; addItemView leaves it as it is.
        moreView.setVisibility(GONE);
        addView(moreView);
    }

    /** Adds the notification's icon to the row. */
    public void addItemView(NotificationClickHandler info) {
        View icon = new View(getContext());
        icon.setBackground(info.loadIcon(getContext(),
                getResources().getColor(R.color.folder_background, null)));
        icon.setContentDescription(info.title);
        icon.setTag(info);
        // The notification's handler is the click listener, so a tap goes straight to it.
        icon.setOnClickListener(info);
        LayoutParams params = new LayoutParams(iconSize, iconSize);
        // The margin spaces the icons; the last icon's margin adds to the row's end padding.
        params.setMarginEnd(padding);
        // Adds whatever it is given to the row; primaryItems and overflowItems are not touched
        // here.
        iconContainer.addView(icon, params);
    }
}

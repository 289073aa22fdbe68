package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** An app's icon with its label below, as the home screen, the dock and the drawer show it. */
public class BubbleTextView extends TextView {

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setMaxLines(1);
    }

    /** Shows the item's icon and title and keeps the item as the view's tag. */
    public void applyFromItemInfo(ItemInfoWithIcon info) {
        int iconSize = LauncherAppState.getInstance(getContext()).iconCache.iconSize;
        BitmapDrawable icon = new BitmapDrawable(getResources(), info.iconBitmap);
        icon.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setContentDescription(info.title);
        setTag(info);
    }
}

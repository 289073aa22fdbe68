package com.android.launcher3.shortcuts;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.android.launcher3.ShortcutInfo;

/**
 * One of an app's shortcuts in its popup: the shortcut's icon and label. A tap starts it.
 */
public class DeepShortcutView extends TextView {
    /** The shortcut as the launcher starts it. */
    public ShortcutInfo info;
    /** The shortcut as the app published it. */
    public android.content.pm.ShortcutInfo shortcut;

    public DeepShortcutView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Shows the shortcut. */
    public void applyShortcutInfo(ShortcutInfo info, android.content.pm.ShortcutInfo shortcut) {
        this.info = info;
        this.shortcut = shortcut;
        // The tag is the launcher item; the popup's click listener reads it back as ItemInfo to
        // launch the shortcut.
        setTag(info);
        CharSequence label = shortcut.getLongLabel();
        // The long label is preferred; a null or empty one falls back to the short label.
        setText(label == null || label.length() == 0 ? shortcut.getShortLabel() : label);
        // Without a bitmap, the compound drawables stay as they were.
        if (info.iconBitmap != null) {
            BitmapDrawable icon = new BitmapDrawable(getResources(), info.iconBitmap);
            int size = getResources().getDimensionPixelSize(
                    projekt.launcher.R.dimen.popup_item_icon_size);
            icon.setBounds(0, 0, size, size);
            setCompoundDrawablesRelative(icon, null, null, null);
        }
    }
}

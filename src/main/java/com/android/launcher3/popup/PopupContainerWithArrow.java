package com.android.launcher3.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.z4uaDOzRdxjYpiNh0;

import java.util.List;

import projekt.launcher.R;

/**
 * The popup beside a long-pressed item (layout {@code popup_container}), written from the
 * smartspace's long press with what it uses: the popup lists the item's system shortcuts under
 * the item, in the drag layer, and a tap on one runs it and closes the popup.
 */
public class PopupContainerWithArrow extends LinearLayout {

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the popup for the icon with its shortcuts, notifications and system shortcuts (the
     * smartspace passes only system shortcuts).
     */
    public void populateAndShow(BubbleTextView originalIcon, List<String> shortcutIds,
            List<Object> notificationKeys, List<z4uaDOzRdxjYpiNh0> systemShortcuts, boolean animate,
            boolean fromDrawer) {
        Launcher launcher = Launcher.getLauncher(getContext());
        for (z4uaDOzRdxjYpiNh0 shortcut : systemShortcuts) {
            View.OnClickListener onClick = shortcut.getOnClickListener(launcher,
                    (ItemInfo) originalIcon.getTag());
            if (onClick == null) {
                continue;
            }
            TextView row = (TextView) launcher.getLayoutInflater()
                    .inflate(R.layout.system_shortcut, this, false);
            row.setText(shortcut.labelResId);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(shortcut.iconResId, 0, 0, 0);
            row.setOnClickListener(v -> {
                onClick.onClick(v);
                close();
            });
            addView(row);
        }
        int[] xy = {0, originalIcon.getHeight()};
        launcher.dragLayer.getDescendantCoordRelativeToSelf(originalIcon, xy, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        lp.leftMargin = xy[0];
        lp.topMargin = xy[1];
        launcher.dragLayer.addView(this, lp);
    }

    /** Takes the popup away. */
    public void close() {
        if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
    }
}

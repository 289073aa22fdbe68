/*
 * Sets or clears a view's tooltip. From API 26 the platform API is used; on older releases the
 * fallback works through TooltipPopup's shared shown and pending popups.
 */
package com.android.launcher3;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.widget.TooltipPopup;

public final class TooltipCompat {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(view, tooltipText);
        } else {
            // Before the text changes, a popup currently showing for this same view is dismissed;
            // popups anchored to other views are left alone.
            TooltipPopup shownPopup = TooltipPopup.sShownPopup;
            if(shownPopup != null) {
                if(shownPopup.anchorView == view) {
                    TooltipPopup.setShownPopup(null);
                }
            }

            // Null or empty text removes the tooltip: a pending popup for this view is hidden, and
            // long-press and hover handling is detached from the view.
            if (TextUtils.isEmpty(tooltipText)) {
                TooltipPopup pendingPopup = TooltipPopup.sPendingPopup;
                if (pendingPopup != null && pendingPopup.anchorView == view) {
                    pendingPopup.hide();
                }

                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                new TooltipPopup(view, tooltipText);
            }
        }
    }

    public static final class Api26Impl {
        public static void setTooltipText(View view, CharSequence tooltipText) {
            TooltipApi.setTooltipText(view, tooltipText);
        }
    }
}

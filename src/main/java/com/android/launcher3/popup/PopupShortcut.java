package com.android.launcher3.popup;

import android.view.View;

import com.android.launcher3.BottomSheetClickListener;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.compat.AppWidgetManagerCompat;

import projekt.launcher.R;

/**
 * An item of an app's popup that the launcher itself offers (app info, edit, widgets), shown
 * with its icon and label under the app's shortcuts.
 */
public abstract class PopupShortcut<T> {
    /**
     * A drawable and a string resource id, read by the popup to build the item.
     */
    public final int iconResId;
    public final int labelResId;

    public PopupShortcut(int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }

    /** What a tap on the item does for the item, or null when the item doesn't apply to it. */
    public abstract View.OnClickListener getOnClickListener(T launcher, ItemInfo itemInfo);

    /** The app's widgets, in the widgets sheet; only for an app that has some. */
    public static final class Widgets extends PopupShortcut<Launcher> {
        public Widgets() {
            super(R.drawable.ic_widget, R.string.widget_button_text);
        }

        @Override
        public View.OnClickListener getOnClickListener(Launcher launcher, ItemInfo itemInfo) {
            // An item without a target component gets no widgets entry.
            if (itemInfo.getTargetComponent() == null) {
                return null;
            }
            String packageName = itemInfo.getTargetComponent().getPackageName();
            // Scans every widget provider each time a popup is built, and stops at the first one
            // from the app's package.
            for (LauncherAppWidgetProviderInfo provider
                    : AppWidgetManagerCompat.getInstance(launcher).getAllProviders()) {
                if (provider.provider.getPackageName().equals(packageName)) {
                    return new BottomSheetClickListener(launcher, itemInfo, 0);
                }
            }
            return null;
        }
    }
}

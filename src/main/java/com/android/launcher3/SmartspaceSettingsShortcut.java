package com.android.launcher3;

import android.content.Intent;
import android.view.View;

import com.android.launcher3.popup.PopupShortcut;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The smartspace popup's one item: its settings, SettingsActivity opened with
 * "extra:launch_smartspace_settings", which takes the settings to the smartspace page. Nothing else in the first commit sends that extra.
 */
public final class SmartspaceSettingsShortcut extends PopupShortcut<Launcher> {

    public SmartspaceSettingsShortcut() {
        // The icon and label resources of the one popup item.
        super(R.drawable.ic_smartspace_preferences, R.string.smartspace_preferences);
    }

    /** What a tap on the item does for the item. */
    @Override
    public View.OnClickListener getOnClickListener(Launcher launcher, ItemInfo itemInfo) {
        // The tapped view and itemInfo are not used, so every tap opens the same smartspace
        // settings page, whatever item the popup belongs to.
        return v -> launcher.startActivity(new Intent(launcher, SettingsActivity.class)
                .putExtra("extra:launch_smartspace_settings", true));
    }
}

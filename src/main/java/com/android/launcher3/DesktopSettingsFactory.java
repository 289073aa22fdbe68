/*
 * Builds the desktop settings page inside a Compose composition. It reads the launcher preferences
 * and the Android context from composition locals and resolves every title and summary through
 * stringResource with the current composer. Rows are added in display order: five fixed rows, then
 * the wallpaper dimmer switch and strength slider only when AnimationConfig.SDK_AT_LEAST_29 is
 * true, then the rounded-corners switch, a padding group and an overview group. Every
 * startReplaceableGroup is matched by an endReplaceableGroup before the method returns, so the
 * composer's group nesting stays balanced on both branches.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;

public final class DesktopSettingsFactory {

    public static final SettingsPage buildDesktopScreen(
            final Composer $composer) {
        // This is the outermost group and closes just before the page is returned, so all the
        // nested groups below must close first.
        $composer.startReplaceableGroup(1107096238);
        List header = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface, $composer, 0),
                StringResources_androidKt.stringResource(R.string.section_desktop, $composer, 0)});

        $composer.startReplaceableGroup(-1581438804);
        // Each row below binds directly to one field of this preferences object.
        LauncherPreferences settings = (LauncherPreferences) $composer.consume(PreferenceLocals.localPreferences);
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        SettingsItem[] items = new SettingsItem[5];
        items[0] = new SettingsItem.Preference.ValueSwitchItem(settings.lockDesktop,
                StringResources_androidKt.stringResource(R.string.pages_lock_desktop, $composer, 0), StringResources_androidKt.stringResource(R.string.pages_lock_desktop_summary, $composer, 0));
        items[1] = new SettingsItem.Preference.ValueSwitchItem(settings.scrollWallpaper,
                StringResources_androidKt.stringResource(R.string.pages_scroll_wallpaper_title, $composer, 0), StringResources_androidKt.stringResource(R.string.pages_scroll_wallpaper_summary, $composer, 0));

        String statusBarColorTitle = StringResources_androidKt.stringResource(R.string.status_bar_color_title, $composer, 0);
        // Status bar color values paired with their display names
        Map colorNames = MapsKt.toMap(ArraysKt.zip(context.getResources().getStringArray(R.array.status_bar_color_values),
                context.getResources().getStringArray(R.array.status_bar_color_names)));
        // zip pairs the value and name arrays by index and stops at the shorter array, and toMap
        // keeps the last name for a repeated value. With values [x, y] and names [X, Y], the list
        // offers x labelled X and y labelled Y in array order, copied into this insertion-ordered
        // map.
        Map colorLabels = new LinkedHashMap<>(MapsKt.mapCapacity(colorNames.size()));
        for (Map.Entry entry : (Set<Map.Entry>) colorNames.entrySet()) {
            Object key = entry.getKey();
            colorLabels.put(key, (String) entry.getValue());
        }
        items[2] = new SettingsItem.Preference.ValueListItem(settings.statusBarColor, statusBarColorTitle, "%s",
                colorLabels);

        items[3] = new SettingsItem.Preference.ValueSwitchItem(settings.darkModeGradient,
                StringResources_androidKt.stringResource(R.string.dark_mode_gradient_title, $composer, 0), StringResources_androidKt.stringResource(R.string.dark_mode_gradient_summary, $composer, 0));
        items[4] = new SettingsItem.Preference.ValueSwitchItem(settings.wallpaperZoom,
                StringResources_androidKt.stringResource(R.string.wallpaper_zoom_title, $composer, 0), StringResources_androidKt.stringResource(R.string.wallpaper_zoom_summary, $composer, 0));
        // Copied into an ArrayList because the list that listOf makes from an array is fixed-size
        // and would reject the add calls that follow.
        ArrayList sections = new ArrayList<>(CollectionsKt.listOf(items));

        // This group wraps the SDK check so the optional rows sit in a group of their own whether
        // or not they are emitted.
        $composer.startReplaceableGroup(2106700029);
        if (AnimationConfig.SDK_AT_LEAST_29) {
            // The dimmer switch's current value is collected as state and passed to the strength
            // slider as a Boolean. The slider spans 0.0 to 1.0 and formats its value with
            // FloatUnitFormatter.
            State wallpaperDimmer = PreferenceStates.collectAsState(settings.wallpaperDimmer, $composer, 0);
            sections.add(new SettingsItem.Preference.ValueSwitchItem(settings.wallpaperDimmer,
                    StringResources_androidKt.stringResource(R.string.wallpaper_dimmer_title, $composer, 0), StringResources_androidKt.stringResource(R.string.wallpaper_dimmer_summary, $composer, 0)));
            sections.add(new SettingsItem.Preference.ValueSliderItem(settings.dimmerStrength,
                    StringResources_androidKt.stringResource(R.string.wallpaper_dimmer_strength_title, $composer, 0), (Boolean) wallpaperDimmer.getValue(), FloatUnitFormatter.INSTANCE, RangesKt.rangeTo(0.0F, 1.0F)));
        }
        $composer.endReplaceableGroup();

        SettingsItem.Preference.ValueSwitchItem item = new SettingsItem.Preference.ValueSwitchItem(settings.roundedCorners,
                StringResources_androidKt.stringResource(R.string.widget_rounded_corners_title, $composer, 0), StringResources_androidKt.stringResource(R.string.widget_rounded_corners_summary, $composer, 0));
        sections.add(item);

        $composer.startReplaceableGroup(1916047933);
        // Reads the same composition local as at the top, this time inside its own group, for the
        // two padding switches.
        LauncherPreferences paddingSettings = (LauncherPreferences) $composer.consume(PreferenceLocals.localPreferences);
        String paddingTitle = StringResources_androidKt.stringResource(R.string.pages_padding, $composer, 0);
        SettingsItem.Preference.ValueSwitchItem[] paddingItems = new SettingsItem.Preference.ValueSwitchItem[2];
        paddingItems[0] = new SettingsItem.Preference.ValueSwitchItem(paddingSettings.pagePadding,
                StringResources_androidKt.stringResource(R.string.pages_padding_page, $composer, 0), StringResources_androidKt.stringResource(R.string.pages_padding_page_summary, $composer, 0));
        paddingItems[1] = new SettingsItem.Preference.ValueSwitchItem(paddingSettings.fullWidthWidgets,
                StringResources_androidKt.stringResource(R.string.pages_full_width_widgets, $composer, 0), StringResources_androidKt.stringResource(R.string.pages_full_width_widgets_summary, $composer, 0));
        // Both padding switches are nested under one Group row titled by pages_padding instead of
        // being added at the top level.
        SettingsItem.Group item1 = new SettingsItem.Group(paddingTitle, CollectionsKt.listOf(paddingItems));
        $composer.endReplaceableGroup();
        sections.add(item1);

        $composer.startReplaceableGroup(1317483765);
        String overviewTitle = StringResources_androidKt.stringResource(R.string.interface_subsection_overview, $composer, 0);
        // The overview group holds a single navigation row that carries the string
        // "desktop_overview", with null and true as its other arguments.
        SettingsItem.Group item11 = new SettingsItem.Group(overviewTitle,
                CollectionsKt.listOf(new SettingsItem.Preference.NavigationItem(StringResources_androidKt.stringResource(R.string.pages_overview_customization, $composer, 0),
                        StringResources_androidKt.stringResource(R.string.pages_overview_customization_summary, $composer, 0), null, true, "desktop_overview")));
        $composer.endReplaceableGroup();
        sections.add(item11);
        // Closes the group opened before the preferences were read. The outer group closes only
        // after the page is built.
        $composer.endReplaceableGroup();

        // The page combines the id "interface_desktop", the two-entry header (interface title,
        // then desktop title) and the rows. sections holds ten rows when
        // AnimationConfig.SDK_AT_LEAST_29 is true and eight otherwise.
        SettingsPage page = new SettingsPage("interface_desktop", header, sections);
        $composer.endReplaceableGroup();
        return page;

    }


}

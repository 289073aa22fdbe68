package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;

public final class DesktopSettingsFactory {

    /**
     * Every startGroup below is matched by an endGroup before the page is returned; the groups
     * nest, so any call added or removed must keep the pairs balanced.
     */
    public static final SettingsPage buildDesktopScreen(
            final ComposeScope $composer) {
        $composer.startGroup(1107096238);
        ComposeDefaults.Companion defaults = ComposeDefaults.DEFAULT;
        List header = CollectionUtils.listOf(new String[]{Strings.stringResource(R.string.home_category_layout_subcategory_interface, $composer),
                Strings.stringResource(R.string.section_desktop, $composer)});

        $composer.startGroup(-1581438804);
        SettingsState settings = (SettingsState) $composer.consume(SettingsStateKeys.SDK_AT_LEAST_31);
        Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // The array size must equal the number of slots filled below, since an unfilled slot would
        // reach the list as null.
        SettingsItem[] items = new SettingsItem[5];
        items[0] = new SettingsItem.Items.SwitchItem(settings.lockDesktop,
                Strings.stringResource(R.string.pages_lock_desktop, $composer), Strings.stringResource(R.string.pages_lock_desktop_summary, $composer), false, false, false, null, 248);
        items[1] = new SettingsItem.Items.SwitchItem(settings.scrollWallpaper,
                Strings.stringResource(R.string.pages_scroll_wallpaper_title, $composer), Strings.stringResource(R.string.pages_scroll_wallpaper_summary, $composer), false, false, false, null, 248);

        String statusBarColorTitle = Strings.stringResource(R.string.status_bar_color_title, $composer);
        // Status bar color values paired with their display names
        Map colorNames = KotlinIntrinsics.mapOf(ArrayUtils.zip(ResourceArrays.getStringArray(context, R.array.status_bar_color_values, "context.resources.getStr\u2026.status_bar_color_values)"),
                ResourceArrays.getStringArray(context, R.array.status_bar_color_names, "context.resources.getStr\u2026y.status_bar_color_names)")));
        // LinkedHashMap keeps the order in which colorNames iterates, so the choices are listed in
        // that order.
        Map colorLabels = new LinkedHashMap<>(CollectionUtils.mapCapacity(colorNames.size()));
        for (Map.Entry entry : (Set<Map.Entry>) colorNames.entrySet()) {
            Object key = entry.getKey();
            // Keys stay the stored color values; the names are wrapped as literal text rather than
            // resolved as resources.
            colorLabels.put(key, new ItemText.Literal((String) entry.getValue()));
        }
        items[2] = new SettingsItem.Items.ListItem(settings.statusBarColor, statusBarColorTitle, "%s",
                false, false, false, null, colorLabels, 248);

        items[3] = new SettingsItem.Items.SwitchItem(settings.darkModeGradient,
                Strings.stringResource(R.string.dark_mode_gradient_title, $composer), Strings.stringResource(R.string.dark_mode_gradient_summary, $composer), false, false, false, null, 248);
        items[4] = new SettingsItem.Items.SwitchItem(settings.wallpaperZoom,
                Strings.stringResource(R.string.wallpaper_zoom_title, $composer), Strings.stringResource(R.string.wallpaper_zoom_summary, $composer), false, false, false, null, 248);
        // Copied into an ArrayList so the remaining items can be appended; list order follows the
        // order of the add calls.
        ArrayList sections = CollectionUtils.toArrayList(items);

        // This group encloses only the conditional items, so the branch's calls stay inside their
        // own group whether or not it runs.
        $composer.startGroup(2106700029);
        if (AnimationConfig.SDK_AT_LEAST_29) {
            // The slider receives the switch's current value through this remembered state instead
            // of reading the setting directly.
            StateHolder wallpaperDimmer = CoroutineStarter.rememberState(settings.wallpaperDimmer, $composer);
            sections.add(new SettingsItem.Items.SwitchItem(settings.wallpaperDimmer,
                    Strings.stringResource(R.string.wallpaper_dimmer_title, $composer), Strings.stringResource(R.string.wallpaper_dimmer_summary, $composer), false, false, true, null, 184));
            sections.add(new SettingsItem.Items.SliderItem(settings.dimmerStrength,
                    Strings.stringResource(R.string.wallpaper_dimmer_strength_title, $composer), (Boolean) wallpaperDimmer.getValue(), FloatUnitFormatter.INSTANCE, new FloatRange(0.0F, 1.0F)));
        }
        $composer.endGroup();

        SettingsItem.Items.SwitchItem item = new SettingsItem.Items.SwitchItem(settings.roundedCorners,
                Strings.stringResource(R.string.widget_rounded_corners_title, $composer), Strings.stringResource(R.string.widget_rounded_corners_summary, $composer), false, false, false, null, 248);
        sections.add(item);

        $composer.startGroup(1916047933);
        ComposeDefaults.Companion paddingDefaults = ComposeDefaults.DEFAULT;
        // Reads the same key as settings above, from inside its own group.
        SettingsState paddingSettings = (SettingsState) $composer.consume(SettingsStateKeys.SDK_AT_LEAST_31);
        String paddingTitle = Strings.stringResource(R.string.pages_padding, $composer);
        SettingsItem.Items.SwitchItem[] paddingItems = new SettingsItem.Items.SwitchItem[2];
        paddingItems[0] = new SettingsItem.Items.SwitchItem(paddingSettings.pagePadding,
                Strings.stringResource(R.string.pages_padding_page, $composer), Strings.stringResource(R.string.pages_padding_page_summary, $composer), false, false, false, null, 248);
        paddingItems[1] = new SettingsItem.Items.SwitchItem(paddingSettings.fullWidthWidgets,
                Strings.stringResource(R.string.pages_full_width_widgets, $composer), Strings.stringResource(R.string.pages_full_width_widgets_summary, $composer), false, false, false, null, 248);
        SettingsItem.Group item1 = new SettingsItem.Group(paddingTitle, CollectionUtils.listOf(paddingItems));
        $composer.endGroup();
        sections.add(item1);

        $composer.startGroup(1317483765);
        String overviewTitle = Strings.stringResource(R.string.interface_subsection_overview, $composer);
        SettingsItem.Group item11 = new SettingsItem.Group(overviewTitle,
                CollectionUtils.singletonList(new SettingsItem.Items.OverviewItem(Strings.stringResource(R.string.pages_overview_customization, $composer),
                        Strings.stringResource(R.string.pages_overview_customization_summary, $composer), null, false, false, "desktop_overview", 60)));
        $composer.endGroup();
        sections.add(item11);
        // Closes the group opened before the five base items; the outermost group closes only
        // after the page is built.
        $composer.endGroup();

        SettingsPage page = new SettingsPage("interface_desktop", header, sections);
        $composer.endGroup();
        return page;

    }


}

/*
 * Builds the desktop iconography settings page during composition. Two localized strings form the
 * category path, the iconography prefs come from a composition local, and showIcons is observed as
 * state. Seven items follow: a workspace preview, an icon size slider, a show-icons switch, and
 * four text options enabled only while showIcons is true. The replaceable groups opened here must
 * close in reverse order before the page is returned.
 */
package com.android.launcher3;

import java.util.List;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class IconographySettingsKt {
    public static final SettingsPage iconographyDesktopPage(Composer $composer) {
        // The outer group key must stay the same across recompositions for the composer to match
        // this call's slots.
        $composer.startReplaceableGroup(1_126_702);
        List<String> categories = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_iconography, $composer, 0), StringResources_androidKt.stringResource(R.string.section_desktop, $composer, 0)});
        String id = "iconography_desktop";
        // The inner group wraps the prefs lookup and the state observation, and it closes only
        // after every item is built.
        $composer.startReplaceableGroup(-1_381_241_100);
        IconographyPrefs prefs = (IconographyPrefs) $composer.consume(IconographyLocals.Prefs);
        ThemeSettings.Setting<Boolean> mutableShowIcons = prefs.showIcons;
        // Observing as state makes a change to showIcons recompose this page, so the enabled flags
        // of the text items update.
        State<Boolean> showIcons = mutableShowIcons.observeAsState($composer, 0);
        SettingsItem[] items = new SettingsItem[7];
        items[0] = new SettingsItem.PreviewSetting(PreviewMode.WORKSPACE);

        ThemeSettings.Setting<Integer> mutableIconSize = prefs.iconSize;
        String title = StringResources_androidKt.stringResource(R.string.iconography_drawer_icon_size_title, $composer, 0);
        // The slider allows 60 to 140, shown with a "%" suffix.
        IntRange range = new IntRange(60, 140);
        // Passes a constant true where the text items pass the showIcons value, so icon size stays
        // editable when icons are hidden.
        items[1] = new SettingsItem.Preference.SliderItem(mutableIconSize, title, true, range, "%");

        String title2 = StringResources_androidKt.stringResource(R.string.iconography_icon_show_title, $composer, 0);
        // No summary is given, and this switch writes the same setting that gates the four text
        // items below.
        items[2] = new SettingsItem.Preference.SwitchItem(mutableShowIcons, title2, null, true);

        ThemeSettings.Setting<Integer> textSize = prefs.textSize;
        String title3 = StringResources_androidKt.stringResource(R.string.iconography_drawer_text_size, $composer, 0);
        IntRange range2 = new IntRange(60, 140);
        // Unboxes the observed Boolean, so a null value would throw here.
        final boolean equals = (Boolean) showIcons.getValue();
        items[3] = new SettingsItem.Preference.SliderItem(textSize, title3, equals, range2, "%");

        ThemeSettings.Setting<Integer> textColor = prefs.textColor;
        String title4 = StringResources_androidKt.stringResource(R.string.iconography_drawer_text_color_picker, $composer, 0);
        final boolean equals2 = (Boolean) showIcons.getValue();
        items[4] = new SettingsItem.Preference.ColorItem(textColor, title4, equals2);

        ThemeSettings.Setting<Boolean> textShadow = prefs.textShadow;
        String title5 = StringResources_androidKt.stringResource(R.string.iconography_drawer_text_shadow_title, $composer, 0);
        String summary = StringResources_androidKt.stringResource(R.string.iconography_drawer_text_shadow_summary, $composer, 0);
        final boolean equals3 = (Boolean) showIcons.getValue();
        items[5] = new SettingsItem.Preference.SwitchItem(textShadow, title5, summary, equals3);

        ThemeSettings.Setting<Boolean> twoLineText = prefs.twoLineText;
        String title6 = StringResources_androidKt.stringResource(R.string.iconography_drawer_two_line_title, $composer, 0);
        String summary2 = StringResources_androidKt.stringResource(R.string.iconography_drawer_two_line_summary, $composer, 0);
        final boolean equals4 = (Boolean) showIcons.getValue();
        items[6] = new SettingsItem.Preference.SwitchItem(twoLineText, title6, summary2, equals4);

        // The list order is the order the page shows its items, starting with the preview.
        List<SettingsItem> iconsDesktop = CollectionsKt.listOf(items);
        // Closes the inner group from the start of the prefs lookup before the outer group is
        // closed.
        $composer.endReplaceableGroup();
        SettingsPage page = new SettingsPage(id, categories, iconsDesktop);
        $composer.endReplaceableGroup();
        return page;
    }
}

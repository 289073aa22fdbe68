/*
 * Builds, inside a Compose composition, the settings page for app drawer tabs: a page keyed
 * interface_drawer_tabs with a three-string breadcrumb trail and four entries. It reads launcher
 * preferences from a composition local, turns two of them into Compose State, and uses the number
 * of drawer tabs from AnimationConfig to pick a plural summary. The two replaceable groups it
 * opens must close in reverse order before it returns.
 */
package com.android.launcher3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

import projekt.launcher.R;

public final class DrawerTabsKt {
    public static final SettingsPage buildDrawerTabs(Composer composer) {
        // Outer group; it is closed only after the SettingsPage is built, just before returning,
        // so every composer call here sits inside it.
        composer.startReplaceableGroup(-542164416);
        List breadcrumbs = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface, composer, 0), StringResources_androidKt.stringResource(R.string.section_drawer, composer, 0), StringResources_androidKt.stringResource(R.string.pages_drawer_tabs, composer, 0)});
        composer.startReplaceableGroup(805129687);
        LauncherPreferences prefs = (LauncherPreferences) composer.consume(PreferenceLocals.localPreferences);
        // The show-all value is read once while building, so the hide-duplicates switch gets
        // whatever value this State holds at this composition as its last argument.
        State showAllTabState = PreferenceStates.collectAsState(prefs.showAllTab, composer, 0);
        PreferenceStates.collectAsState(prefs.customTabsPref, composer, 0);
        // This count feeds both the plural choice and its format argument; for example 3 tabs
        // selects the plural form for 3 with 3 substituted into the summary.
        int size = AnimationConfig.loadDrawerTabs().size();
        SettingsItem.Preference[] entries = new SettingsItem.Preference[4];
        entries[0] = new SettingsItem.Preference.ValueSwitchItem(prefs.showAllTab, StringResources_androidKt.stringResource(R.string.drawer_tabs_show_all_tab_title, composer, 0), StringResources_androidKt.stringResource(R.string.drawer_tabs_show_all_tab_summary, composer, 0));
        entries[1] = new SettingsItem.Preference.ValueSwitchItem(prefs.showWorkTab, StringResources_androidKt.stringResource(R.string.drawer_tabs_show_work_tab_title, composer, 0), StringResources_androidKt.stringResource(R.string.drawer_tabs_show_work_tab_summary, composer, 0));
        // The duplicate option depends on the "show all" tab being enabled
        entries[2] = new SettingsItem.Preference.ValueSwitchItem(prefs.hideDuplicates, StringResources_androidKt.stringResource(R.string.drawer_tabs_hide_duplicate_title, composer, 0), StringResources_androidKt.stringResource(R.string.drawer_tabs_hide_duplicate_summary, composer, 0), ((Boolean) showAllTabState.getValue()).booleanValue());
        String string = StringResources_androidKt.stringResource(R.string.drawer_custom_tabs_title, composer, 0);
        Object countArg = Integer.valueOf(size);
        String quantityString = StringResources_androidKt.pluralStringResource(R.plurals.drawer_custom_tabs_summary, size, new Object[]{countArg}, composer, 0);
        entries[3] = new SettingsItem.Preference.NavigationItem(string, quantityString, null, true, "custom_tabs");
        List entryList = CollectionsKt.listOf(entries);
        composer.endReplaceableGroup();
        SettingsPage page = new SettingsPage("interface_drawer_tabs", breadcrumbs, entryList);
        composer.endReplaceableGroup();
        return page;
    }
}

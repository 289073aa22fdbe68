package com.android.launcher3;

import java.util.List;

import projekt.launcher.R;

public final class DrawerTabsKt {
    public static final PreferencePage buildDrawerTabs(UiComposer composer) {
        // Each startGroup must be matched by an endGroup before returning; the outer group closes
        // after the page is built.
        composer.startGroup(-542164416);
        ComposeDefaults$Companion companion = ComposeDefaults.COMPANION;
        List breadcrumbs = CollectionUtils.listOf(new String[]{ComposeResources.stringResource(R.string.home_category_layout_subcategory_interface, composer), ComposeResources.stringResource(R.string.section_drawer, composer), ComposeResources.stringResource(R.string.pages_drawer_tabs, composer)});
        composer.startGroup(805129687);
        LauncherPreferences prefs = (LauncherPreferences) composer.consume(PreferenceLocals.LOCAL_PREFERENCES);
        // The state is read below so the duplicate switch's enabled flag follows the current
        // show-all value.
        ValueState showAllTabState = PrefStates.collectAsState(prefs.showAllTab, composer);
        // Collected for its effect of observing custom tab changes; the count itself is read from
        // getCustomDrawerTabs.
        PrefStates.collectAsState(prefs.customTabsPref, composer);
        int size = LauncherUtilities.getCustomDrawerTabs().size();
        PreferenceModel.Entry[] entries = new PreferenceModel.Entry[4];
        entries[0] = new PreferenceModel.Entry.SwitchEntry(prefs.showAllTab, ComposeResources.stringResource(R.string.drawer_tabs_show_all_tab_title, composer), ComposeResources.stringResource(R.string.drawer_tabs_show_all_tab_summary, composer), false, false, false, null, 248);
        entries[1] = new PreferenceModel.Entry.SwitchEntry(prefs.showWorkTab, ComposeResources.stringResource(R.string.drawer_tabs_show_work_tab_title, composer), ComposeResources.stringResource(R.string.drawer_tabs_show_work_tab_summary, composer), false, false, false, null, 248);
        // The duplicate option depends on the "show all" tab being enabled
        entries[2] = new PreferenceModel.Entry.SwitchEntry(prefs.hideDuplicates, ComposeResources.stringResource(R.string.drawer_tabs_hide_duplicate_title, composer), ComposeResources.stringResource(R.string.drawer_tabs_hide_duplicate_summary, composer), false, ((Boolean) showAllTabState.getValue()).booleanValue(), false, null, 216);
        String string = ComposeResources.stringResource(R.string.drawer_custom_tabs_title, composer);
        Object countArg = Integer.valueOf(size);
        // Passes size both to pick the plural form and as the format argument, e.g. 3 selects the
        // plural for 3 and fills in "3".
        String quantityString = ResourceAccess.resources(composer).getQuantityString(R.plurals.drawer_custom_tabs_summary, size, countArg);
        // Opens the route "custom_tabs" when selected.
        entries[3] = new PreferenceModel.Entry.NavigationEntry(string, quantityString, null, false, false, "custom_tabs", 60);
        List entryList = CollectionUtils.listOf(entries);
        // Closes the inner group opened before reading preferences.
        composer.endGroup();
        PreferencePage page = new PreferencePage("interface_drawer_tabs", breadcrumbs, entryList);
        composer.endGroup();
        return page;
    }
}

/*
 * Builds the settings page for drawer folders inside a composition: a breadcrumb trail of three
 * localized titles and three items, which are two switches bound to preferences and a navigation
 * entry whose summary counts the folders. Everything read from the composer sits inside two nested
 * replaceable groups, and the inner group has to close before the outer one.
 */
package com.android.launcher3;

import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class DrawerFoldersSettingsKt {
    public static final SettingsPage createDrawerFoldersSettings(Composer composer) {
        composer.startReplaceableGroup(-1549183954);
        // Breadcrumbs run from the outermost section to this page.
        List breadcrumbs = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface, composer, 0), StringResources_androidKt.stringResource(R.string.section_drawer, composer, 0),
                StringResources_androidKt.stringResource(R.string.pages_drawer_folders, composer, 0)});
        composer.startReplaceableGroup(-1450513036);
        LauncherPreferences prefs = (LauncherPreferences) composer.consume(PreferenceLocals.localPreferences);
        // The returned state is not kept; only the call itself is made here.
        PreferenceStates.collectAsState(prefs.customFolders, composer, 0);
        // folderCount comes from AnimationConfig.loadDrawerFolders, not from the customFolders
        // value collected above.
        int folderCount = AnimationConfig.loadDrawerFolders().size();
        SettingsItem.Preference[] items = new SettingsItem.Preference[3];
        MutableValue<Boolean> showFirstPref = prefs.drawerFoldersShowFirst;
        String showFirstTitle = StringResources_androidKt.stringResource(R.string.drawer_folders_show_first_title, composer, 0);
        String showFirstSummary = StringResources_androidKt.stringResource(R.string.drawer_folders_show_first_summary, composer, 0);
        items[0] = new SettingsItem.Preference.ValueSwitchItem(showFirstPref, showFirstTitle, showFirstSummary);
        MutableValue<Boolean> keepAppsPref = prefs.drawerFoldersKeepApps;
        String keepAppsTitle = StringResources_androidKt.stringResource(R.string.drawer_folders_keep_apps, composer, 0);
        // The keep-apps switch has no summary, so null is passed.
        items[1] = new SettingsItem.Preference.ValueSwitchItem(keepAppsPref, keepAppsTitle, null);
        String customFoldersTitle = StringResources_androidKt.stringResource(R.string.drawer_custom_folders_title, composer, 0);
        Object[] formatArgs = {folderCount};
        // folderCount both picks the plural form and fills its placeholder; for example 1 selects
        // the singular text showing 1.
        String quantityString = StringResources_androidKt.pluralStringResource(R.plurals.drawer_custom_folders_summary, folderCount, Arrays.copyOf(formatArgs, 1), composer, 0);
        Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026g(id, count, *formatArgs)");
        // The entry is keyed "custom_folders"; null and true are passed straight to
        // NavigationItem.
        items[2] = new SettingsItem.Preference.NavigationItem(customFoldersTitle, quantityString, null,
                true, "custom_folders");
        List itemList = CollectionsKt.listOf(items);
        // Closes the inner group opened for the preference reads; the outer group closes after the
        // page is built.
        composer.endReplaceableGroup();
        // "interface_drawer_folders" is the page key, paired with the breadcrumbs and the three
        // items.
        SettingsPage page = new SettingsPage("interface_drawer_folders", breadcrumbs, itemList);
        composer.endReplaceableGroup();
        return page;
    }
}

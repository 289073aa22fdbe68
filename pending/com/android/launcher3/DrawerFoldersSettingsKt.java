package com.android.launcher3;

import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;
import kotlin.io.CloseableKt;
import androidx.compose.runtime.Composer;
import com.google.android.gms.common.internal.ResourceUtils;
import androidx.compose.material3.Shapes;

public final class DrawerFoldersSettingsKt {
    public static final SettingsPage createDrawerFoldersSettings(Composer composer) {
        // Start and end groups must stay balanced; the inner group opened below closes before the
        // outer one.
        composer.startReplaceableGroup(-1549183954);
        ComposableSingletonsLambda singletons = ComposableSingletons.lambda;
        List breadcrumbs = CollectionUtils.listOf(new String[]{Strings.stringResource(R.string.home_category_layout_subcategory_interface,
                composer), Strings.stringResource(R.string.section_drawer, composer),
                Strings.stringResource(R.string.pages_drawer_folders, composer)});
        composer.startReplaceableGroup(-1450513036);
        LauncherPreferences prefs = (LauncherPreferences) composer.consume(PreferenceLocals.localPreferences);
        // Observing customFolders makes this page recompose when folders change, so the count
        // below stays current.
        CloseableKt.observe(prefs.customFolders, composer);
        // The folder count selects the plural form and fills the summary, e.g. 3 folders gives the
        // "other" form formatted with 3.
        int folderCount = Shapes.getFolders().size();
        PreferenceModel.Item[] items = new PreferenceModel.Item[3];
        MutableValue<Boolean> showFirstPref = prefs.drawerFoldersShowFirst;
        String showFirstTitle = Strings.stringResource(R.string.drawer_folders_show_first_title, composer);
        String showFirstSummary = Strings.stringResource(R.string.drawer_folders_show_first_summary, composer);
        // The trailing numbers are default masks telling the constructor which later arguments to
        // fill with defaults.
        items[0] = new PreferenceModel.Item.SwitchItem(showFirstPref, showFirstTitle, showFirstSummary, false, false,
                false, null, 248);
        MutableValue<Boolean> keepAppsPref = prefs.drawerFoldersKeepApps;
        String keepAppsTitle = Strings.stringResource(R.string.drawer_folders_keep_apps, composer);
        items[1] = new PreferenceModel.Item.SwitchItem(keepAppsPref, keepAppsTitle, null, false, false,
                false, null, 252);
        String customFoldersTitle = Strings.stringResource(R.string.drawer_custom_folders_title, composer);
        Object[] formatArgs = {folderCount};
        String quantityString = ResourceUtils.getResources(composer)
                .getQuantityString(R.plurals.drawer_custom_folders_summary, folderCount, Arrays.copyOf(formatArgs, 1));
        KotlinIntrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026g(id, count, *formatArgs)");
        // "custom_folders" is the route this item navigates to.
        items[2] = new PreferenceModel.Item.NavigationItem(customFoldersTitle, quantityString, null,
                false, false, "custom_folders", 60);
        List itemList = CollectionUtils.listOf(items);
        composer.endReplaceableGroup();
        // "interface_drawer_folders" identifies this page; breadcrumbs list the path interface,
        // drawer, folders.
        SettingsPage page = new SettingsPage("interface_drawer_folders", breadcrumbs, itemList);
        composer.endReplaceableGroup();
        return page;
    }
}

/*
 * Builds the root "home" settings page during a Compose composition and returns it as a
 * SettingsPage. It first creates thirteen fixed navigation entries from string and vector
 * resources. A test entry uses a bug-report icon that is drawn from path data once and then kept
 * in a static cache. It then appends an action to set this app as the default launcher, enabled
 * only while the app is not the default; that status is remembered and updated through an
 * activity-result callback. A contact-support action is added only when the installer is the Play
 * Store.
 */
package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

import projekt.launcher.R;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCategoriesKt {

    /**
     * Must run inside composition, since it reads composition locals and remembered slots; the two
     * groups opened here are closed in reverse order at the end, and an unmatched start or end
     * would corrupt the composer's group structure.
     */
    public static final SettingsPage buildHomePage(Composer composer) {
        composer.startReplaceableGroup(-101040594);
        // Not filled anywhere; it goes unchanged into the page as its second constructor argument.
        final List<String> emptyListHolder = CollectionsKt.emptyList();
        composer.startReplaceableGroup(425555696);
        // The context is reused for the home-role check, the package manager lookups, and both
        // actions created further down.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Slots 0 to 12 are all filled below; later items are appended to the list made from this
        // array, not to the array.
        SettingsItem[] itemArray = new SettingsItem[13];
        String colorsTitle = StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_colors, composer, 0);
        String colorsSummary = StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_colors_summary, composer, 0);
        // Each entry takes a title, a summary, an icon, an enabled flag and a string key; every
        // key in this array is distinct.
        itemArray[0] = new SettingsItem.Preference.NavigationItem(colorsTitle, colorsSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_theming_colors, composer, 8), true, "colors");
        String iconographyTitle = StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_iconography, composer, 0);
        String iconographySummary = StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_iconography_summary, composer, 0);
        itemArray[1] = new SettingsItem.Preference.NavigationItem(iconographyTitle, iconographySummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_theming_iconography, composer, 8), true, "iconography");
        String typographyTitle = StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_typography, composer, 0);
        String typographySummary = StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_typography_summary, composer, 0);
        // The entries leave `enabled` at its default, true (their default-argument masks, 56 and
        // 24, marked it so); only the test screen's entry sets it, to false.
        itemArray[2] = new SettingsItem.Preference.NavigationItem(typographyTitle, typographySummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_theming_typography, composer, 8), true, "typography");
        String interfaceTitle = StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface, composer, 0);
        String interfaceSummary = StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface_summary, composer, 0);
        itemArray[3] = new SettingsItem.Preference.NavigationItem(interfaceTitle, interfaceSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_layout_pages, composer, 8), true, "interface");
        String gridsTitle = StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_grids, composer, 0);
        String gridsSummary = StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_grids_summary, composer, 0);
        // The key "grid" is not built from the resource name (compare "backup_restore" below), so
        // a key can change without renaming any resource.
        itemArray[4] = new SettingsItem.Preference.NavigationItem(gridsTitle, gridsSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_layout_grid, composer, 8), true, "grid");
        String widgetsTitle = StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_widgets, composer, 0);
        String widgetsSummary = StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_widgets_summary, composer, 0);
        itemArray[5] = new SettingsItem.Preference.NavigationItem(widgetsTitle, widgetsSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_layout_widgets, composer, 8), true, "widgets");
        String gesturesTitle = StringResources_androidKt.stringResource(R.string.home_category_behaviour_subcategory_gestures, composer, 0);
        String gesturesSummary = StringResources_androidKt.stringResource(R.string.home_category_behaviour_subcategory_gestures_summary, composer, 0);
        itemArray[6] = new SettingsItem.Preference.NavigationItem(gesturesTitle, gesturesSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_behaviour_gestures, composer, 8), true, "gestures");
        String animationsTitle = StringResources_androidKt.stringResource(R.string.home_category_behaviour_subcategory_animations, composer, 0);
        String animationsSummary = StringResources_androidKt.stringResource(R.string.home_category_behaviour_subcategory_animations_summary, composer, 0);
        itemArray[7] = new SettingsItem.Preference.NavigationItem(animationsTitle, animationsSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_behaviour_animations, composer, 8), true, "animations");
        String backupResetTitle = StringResources_androidKt.stringResource(R.string.home_category_backup_reset_subcategory_backup_reset, composer, 0);
        String backupResetSummary = StringResources_androidKt.stringResource(R.string.home_category_backup_reset_subcategory_backup_reset_summary, composer, 0);
        itemArray[8] = new SettingsItem.Preference.NavigationItem(backupResetTitle, backupResetSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_backup_reset_item, composer, 8), true, "backup_restore");
        String integrationsTitle = StringResources_androidKt.stringResource(R.string.home_category_integrations, composer, 0);
        String integrationsSummary = StringResources_androidKt.stringResource(R.string.home_category_integrations_summary, composer, 0);
        itemArray[9] = new SettingsItem.Preference.NavigationItem(integrationsTitle, integrationsSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_settings_integration, composer, 8), true, "integrations");
        String debuggingTitle = StringResources_androidKt.stringResource(R.string.home_category_advanced_subcategory_debugging, composer, 0);
        String debuggingSummary = StringResources_androidKt.stringResource(R.string.home_category_advanced_subcategory_debugging_summary, composer, 0);
        itemArray[10] = new SettingsItem.Preference.NavigationItem(debuggingTitle, debuggingSummary, VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_advanced_debugging, composer, 8), true, "debugging");

        // The bug report icon is built once and cached
        ImageVector imageVector = BugReportIcon.cachedIcon;
        // Null only until the first build finishes, so the path data below runs once, and every
        // later page build reuses the same vector.
        if (imageVector == null) {
            ImageVector.Builder builder = VectorIcons.builder("Filled.BugReport");

            // Calls without "Relative" use absolute coordinates; "Relative" calls move from the
            // current point, so their order matters.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(20.0f, 8.0f);
            pathBuilder.horizontalLineToRelative(-2.81f);
            pathBuilder.curveToRelative(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
            pathBuilder.lineTo(17.0f, 4.41f);
            pathBuilder.lineTo(15.59f, 3.0f);
            pathBuilder.lineToRelative(-2.17f, 2.17f);
            pathBuilder.curveTo(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
            pathBuilder.curveToRelative(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f);
            pathBuilder.lineTo(8.41f, 3.0f);
            pathBuilder.lineTo(7.0f, 4.41f);
            pathBuilder.lineToRelative(1.62f, 1.63f);
            pathBuilder.curveTo(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
            pathBuilder.lineTo(4.0f, 8.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(2.09f);
            pathBuilder.curveToRelative(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            pathBuilder.lineTo(4.0f, 12.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            pathBuilder.curveToRelative(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
            pathBuilder.lineTo(4.0f, 16.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(2.81f);
            pathBuilder.curveToRelative(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
            pathBuilder.reflectiveCurveToRelative(4.15f, -1.21f, 5.19f, -3.0f);
            pathBuilder.lineTo(20.0f, 18.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(-2.09f);
            pathBuilder.curveToRelative(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
            pathBuilder.verticalLineToRelative(-1.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(-1.0f);
            pathBuilder.curveToRelative(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
            pathBuilder.lineTo(20.0f, 10.0f);
            pathBuilder.lineTo(20.0f, 8.0f);
            pathBuilder.close();
            // Second subpath: from (14,16), −4 across gives (10,16), −2 down gives (10,14), +4
            // gives (14,14), +2 returns to (14,16), a 4×2 rectangle.
            pathBuilder.moveTo(14.0f, 16.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.close();
            // The same 4×2 rectangle moved up four units, spanning y 10 to 12.
            pathBuilder.moveTo(14.0f, 12.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.close();
            // The nodes must be added before build; the cache is set only after build, so it never
            // holds a half-built icon.
            VectorIcons.addPath(builder, pathBuilder.getNodes());
            imageVector = builder.build();
            BugReportIcon.cachedIcon = imageVector;
        }
        // The only entry created disabled; its title and summary are literals rather than string
        // resources.
        itemArray[11] = new SettingsItem.Preference.NavigationItem("Test screen", "For testing purposes", imageVector, false, "test");

        String aboutTitle = StringResources_androidKt.stringResource(R.string.about_hyperion, composer, 0);
        // The summary is a fixed literal rather than a string resource, so it only changes when
        // this line is edited.
        itemArray[12] = new SettingsItem.Preference.NavigationItem(aboutTitle, "v2.0.24 (20024)", VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_info_no_shadow_settings, composer, 8), true, "about");
        // Copies the thirteen items into a mutable list so the actions below can be appended.
        List<SettingsItem> ArrayUtilsList = CollectionsKt.mutableListOf(itemArray);
        composer.startReplaceableGroup(-492369756);
        // On the first composition the slot holds Composer.Empty, so the default-launcher check
        // runs only then; after that the stored state is returned, and its value changes only when
        // something writes to it.
        Object object = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (object == empty) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            boolean isDefault;
            // RoleManager exists from API 29, where holding ROLE_HOME means this app is the
            // default home app.
            if (Build.VERSION.SDK_INT >= 29) {
                Object systemService = ContextCompat.getSystemService(context, RoleManager.class);
                // Throws if the system gives no RoleManager, instead of failing later on a null.
                Intrinsics.checkNotNull(systemService);
                isDefault = ((RoleManager) systemService).isRoleHeld(RoleManager.ROLE_HOME);
            } else {
                // Without the role API, compare the resolved home activity with this package
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only the activity that would
                // handle HOME by default is returned.
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 65536);
                ActivityInfo activityInfo;
                String packageName;
                if (resolveInfo != null && (activityInfo = resolveInfo.activityInfo) != null) {
                    packageName = activityInfo.packageName;
                } else {
                    packageName = null;
                }
                // areEqual accepts null, so when nothing is resolved the result is false.
                isDefault = Intrinsics.areEqual(packageName, context.getPackageName());
            }
            // With structural equality, writing the same Boolean again does not trigger
            // recomposition.
            object = SnapshotStateKt.mutableStateOf(isDefault, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(object);
        }
        composer.endReplaceableGroup();
        MutableState<Boolean> deferred = (MutableState<Boolean>) object;
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        composer.startReplaceableGroup(1157296644);
        // changed is true when this state object differs from the one seen last time; since the
        // state is remembered, the callback is normally built only once.
        boolean changed = composer.changed(deferred);
        Object callback = composer.rememberedValue();
        // Rebuilding the callback when the state changes keeps it writing into the state this
        // composition reads, not an old one.
        if (changed || callback == empty) {
            callback = new DefaultLauncherResultCallback(deferred);
            composer.updateRememberedValue(callback);
        }
        composer.endReplaceableGroup();
        // Results of the launched activity are passed to the callback, which holds the same state
        // that the check above filled in.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) callback, composer, 8);
        ImageVector launcherIcon = HomeKt.getHome(Icons.Filled.INSTANCE);
        // Reading the state here subscribes this composition to it. For example, if the check
        // stored true, canSetDefault is false and the item is shown disabled; when the state
        // flips, the page recomposes with the new flag.
        boolean canSetDefault = !((Boolean) deferred.getValue()).booleanValue();
        // Holds the context and the launcher, so the launched activity's result is passed to the
        // callback above.
        SetDefaultLauncherAction setDefaultAction = new SetDefaultLauncherAction(context, launcher);
        // Appended at index 13, after the About entry; the title and summary are literals.
        ArrayUtilsList.add(new SettingsItem.Preference.ActionItem("Set Hyperion as default launcher", "Allows access to app shortcuts and more", launcherIcon, canSetDefault, setDefaultAction));

        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        String ownPackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(ownPackageName, "context.packageName");
        // Asks the package manager which package installed this app.
        String installerPackageName = InstallSource.getInstallerPackageName(packageManager, ownPackageName);
        // Support contact is only offered for Play Store installs
        if (Intrinsics.areEqual(installerPackageName, "com.android.vending")) {
            String supportTitle = StringResources_androidKt.stringResource(R.string.contact_support, composer, 0);
            String supportSummary = StringResources_androidKt.stringResource(R.string.contact_support_summary, composer, 0);
            ImageVector sendIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_send, composer, 8);
            ContactSupportAction contactSupportAction = new ContactSupportAction(context);
            // When present, this is index 14, so the page holds either 14 or 15 items.
            ArrayUtilsList.add(new SettingsItem.Preference.ActionItem(supportTitle, supportSummary, sendIcon, true, contactSupportAction));
        }
        // Closes group 425555696, opened near the top; group -101040594 must close after it.
        composer.endReplaceableGroup();
        // The page is keyed "home" and gets the empty list plus the built items.
        SettingsPage settingsPage = new SettingsPage("home", emptyListHolder, (List<SettingsItem>) ArrayUtilsList);
        composer.endReplaceableGroup();
        return settingsPage;
    }
}

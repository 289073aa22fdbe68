package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the settings home page: thirteen fixed navigation entries, then a default-launcher
 * action, then a support action only for Play Store installs.
 */
public final class HomeCategoriesKt {

    /**
     * Group starts and ends must stay paired; this method opens two groups and closes both before
     * returning, after the nested groups close.
     */
    public static final SettingsPage buildHomePage(Composer composer) {
        composer.startReplaceableGroup(-101040594);
        final ComposableSingletons.ComposableLambda composableSingletonsLambda = ComposableSingletons.lambda1;
        final EmptyListHolder emptyListHolder = EmptyListHolder.INSTANCE;
        composer.startReplaceableGroup(425555696);
        Context context = (Context) composer.consume(LocalContext.KEY);
        // Size must equal the number of fixed entries filled below, indexes 0 through 12; a missed
        // slot would leave a null item in the list.
        SettingsItem[] itemArray = new SettingsItem[13];
        String colorsTitle = Strings.stringResource(R.string.home_category_theme_subcategory_colors, composer);
        String colorsSummary = Strings.stringResource(R.string.home_category_theme_subcategory_colors_summary, composer);
        itemArray[0] = new SettingsItem.Preference.NavigationItem(colorsTitle, colorsSummary, VectorResources.vectorResource(R.drawable.ic_theming_colors, composer), false, false, "colors", 56);
        String iconographyTitle = Strings.stringResource(R.string.home_category_theme_subcategory_iconography, composer);
        String iconographySummary = Strings.stringResource(R.string.home_category_theme_subcategory_iconography_summary, composer);
        itemArray[1] = new SettingsItem.Preference.NavigationItem(iconographyTitle, iconographySummary, VectorResources.vectorResource(R.drawable.ic_theming_iconography, composer), false, false, "iconography", 56);
        String typographyTitle = Strings.stringResource(R.string.home_category_theme_subcategory_typography, composer);
        String typographySummary = Strings.stringResource(R.string.home_category_theme_subcategory_typography_summary, composer);
        // Typography is the only entry passing true as the second flag, and it also carries 24
        // where its neighbours carry 56.
        itemArray[2] = new SettingsItem.Preference.NavigationItem(typographyTitle, typographySummary, VectorResources.vectorResource(R.drawable.ic_theming_typography, composer), false, true, "typography", 24);
        String interfaceTitle = Strings.stringResource(R.string.home_category_layout_subcategory_interface, composer);
        String interfaceSummary = Strings.stringResource(R.string.home_category_layout_subcategory_interface_summary, composer);
        itemArray[3] = new SettingsItem.Preference.NavigationItem(interfaceTitle, interfaceSummary, VectorResources.vectorResource(R.drawable.ic_layout_pages, composer), false, false, "interface", 56);
        String gridsTitle = Strings.stringResource(R.string.home_category_layout_subcategory_grids, composer);
        String gridsSummary = Strings.stringResource(R.string.home_category_layout_subcategory_grids_summary, composer);
        itemArray[4] = new SettingsItem.Preference.NavigationItem(gridsTitle, gridsSummary, VectorResources.vectorResource(R.drawable.ic_layout_grid, composer), false, false, "grid", 56);
        String widgetsTitle = Strings.stringResource(R.string.home_category_layout_subcategory_widgets, composer);
        String widgetsSummary = Strings.stringResource(R.string.home_category_layout_subcategory_widgets_summary, composer);
        itemArray[5] = new SettingsItem.Preference.NavigationItem(widgetsTitle, widgetsSummary, VectorResources.vectorResource(R.drawable.ic_layout_widgets, composer), false, false, "widgets", 56);
        String gesturesTitle = Strings.stringResource(R.string.home_category_behaviour_subcategory_gestures, composer);
        String gesturesSummary = Strings.stringResource(R.string.home_category_behaviour_subcategory_gestures_summary, composer);
        itemArray[6] = new SettingsItem.Preference.NavigationItem(gesturesTitle, gesturesSummary, VectorResources.vectorResource(R.drawable.ic_behaviour_gestures, composer), false, false, "gestures", 56);
        String animationsTitle = Strings.stringResource(R.string.home_category_behaviour_subcategory_animations, composer);
        String animationsSummary = Strings.stringResource(R.string.home_category_behaviour_subcategory_animations_summary, composer);
        itemArray[7] = new SettingsItem.Preference.NavigationItem(animationsTitle, animationsSummary, VectorResources.vectorResource(R.drawable.ic_behaviour_animations, composer), false, false, "animations", 56);
        String backupResetTitle = Strings.stringResource(R.string.home_category_backup_reset_subcategory_backup_reset, composer);
        String backupResetSummary = Strings.stringResource(R.string.home_category_backup_reset_subcategory_backup_reset_summary, composer);
        itemArray[8] = new SettingsItem.Preference.NavigationItem(backupResetTitle, backupResetSummary, VectorResources.vectorResource(R.drawable.ic_backup_reset_item, composer), false, false, "backup_restore", 56);
        String integrationsTitle = Strings.stringResource(R.string.home_category_integrations, composer);
        String integrationsSummary = Strings.stringResource(R.string.home_category_integrations_summary, composer);
        itemArray[9] = new SettingsItem.Preference.NavigationItem(integrationsTitle, integrationsSummary, VectorResources.vectorResource(R.drawable.ic_settings_integration, composer), false, false, "integrations", 56);
        String debuggingTitle = Strings.stringResource(R.string.home_category_advanced_subcategory_debugging, composer);
        String debuggingSummary = Strings.stringResource(R.string.home_category_advanced_subcategory_debugging_summary, composer);
        itemArray[10] = new SettingsItem.Preference.NavigationItem(debuggingTitle, debuggingSummary, VectorResources.vectorResource(R.drawable.ic_advanced_debugging, composer), false, false, "debugging", 56);

        // The bug report icon is built once and cached
        ImageVector imageVector = BugReportIcon.cachedIcon;
        // The check and store are not synchronized, so two first callers may each build the icon;
        // either result is kept and both are equivalent.
        if (imageVector == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.BugReport");
            int fillType = VectorDefaults.defaultFillType;
            long fillColor = ColorValue.DEFAULT;
            SolidFill fill = new SolidFill(fillColor);

            VectorPathBuilder pathBuilder = new VectorPathBuilder(0);
            // Path coordinates are in the same units as the outline's own moveTo values; the outer
            // shape spans x 4 to 20 and y about 3 to 21.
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
            // The two later subpaths cut the inner bars: each is a 4 by 2 rectangle, at y 14 to 16
            // and at y 10 to 12.
            pathBuilder.moveTo(14.0f, 16.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(14.0f, 12.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.close();
            ImageVector.Builder.addPath(builder, pathBuilder.nodes, fill);
            imageVector = builder.build();
            BugReportIcon.cachedIcon = imageVector;
        }
        // The test entry uses literal text rather than string resources, so it is not translated.
        itemArray[11] = new SettingsItem.Preference.NavigationItem("Test screen", "For testing purposes", imageVector, false, false, "test", 40);

        String aboutTitle = Strings.stringResource(R.string.about_hyperion, composer);
        // The version summary is a literal and must be edited by hand when the version changes.
        itemArray[12] = new SettingsItem.Preference.NavigationItem(aboutTitle, "v2.0.24 (20024)", VectorResources.vectorResource(R.drawable.ic_info_no_shadow_settings, composer), false, false, "about", 56);
        // A mutable list is required because action items are appended after the fixed entries.
        List<SettingsItem> ArrayUtilsList = ListFactory.mutableListOf(itemArray);
        composer.startReplaceableGroup(-492369756);
        Object object = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
        // The default-launcher state is computed only once per composition slot; later
        // recompositions reuse the remembered state instead of querying the system again.
        if (object == empty) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            boolean isDefault;
            // On Q and later the home role decides; the system service is asserted non-null, so a
            // missing RoleManager throws here.
            if (SdkChecks.ATLEAST_Q) {
                Object systemService = SystemServices.getSystemService(context, RoleManager.class);
                Intrinsics.checkNotNull(systemService);
                isDefault = RoleHelper.isHomeRoleHeld((RoleManager) systemService);
            } else {
                // Without the role API, compare the resolved home activity with this package
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // The flag asks the package manager to consider only default-category activities
                // when resolving home.
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 65536);
                ActivityInfo activityInfo;
                String packageName;
                // When nothing resolves, the package name stays null and the comparison below
                // yields false, so the action is offered.
                if (resolveInfo != null && (activityInfo = resolveInfo.activityInfo) != null) {
                    packageName = activityInfo.packageName;
                } else {
                    packageName = null;
                }
                isDefault = Intrinsics.areEqual(packageName, context.getPackageName());
            }
            object = StateFactory.stateOf(isDefault);
            composer.updateRememberedValue(object);
        }
        composer.endReplaceableGroup();
        ObservableValue deferred = (ObservableValue) object;
        StartActivityForResultContract contract = new StartActivityForResultContract();
        composer.startReplaceableGroup(1157296644);
        // The callback is rebuilt whenever the remembered state object changes, so it always
        // writes into the state currently read below.
        boolean changed = composer.changed(deferred);
        Object callback = composer.rememberedValue();
        if (changed || callback == empty) {
            callback = new DefaultLauncherResultCallback(deferred);
            composer.updateRememberedValue(callback);
        }
        composer.endReplaceableGroup();
        // The launcher must be created on every composition, in the same order, for the result
        // registration to stay attached.
        ResultLauncher launcher = ActivityResultLaunchers.rememberLauncher(contract, (Function1) callback, composer);
        ImageVector launcherIcon = DefaultLauncherIcon.getIcon();
        // The set-default action is enabled only while this app is not yet the default home app;
        // the callback updates the state after the system dialog returns.
        boolean canSetDefault = !((Boolean) deferred.getValue()).booleanValue();
        SetDefaultLauncherAction setDefaultAction = new SetDefaultLauncherAction(context, launcher);
        ArrayUtilsList.add(new SettingsItem.Preference.ActionItem("Set Hyperion as default launcher", "Allows access to app shortcuts and more", launcherIcon, false, canSetDefault, setDefaultAction, 104));

        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        String ownPackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(ownPackageName, "context.packageName");
        // The installer name may be null for sideloaded installs; the equality check below treats
        // null as not from the store.
        String installerPackageName = InstallSource.getInstallerPackageName(packageManager, ownPackageName);
        // Support contact is only offered for Play Store installs
        if (Intrinsics.areEqual(installerPackageName, "com.android.vending")) {
            String supportTitle = Strings.stringResource(R.string.contact_support, composer);
            String supportSummary = Strings.stringResource(R.string.contact_support_summary, composer);
            ImageVector sendIcon = VectorResources.vectorResource(R.drawable.ic_send, composer);
            ContactSupportAction contactSupportAction = new ContactSupportAction(context);
            ArrayUtilsList.add(new SettingsItem.Preference.ActionItem(supportTitle, supportSummary, sendIcon, false, false, contactSupportAction, 120));
        }
        // Closes the group opened before the context was read; it must follow the conditional add
        // so both paths close it once.
        composer.endReplaceableGroup();
        // The page route is home and it has no extra entries in its second list.
        SettingsPage settingsPage = new SettingsPage("home", emptyListHolder, (List<SettingsItem>) ArrayUtilsList);
        composer.endReplaceableGroup();
        return settingsPage;
    }
}

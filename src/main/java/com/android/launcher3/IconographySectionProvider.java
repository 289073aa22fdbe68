/*
 * Builds the settings page for icon appearance and notification badges during composition: four
 * navigation rows, a group of icon style preferences and a group of badge preferences. Titles and
 * icons come from resources. List options come from installed icon packs and from parallel
 * value/label string arrays, and preferences bind to settings held by an IconographyState read
 * from a composition local. Objects that must outlive a single composition, such as the icon pack
 * repository, the notification access flow and two boolean flags, sit in the Composer's remember
 * slots. The notification access status picks the badging summary text, gates a dialog and keys a
 * launched effect that is handed a handler wrapping the flag that enables the other badge rows.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class IconographySectionProvider {
    /**
     * Created once when the class loads, so every caller shares the same Modifier instance.
     */
    public static final Modifier defaultPadding = SettingsModifiers.sizedPadding(6, 40);

    /**
     * Must run inside an active composition with the given Composer. Each startReplaceGroup below
     * is matched by an endReplaceGroup in the same nesting order on every path, which lets the
     * Composer line up its remembered slots between compositions. Returns a page whose entries
     * are, in order, four navigation items, the icon style group and the notification group.
     */
    public static final SettingsPage buildIconographySection(Composer $composer) {
        $composer.startReplaceGroup(580446286);
        List subcategories = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_iconography,
                $composer, 0));

        // Layout entries
        $composer.startReplaceGroup(-149877282);
        // Slots 0 to 3 hold navigation items and are filled first; slots 4 and 5 are filled only
        // after their groups are built further down, before the array is wrapped into the page
        // list.
        SettingsItem[] entries = new SettingsItem[6];
        String desktopTitle = StringResources_androidKt.stringResource(R.string.section_desktop, $composer, 0);
        ImageVector desktopIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_desktop, $composer, 8);
        // Each navigation item pairs a resource title and vector icon with its own distinct key
        // string; the null and true arguments are the same for all four.
        entries[0] = new SettingsItem.Preference.NavigationItem(desktopTitle, null, desktopIcon, true, "iconography_desktop");
        String dockTitle = StringResources_androidKt.stringResource(R.string.section_dock, $composer, 0);
        ImageVector dockIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_dock, $composer, 8);
        entries[1] = new SettingsItem.Preference.NavigationItem(dockTitle, null, dockIcon, true, "iconography_dock");
        String drawerTitle = StringResources_androidKt.stringResource(R.string.section_drawer, $composer, 0);
        ImageVector drawerIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_drawer, $composer, 8);
        entries[2] = new SettingsItem.Preference.NavigationItem(drawerTitle, null, drawerIcon, true, "iconography_drawer");
        String folderTitle = StringResources_androidKt.stringResource(R.string.settings_folder_title, $composer, 0);
        ImageVector folderIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_iconography_folder, $composer, 8);
        entries[3] = new SettingsItem.Preference.NavigationItem(folderTitle, null, folderIcon, true, "iconography_folder");

        // Icon style entries
        $composer.startReplaceGroup(-1104825690);
        // The cast assumes the composition local holds an IconographyState; its settings feed
        // every icon style row below.
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        IconographyState state = (IconographyState) $composer.consume(PreferenceLocals.LOCAL_STATE);

        // Icon pack entry
        $composer.startReplaceGroup(-492369756);
        // Remember pattern: the Composer returns its empty marker only on the first composition at
        // this slot, so the repository is fetched once and the stored instance is reused on every
        // recomposition.
        Object rememberedValue = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = LauncherAppState.getInstance().getIconPackRepository();
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceGroup();
        IconPackRepository iconsHandler = (IconPackRepository) rememberedValue;
        $composer.startReplaceGroup(-1694777451);
        // Called on every composition before packageEntries is read, so the map reflects whatever
        // the repository has loaded at that moment.
        iconsHandler.loadPackageEntries();
        HashMap iconPacks = iconsHandler.packageEntries;
        Intrinsics.checkNotNullExpressionValue(iconPacks, "iconsHandler.iconPacks");
        // mapCapacity sizes the map so that all icon pack entries fit without a rehash while it is
        // filled.
        int capacity = MapsKt.mapCapacity(iconPacks.size());
        LinkedHashMap iconPackOptions = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) iconPacks.entrySet()) {
            Object key = entry.getKey();
            IconPackRepository.PackEntry pack = (IconPackRepository.PackEntry) entry.getValue();
            String title = pack.label.toString();
            // Each option's preview is a remembered composable that renders IconPackPreviewContent
            // for that pack.
            Function2 preview = ComposableLambdaKt.rememberComposableLambda(801228447, true, new IconPackPreviewContent(pack), $composer, 54);
            iconPackOptions.put(key, new SettingsItem.Preference.ListItem.Option(title, preview));
        }
        // The map of options becomes a list of key/option pairs sorted by IconPackNameComparator.
        // It is made mutable so the default entry can be inserted in front.
        List iconPackRows = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) MapsKt.toList(iconPackOptions),
                new IconPackNameComparator<>()));
        String defaultTitle = StringResources_androidKt.stringResource(R.string.icon_pack_default, $composer, 0);
        Function2 defaultPreview = ComposableLambdaKt.rememberComposableLambda(-1716898200, true, new DefaultIconPackPreview(context, defaultTitle), $composer, 54);
        SettingsItem.Preference.ListItem.Option defaultIconPackEntry = new SettingsItem.Preference.ListItem.Option(defaultTitle, defaultPreview);
        // The default pack always comes first, keyed by an empty string
        iconPackRows.add(0, new Pair("", defaultIconPackEntry));
        $composer.endReplaceGroup();
        // toMap keeps list order, so the list preference sees the default first and then the
        // sorted packs.
        Map iconPackMap = MapsKt.toMap(iconPackRows);

        // The values and labels arrays are matched by position: value i gets label i. zip stops at
        // the shorter array, and toMap keeps the last label for a repeated value.
        String[] iconOverrideValues = context.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        String[] iconOverrideLabels = context.getResources().getStringArray(R.array.icon_shape_override_paths_names);
        Intrinsics.checkNotNullExpressionValue(iconOverrideValues, "key");
        Intrinsics.checkNotNullExpressionValue(iconOverrideLabels, "label");
        Map iconOverridePairs = MapsKt.toMap(ArraysKt.zip(iconOverrideValues,
                iconOverrideLabels));
        int overrideCapacity = MapsKt.mapCapacity(iconOverridePairs.size());
        Map iconShapeOverrideMap = new LinkedHashMap<>(overrideCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) iconOverridePairs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "it.value");
            String title = (String) value;
            // The preview receives the whole entry and the context, so it has both the override
            // value and its label.
            Function2 preview = ComposableLambdaKt.rememberComposableLambda(476735694, true, new IconShapeOverridePreview(entry, context), $composer, 54);
            iconShapeOverrideMap.put(key, new SettingsItem.Preference.ListItem.Option(title, preview));
        }

        ThemeSettings.Setting<Boolean> iconShapeEnabled = state.iconShapeEnabled;
        // Both settings are observed as State so that reading their values during composition
        // recomposes this page when they change. The values are read when the color mode and color
        // rows are enabled.
        State iconShapeEnabledState = iconShapeEnabled.observeAsState($composer, 0);
        ThemeSettings.Setting<String> iconShapeColorMode = state.iconShapeColorMode;
        State iconShapeColorModeState = iconShapeColorMode.observeAsState($composer, 0);
        String iconStyleTitle = StringResources_androidKt.stringResource(R.string.theming_category_icon_style, $composer, 0);
        SettingsItem.Preference[] iconStyleItems = new SettingsItem.Preference[6];
        ThemeSettings.Setting<String> iconPack = state.iconPack;
        String iconPackTitle = StringResources_androidKt.stringResource(R.string.icon_pack_button_text, $composer, 0);
        iconStyleItems[0] = new SettingsItem.Preference.ListItem(iconPack,
                iconPackTitle, "%s", true, iconPackMap);
        ThemeSettings.Setting<String> iconShapeOverride = state.iconShapeOverride;
        String iconShapeOverrideTitle = StringResources_androidKt.stringResource(R.string.icon_shape_override_label, $composer, 0);
        // One device flag disables the shape override list, the draw switch, the color mode list
        // and the color picker together.
        boolean shapeOptionsEnabled = !DeviceFlags.SHAPE_OPTIONS_LOCKED;
        iconStyleItems[1] = new SettingsItem.Preference.ListItem(iconShapeOverride, iconShapeOverrideTitle,
                "%s", shapeOptionsEnabled, iconShapeOverrideMap);
        ThemeSettings.Setting<Boolean> themedIcons = state.themedIcons;
        String themedIconsTitle = StringResources_androidKt.stringResource(R.string.themed_icons, $composer, 0);
        iconStyleItems[2] = new SettingsItem.Preference.SwitchItem(themedIcons, themedIconsTitle, null,
                true);
        String iconShapeDrawTitle = StringResources_androidKt.stringResource(R.string.icon_shape_draw_label, $composer, 0);
        iconStyleItems[3] = new SettingsItem.Preference.SwitchItem(iconShapeEnabled, iconShapeDrawTitle, null,
                shapeOptionsEnabled);
        String colorModeTitle = StringResources_androidKt.stringResource(R.string.icon_shape_color_mode_title, $composer, 0);
        // Reading the state here ties the color mode row's enabled flag to the current draw
        // setting.
        boolean shapeEnabled = (Boolean) iconShapeEnabledState.getValue();
        Map colorModePairs = MapsKt.toMap(ArraysKt.zip(context.getResources().getStringArray(R.array.icon_shape_color_mode_values),
                context.getResources().getStringArray(R.array.icon_shape_color_mode_entries)));
        int colorModeCapacity = MapsKt.mapCapacity(colorModePairs.size());
        Map colorModeOptions = new LinkedHashMap<>(colorModeCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) colorModePairs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "it.value");
            String label = (String) value;
            // Color mode options carry only a label and have no preview composable, unlike the
            // icon pack and shape options.
            colorModeOptions.put(key, new SettingsItem.Preference.ListItem.Option(label));
        }
        iconStyleItems[4] = new SettingsItem.Preference.ListItem(iconShapeColorMode, colorModeTitle, "%s",
                shapeEnabled && shapeOptionsEnabled, colorModeOptions);
        ThemeSettings.Setting<Integer> iconShapeColor = state.iconShapeColor;
        String colorTitle = StringResources_androidKt.stringResource(R.string.icon_shape_color_mode_color_title, $composer, 0);
        boolean colorEnabled = !DeviceFlags.SHAPE_OPTIONS_LOCKED;
        // The color picker only applies to drawn shapes in the static color mode
        boolean staticColorMode = (Boolean) iconShapeEnabledState.getValue() && Intrinsics.areEqual((String) iconShapeColorModeState.getValue(), "static");
        iconStyleItems[5] = new SettingsItem.Preference.ColorItem(iconShapeColor, colorTitle, staticColorMode && colorEnabled);
        List iconStyleList = ArraysKt.asList(iconStyleItems);
        SettingsItem.Group iconStyleGroup = new SettingsItem.Group(iconStyleTitle,
                iconStyleList);
        $composer.endReplaceGroup();
        entries[4] = iconStyleGroup;

        // Notification badge entries
        $composer.startReplaceGroup(-876825990);
        // The state and context are consumed again for the notification group. Within the same
        // composition these reads return the same values as those consumed above.
        IconographyState notificationState = (IconographyState) $composer.consume(PreferenceLocals.LOCAL_STATE);
        ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
        Context notificationContext = (Context) $composer.consume(contextKey);
        $composer.startReplaceGroup(-492369756);
        Object indicatorRemembered = $composer.rememberedValue();
        if (indicatorRemembered == empty) {
            // badgesAvailable starts false, so the indicator style, placement and size rows render
            // disabled until something writes true. In the shown code it is handed only to
            // StatusChangeHandler.
            indicatorRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(indicatorRemembered);
        }
        $composer.endReplaceGroup();
        MutableState badgesAvailable = (MutableState) indicatorRemembered;
        String notificationTitle = StringResources_androidKt.stringResource(R.string.theming_category_notification_style, $composer, 0);
        SettingsItem.Preference[] notificationItems = new SettingsItem.Preference[4];
        $composer.startReplaceGroup(1157296644);
        // changed() compares against the value recorded at this slot last time, so the handler is
        // rebuilt only if the state object itself changes. Because the state is remembered, that
        // happens only on the first composition.
        boolean availableChanged = $composer.changed(badgesAvailable);
        Object statusRemembered = $composer.rememberedValue();
        if (availableChanged || statusRemembered == empty) {
            statusRemembered = new StatusChangeHandler(badgesAvailable);
            $composer.updateRememberedValue(statusRemembered);
        }
        $composer.endReplaceGroup();
        Function1 onStatusChanged = (Function1) statusRemembered;
        Intrinsics.checkNotNullParameter(onStatusChanged, "onStatusChanged");
        $composer.startReplaceGroup(-2059718974);
        Context accessContext = (Context) $composer.consume(contextKey);
        $composer.startReplaceGroup(-492369756);
        Object statusFlowRemembered = $composer.rememberedValue();
        if (statusFlowRemembered == empty) {
            // The callback flow is remembered so that collectAsState gets the same Flow on every
            // recomposition. A fresh flow each time would restart collection.
            statusFlowRemembered = FlowKt.callbackFlow(new NotificationAccessFlowBlock(accessContext, null));
            $composer.updateRememberedValue(statusFlowRemembered);
        }
        $composer.endReplaceGroup();
        // Until the flow emits, the status reads as SYSTEM_DISABLED.
        State accessStatus = SnapshotStateKt.collectAsState((Flow) statusFlowRemembered,
                NotificationAccessStatus.SYSTEM_DISABLED, null, $composer, 0, 2);
        $composer.startReplaceGroup(-492369756);
        Object dialogRemembered = $composer.rememberedValue();
        if (dialogRemembered == empty) {
            dialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(dialogRemembered);
        }
        $composer.endReplaceGroup();
        MutableState showDialog = (MutableState) dialogRemembered;
        $composer.startReplaceGroup(-1695494212);
        // The dialog sits inside its own group, so showing or hiding it does not shift the slots
        // of the composition that follows.
        if ((Boolean) showDialog.getValue()) {
            $composer.startReplaceGroup(1157296644);
            boolean dialogChanged = $composer.changed(showDialog);
            Object dismissRemembered = $composer.rememberedValue();
            if (dialogChanged || dismissRemembered == empty) {
                // The dismiss handler wraps showDialog and is rebuilt only when that state object
                // changes.
                dismissRemembered = new DialogDismissHandler(showDialog);
                $composer.updateRememberedValue(dismissRemembered);
            }
            $composer.endReplaceGroup();
            NotificationAccessHelper.NotificationAccessContent((Function0) dismissRemembered,
                    new NotificationAccessDialogContent(accessContext, showDialog), $composer, 0);
        }
        $composer.endReplaceGroup();
        NotificationAccessStatus status = (NotificationAccessStatus) accessStatus.getValue();
        $composer.startReplaceGroup(511388516);
        // A bitwise OR is used rather than a short-circuit OR so that both changed() calls always
        // run. Each call records its value in a slot, and skipping one would misalign later
        // comparisons.
        boolean effectChanged = $composer.changed(accessStatus) | $composer.changed(onStatusChanged);
        Object effectRemembered = $composer.rememberedValue();
        if (effectChanged || effectRemembered == empty) {
            effectRemembered = new StatusChangeEffect(accessStatus, onStatusChanged, null);
            $composer.updateRememberedValue(effectRemembered);
        }
        $composer.endReplaceGroup();
        // LaunchedEffect is keyed on the current status value, so its coroutine is cancelled and
        // relaunched whenever the status changes.
        EffectsKt.LaunchedEffect(status, (Function2) effectRemembered, $composer, 0);
        String badgingTitle = StringResources_androidKt.stringResource(R.string.icon_badging_title, $composer, 0);
        // The summary comes from the status ordinal: 0 gives the "off" description, 1 the
        // missing-access title and 2 the "on" description. For example, ordinal 1 selects
        // title_missing_notification_access. Any other ordinal closes its group and throws
        // NoWhenBranchMatchedException.
        int ordinal = ((NotificationAccessStatus) accessStatus.getValue()).ordinal();
        int summaryRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    $composer.startReplaceGroup(-1695496591);
                    $composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(-1695493573);
                summaryRes = R.string.icon_badging_desc_on;
            } else {
                $composer.startReplaceGroup(-1695493369);
                summaryRes = R.string.title_missing_notification_access;
            }
        } else {
            $composer.startReplaceGroup(-1695493470);
            summaryRes = R.string.icon_badging_desc_off;
        }
        String badgingSummary = StringResources_androidKt.stringResource(summaryRes, $composer, 0);
        // Closes whichever branch group was opened above, so exactly one branch group is open and
        // closed on each non-throwing path.
        $composer.endReplaceGroup();
        // The click action gets the context, the live status state and the dialog flag, so it can
        // act on the status at click time rather than the value captured here.
        BadgingClickAction clickAction = new BadgingClickAction(accessContext, accessStatus, showDialog);
        SettingsItem.Preference.ActionItem badgingItem = new SettingsItem.Preference.ActionItem(badgingTitle,
                badgingSummary, null, true, clickAction);
        // Closes the group opened before the access context was consumed; the remember slots for
        // the status flow, dialog and effect all live inside it.
        $composer.endReplaceGroup();
        notificationItems[0] = badgingItem;
        ThemeSettings.Setting<String> indicatorStyle = notificationState.notificationIndicatorStyle;
        String indicatorStyleTitle = StringResources_androidKt.stringResource(R.string.notification_indicator_style_title, $composer, 0);
        // The indicator style, badge placement and size rows all read the same remembered flag and
        // are enabled or disabled together.
        boolean indicatorStyleEnabled = (Boolean) badgesAvailable.getValue();
        // As with the shape options, values and labels are paired by position, truncated to the
        // shorter array, and a repeated value keeps its last label.
        Map indicatorStylePairs = MapsKt.toMap(ArraysKt.zip(notificationContext.getResources().getStringArray(R.array.notification_indicator_style_values),
                notificationContext.getResources().getStringArray(R.array.notification_indicator_style_entries)));
        int indicatorStyleCapacity = MapsKt.mapCapacity(indicatorStylePairs.size());
        Map indicatorStyleOptions = new LinkedHashMap<>(indicatorStyleCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) indicatorStylePairs.entrySet()) {
            Object key = entry.getKey();
            Object optionValue = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(optionValue, "it.value");
            String label = (String) optionValue;
            indicatorStyleOptions.put(key, new SettingsItem.Preference.ListItem.Option(label));
        }
        notificationItems[1] = new SettingsItem.Preference.ListItem(indicatorStyle,
                indicatorStyleTitle, "%s", indicatorStyleEnabled, indicatorStyleOptions);
        ThemeSettings.Setting<String> badgePlacement = notificationState.notificationBadgePlacement;
        String badgePlacementTitle = StringResources_androidKt.stringResource(R.string.notification_badge_placement, $composer, 0);
        boolean badgePlacementEnabled = (Boolean) badgesAvailable.getValue();
        Map badgePlacementPairs = MapsKt.toMap(ArraysKt.zip(notificationContext.getResources().getStringArray(R.array.notification_badge_placement_values),
                notificationContext.getResources().getStringArray(R.array.notification_badge_placement_entries)));
        int badgePlacementCapacity = MapsKt.mapCapacity(badgePlacementPairs.size());
        Map badgePlacementOptions = new LinkedHashMap<>(badgePlacementCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) badgePlacementPairs.entrySet()) {
            Object key = entry.getKey();
            Object optionValue = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(optionValue, "it.value");
            String label = (String) optionValue;
            badgePlacementOptions.put(key, new SettingsItem.Preference.ListItem.Option(label));
        }
        notificationItems[2] = new SettingsItem.Preference.ListItem(badgePlacement, badgePlacementTitle, "%s",
                badgePlacementEnabled, badgePlacementOptions);
        ThemeSettings.Setting<Integer> indicatorSize = notificationState.notificationIndicatorSize;
        String indicatorSizeTitle = StringResources_androidKt.stringResource(R.string.notification_indicator_size, $composer, 0);
        boolean indicatorSizeEnabled = (Boolean) badgesAvailable.getValue();
        // IntRange is inclusive at both ends, so the slider is bounded to 80 through 150, passed
        // along with the "%" string.
        IntRange sizeRange = new IntRange(80, 150);
        notificationItems[3] = new SettingsItem.Preference.SliderItem(indicatorSize, indicatorSizeTitle, indicatorSizeEnabled,
                sizeRange, "%");
        List notificationList = ArraysKt.asList(notificationItems);
        SettingsItem.Group notificationGroup = new SettingsItem.Group(notificationTitle,
                notificationList);
        $composer.endReplaceGroup();
        entries[5] = notificationGroup;
        // asList wraps the array without copying, which is why every slot must be filled before
        // the page is built.
        List pageEntries = ArraysKt.asList(entries);
        $composer.endReplaceGroup();
        SettingsPage page = new SettingsPage("iconography", subcategories, pageEntries);
        // Closes the outermost group opened at the top of the method; it must run before the
        // return so the Composer's group stack is balanced.
        $composer.endReplaceGroup();
        return page;
    }
}

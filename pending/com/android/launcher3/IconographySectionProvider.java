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
import com.google.android.gms.common.api.internal.StatusCallback;
import java.time.temporal.ValueRange;

public final class IconographySectionProvider {
    public static final UiModifier defaultPadding = SizeModifiers.size(FloatMath.padding(UiModifier.Companion.INSTANCE,
            0.0F, 6, 1), 40);

    public static final SettingsPage buildIconographySection(UiComposer $composer) {
        $composer.startReplaceGroup(580446286);
        CompletionMarker.Instance traceMarker = CompletionMarker.INSTANCE;
        List subcategories = CollectionUtils.listOf(Strings.stringResource(R.string.home_category_theme_subcategory_iconography,
                $composer));

        // Layout entries
        $composer.startReplaceGroup(-149877282);
        // Slots 0 to 3 hold the layout links, 4 holds the icon style group and 5 holds the
        // notification group. All six slots must be filled before the array is turned into the
        // page list.
        Entry[] entries = new Entry[6];
        String desktopTitle = Strings.stringResource(R.string.section_desktop, $composer);
        IconVector desktopIcon = IconResources.imageVectorResource(R.drawable.ic_desktop, $composer);
        entries[0] = new Entry.Item.IconItem(desktopTitle, null, desktopIcon, false, false,
                "iconography_desktop", 58);
        String dockTitle = Strings.stringResource(R.string.section_dock, $composer);
        IconVector dockIcon = IconResources.imageVectorResource(R.drawable.ic_dock, $composer);
        entries[1] = new Entry.Item.IconItem(dockTitle, null, dockIcon, false, false,
                "iconography_dock", 58);
        String drawerTitle = Strings.stringResource(R.string.section_drawer, $composer);
        IconVector drawerIcon = IconResources.imageVectorResource(R.drawable.ic_drawer, $composer);
        entries[2] = new Entry.Item.IconItem(drawerTitle, null, drawerIcon, false, false,
                "iconography_drawer", 58);
        String folderTitle = Strings.stringResource(R.string.settings_folder_title, $composer);
        IconVector folderIcon = IconResources.imageVectorResource(R.drawable.ic_iconography_folder, $composer);
        entries[3] = new Entry.Item.IconItem(folderTitle, null, folderIcon, false, false,
                "iconography_folder", 58);

        // Icon style entries
        $composer.startReplaceGroup(-1104825690);
        // The context and preference state are taken from composition locals, so this must run
        // inside a composition that provides both.
        Context context = (Context) $composer.consume(ContextLocals.LOCAL_CONTEXT);
        IconographyState state = (IconographyState) $composer.consume(PreferenceLocals.LOCAL_STATE);

        // Icon pack entry
        $composer.startReplaceGroup(-492369756);
        // The icon pack repository is fetched once and kept in the composition. load() still runs
        // on every recomposition.
        Object rememberedValue = $composer.rememberedValue();
        UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = LauncherAppState.getInstance().getIconsHandler();
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceGroup();
        IconPackRepository iconsHandler = (IconPackRepository) rememberedValue;
        $composer.startReplaceGroup(-1694777451);
        iconsHandler.load();
        HashMap iconPacks = iconsHandler.iconPacks;
        // The repository must have populated iconPacks by this point; a null map fails here
        // instead of in the loop.
        Checks.checkNotNullValue(iconPacks, "iconsHandler.iconPacks");
        // The map is presized to the number of packs so filling it does not rehash. LinkedHashMap
        // keeps the insertion order until the sort below.
        int capacity = CollectionUtils.mapCapacity(iconPacks.size());
        LinkedHashMap iconPackOptions = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) iconPacks.entrySet()) {
            Object key = entry.getKey();
            IconPackRepository.PackEntry pack = (IconPackRepository.PackEntry) entry.getValue();
            String title = pack.label.toString();
            LambdaContent preview = AnimationSpecs.composableLambda($composer, 801228447, new IconPackPreviewContent(pack));
            iconPackOptions.put(key, new IconOptions.Option(title, preview));
        }
        // Packs are sorted before the default entry is inserted, so the comparator never moves the
        // default out of the first position.
        ArrayList iconPackRows = CollectionSlicer.toMutableList((Collection) CollectionSlicer.sortedWith((Iterable) MapEntries.entries(iconPackOptions),
                new IconPackComparator<>()));
        String defaultTitle = Strings.stringResource(R.string.icon_pack_default, $composer);
        LambdaContent defaultPreview = AnimationSpecs.composableLambda($composer, -1716898200, new DefaultIconPackPreview(context, defaultTitle));
        IconOptions.Option defaultIconPackEntry = new IconOptions.Option(defaultTitle, defaultPreview);
        // The default pack always comes first, keyed by an empty string
        iconPackRows.add(0, new OptionPair("", defaultIconPackEntry));
        $composer.endReplaceGroup();
        // The list is converted to a map only after the default is inserted, which keeps the
        // default first in iteration order.
        Map iconPackMap = MapUtils.toMap(iconPackRows);

        String[] iconOverrideValues = context.getResources().getStringArray(R.array.icon_shape_override_paths_values);
        String[] iconOverrideLabels = context.getResources().getStringArray(R.array.icon_shape_override_paths_names);
        // The value and label arrays are paired by position, so the two resource arrays must list
        // their entries in the same order.
        Checks.checkNotNullValue(iconOverrideValues, "key");
        Checks.checkNotNullValue(iconOverrideLabels, "label");
        Map iconOverridePairs = MapUtils.toMap(ArrayZipper.zip(iconOverrideValues,
                iconOverrideLabels));
        int overrideCapacity = CollectionUtils.mapCapacity(iconOverridePairs.size());
        // A LinkedHashMap keeps the shape options in the resource array's order, which is the
        // order shown in the list.
        Map iconShapeOverrideMap = new LinkedHashMap<>(overrideCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) iconOverridePairs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Every value needs a label; a null label fails here instead of later, when the title
            // is rendered.
            Checks.checkNotNullValue(value, "it.value");
            String title = (String) value;
            LambdaContent preview = AnimationSpecs.composableLambda($composer, 476735694, new IconShapeOverridePreview(entry, context));
            iconShapeOverrideMap.put(key, new IconOptions.Option(title, preview));
        }

        // The same flow backs both the "draw shape" switch and the state read below, so toggling
        // the switch re-enables the dependent items on the next composition.
        PreferenceFlow<Boolean> iconShapeEnabled = state.iconShapeEnabled;
        IconListState iconShapeEnabledState = Iconography.collectAsState(iconShapeEnabled, $composer);
        PreferenceFlow<String> iconShapeColorMode = state.iconShapeColorMode;
        IconListState iconShapeColorModeState = Iconography.collectAsState(iconShapeColorMode, $composer);
        String iconStyleTitle = Strings.stringResource(R.string.theming_category_icon_style, $composer);
        Entry.Item[] iconStyleItems = new Entry.Item[6];
        PreferenceFlow<String> iconPack = state.iconPack;
        String iconPackTitle = Strings.stringResource(R.string.icon_pack_button_text, $composer);
        iconStyleItems[0] = new Entry.Item.ListItem(iconPack,
                iconPackTitle, "%s", false, false, false, null, iconPackMap, 248);
        PreferenceFlow<String> iconShapeOverride = state.iconShapeOverride;
        String iconShapeOverrideTitle = Strings.stringResource(R.string.icon_shape_override_label, $composer);
        // The shape override, shape drawing, color mode and color items are all disabled together
        // when shape options are locked on the device.
        boolean shapeOptionsEnabled = !DeviceFlags.SHAPE_OPTIONS_LOCKED;
        iconStyleItems[1] = new Entry.Item.ListItem(iconShapeOverride, iconShapeOverrideTitle,
                "%s", false, false, shapeOptionsEnabled, null, iconShapeOverrideMap, 184);
        PreferenceFlow<Boolean> themedIcons = state.themedIcons;
        String themedIconsTitle = Strings.stringResource(R.string.themed_icons, $composer);
        iconStyleItems[2] = new Entry.Item.SwitchItem(themedIcons, themedIconsTitle, null,
                false, false, true, null, 188);
        String iconShapeDrawTitle = Strings.stringResource(R.string.icon_shape_draw_label, $composer);
        iconStyleItems[3] = new Entry.Item.SwitchItem(iconShapeEnabled, iconShapeDrawTitle, null, false,
                false, shapeOptionsEnabled, null, 188);
        String colorModeTitle = Strings.stringResource(R.string.icon_shape_color_mode_title, $composer);
        // Color mode is selectable only while shape drawing is on. Its value is read from
        // collected state, so the item updates when the preference changes.
        boolean shapeEnabled = (Boolean) iconShapeEnabledState.getValue();
        Map colorModePairs = MapUtils.toMap(ArrayZipper.zip(ArrayResources.getStringArray(context,
                R.array.icon_shape_color_mode_values, "context.resources.getStr\u2026_shape_color_mode_values)"),
                ArrayResources.getStringArray(context, R.array.icon_shape_color_mode_entries,
                "context.resources.getStr\u2026shape_color_mode_entries)")));
        int colorModeCapacity = CollectionUtils.mapCapacity(colorModePairs.size());
        // Options appear in resource order, with each stored value mapped to its display label.
        Map colorModeOptions = new LinkedHashMap<>(colorModeCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) colorModePairs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Checks.checkNotNullValue(value, "it.value");
            String label = (String) value;
            colorModeOptions.put(key, new IconOptions.ValueOption(label));
        }
        iconStyleItems[4] = new Entry.Item.ListItem(iconShapeColorMode, colorModeTitle, "%s", false,
                shapeEnabled, shapeOptionsEnabled, null, colorModeOptions, 152);
        PreferenceFlow<Integer> iconShapeColor = state.iconShapeColor;
        String colorTitle = Strings.stringResource(R.string.icon_shape_color_mode_color_title, $composer);
        boolean colorEnabled = !DeviceFlags.SHAPE_OPTIONS_LOCKED;
        // The color picker only applies to drawn shapes in the static color mode
        boolean staticColorMode = (Boolean) iconShapeEnabledState.getValue() && Checks.areEqual((String) iconShapeColorModeState.getValue(), "static");
        iconStyleItems[5] = new Entry.Item.ColorItem(iconShapeColor, colorTitle, false, staticColorMode, colorEnabled, 156);
        List iconStyleList = CollectionUtils.listOfArray(iconStyleItems);
        Entry.Group iconStyleGroup = new Entry.Group(iconStyleTitle,
                iconStyleList);
        CompletionMarker.Instance traceMarker2 = CompletionMarker.INSTANCE;
        // This closes the icon style group opened before the context was read. It must come before
        // the group is stored, so the notification section opens its own sibling group.
        $composer.endReplaceGroup();
        entries[4] = iconStyleGroup;

        // Notification badge entries
        $composer.startReplaceGroup(-876825990);
        // The notification section reads the locals again inside its own group, so it does not
        // depend on values from the icon style group.
        IconographyState notificationState = (IconographyState) $composer.consume(PreferenceLocals.LOCAL_STATE);
        ProvidableLocal contextKey = ContextLocals.LOCAL_CONTEXT;
        Context notificationContext = (Context) $composer.consume(contextKey);
        $composer.startReplaceGroup(-492369756);
        Object indicatorRemembered = $composer.rememberedValue();
        if (indicatorRemembered == empty) {
            indicatorRemembered = StateHelpers.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(indicatorRemembered);
        }
        $composer.endReplaceGroup();
        MutableValueState badgesAvailable = (MutableValueState) indicatorRemembered;
        String notificationTitle = Strings.stringResource(R.string.theming_category_notification_style, $composer);
        Entry.Item[] notificationItems = new Entry.Item[4];
        // The handler is rebuilt when the badgesAvailable state object changes identity, so it
        // always writes to the state that the items below read.
        $composer.startReplaceGroup(1157296644);
        boolean availableChanged = $composer.changed(badgesAvailable);
        Object statusRemembered = $composer.rememberedValue();
        if (availableChanged || statusRemembered == empty) {
            statusRemembered = new StatusChangeHandler(badgesAvailable);
            $composer.updateRememberedValue(statusRemembered);
        }
        $composer.endReplaceGroup();
        StatusCallback onStatusChanged = (StatusCallback) statusRemembered;
        Checks.checkNotNullParameter(onStatusChanged, "onStatusChanged");
        $composer.startReplaceGroup(-2059718974);
        Context accessContext = (Context) $composer.consume(contextKey);
        $composer.startReplaceGroup(-492369756);
        Object statusFlowRemembered = $composer.rememberedValue();
        if (statusFlowRemembered == empty) {
            // The flow is created only once per composition slot, so recomposition does not
            // restart the notification-access query.
            statusFlowRemembered = StateHelpers.createFlow(new NotificationAccessFlowBlock(accessContext, null));
            $composer.updateRememberedValue(statusFlowRemembered);
        }
        $composer.endReplaceGroup();
        // Until the flow first emits, the status reads as SYSTEM_DISABLED, so the summary first
        // shows the ordinal of that constant.
        MutableValueState accessStatus = StateHelpers.collectFlowAsState((ValueFlow) statusFlowRemembered,
                NotificationAccessStatus.SYSTEM_DISABLED, null, $composer, 2);
        $composer.startReplaceGroup(-492369756);
        Object dialogRemembered = $composer.rememberedValue();
        if (dialogRemembered == empty) {
            dialogRemembered = StateHelpers.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(dialogRemembered);
        }
        $composer.endReplaceGroup();
        MutableValueState showDialog = (MutableValueState) dialogRemembered;
        // This group wraps the conditional dialog so that the remembered slots that follow stay at
        // the same positions whether or not the dialog is shown.
        $composer.startReplaceGroup(-1695494212);
        if ((Boolean) showDialog.getValue()) {
            $composer.startReplaceGroup(1157296644);
            boolean dialogChanged = $composer.changed(showDialog);
            Object dismissRemembered = $composer.rememberedValue();
            if (dialogChanged || dismissRemembered == empty) {
                dismissRemembered = new DialogDismissHandler(showDialog);
                $composer.updateRememberedValue(dismissRemembered);
            }
            $composer.endReplaceGroup();
            NotificationAccessDialog.show((DismissAction) dismissRemembered,
                    new NotificationAccessDialogContent(accessContext, showDialog), $composer, 0);
        }
        $composer.endReplaceGroup();
        NotificationAccessStatus status = (NotificationAccessStatus) accessStatus.getValue();
        // The effect block is recreated when either the status state or the callback changes. The
        // effect itself is keyed on the current status value, so it relaunches whenever the status
        // changes.
        $composer.startReplaceGroup(511388516);
        boolean effectChanged = $composer.changed(accessStatus) | $composer.changed(onStatusChanged);
        Object effectRemembered = $composer.rememberedValue();
        if (effectChanged || effectRemembered == empty) {
            effectRemembered = new StatusChangeEffect(accessStatus, onStatusChanged, null);
            $composer.updateRememberedValue(effectRemembered);
        }
        $composer.endReplaceGroup();
        Effects.launchedEffect(status, (EffectBlock) effectRemembered, $composer);
        // The group opened in each branch below is closed once, after the summary string is read,
        // so every path must open exactly one group. The fallback branch closes its own group
        // before throwing so the composer is not left unbalanced.
        String badgingTitle = Strings.stringResource(R.string.icon_badging_title, $composer);
        // The summary depends on the enum's declaration order: ordinal 0 shows the "off" text, 1
        // shows the missing-access text, and 2 shows the "on" text. Any other ordinal throws.
        // Reordering or adding NotificationAccessStatus constants changes this mapping.
        int ordinal = ((NotificationAccessStatus) accessStatus.getValue()).ordinal();
        int summaryRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    $composer.startReplaceGroup(-1695496591);
                    $composer.endReplaceGroup();
                    throw new UnexpectedBranchException();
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
        String badgingSummary = Strings.stringResource(summaryRes, $composer);
        $composer.endReplaceGroup();
        // The click action receives the live status state and the dialog flag rather than
        // snapshots, so a click reacts to the status at the moment of the click.
        BadgingClickAction clickAction = new BadgingClickAction(accessContext, accessStatus, showDialog);
        Entry.Item.ActionItem badgingItem = new Entry.Item.ActionItem(badgingTitle,
                badgingSummary, null, false, false, clickAction, 124);
        $composer.endReplaceGroup();
        notificationItems[0] = badgingItem;
        PreferenceFlow<String> indicatorStyle = notificationState.notificationIndicatorStyle;
        String indicatorStyleTitle = Strings.stringResource(R.string.notification_indicator_style_title, $composer);
        // Indicator style, badge placement and size all read the same remembered flag, which
        // starts as false. All three stay disabled until the status callback sets it.
        boolean indicatorStyleEnabled = (Boolean) badgesAvailable.getValue();
        Map indicatorStylePairs = MapUtils.toMap(ArrayZipper.zip(ArrayResources.getStringArray(notificationContext,
                R.array.notification_indicator_style_values, "context.resources.getStr\u2026n_indicator_style_values)"),
                ArrayResources.getStringArray(notificationContext, R.array.notification_indicator_style_entries,
                "context.resources.getStr\u2026_indicator_style_entries)")));
        int indicatorStyleCapacity = CollectionUtils.mapCapacity(indicatorStylePairs.size());
        Map indicatorStyleOptions = new LinkedHashMap<>(indicatorStyleCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) indicatorStylePairs.entrySet()) {
            Object key = entry.getKey();
            Object optionValue = entry.getValue();
            Checks.checkNotNullValue(optionValue, "it.value");
            String label = (String) optionValue;
            indicatorStyleOptions.put(key, new IconOptions.ValueOption(label));
        }
        notificationItems[1] = new Entry.Item.ListItem(indicatorStyle,
                indicatorStyleTitle, "%s", false, indicatorStyleEnabled, false, null, indicatorStyleOptions, 216);
        PreferenceFlow<String> badgePlacement = notificationState.notificationBadgePlacement;
        String badgePlacementTitle = Strings.stringResource(R.string.notification_badge_placement, $composer);
        boolean badgePlacementEnabled = (Boolean) badgesAvailable.getValue();
        Map badgePlacementPairs = MapUtils.toMap(ArrayZipper.zip(ArrayResources.getStringArray(notificationContext,
                R.array.notification_badge_placement_values, "context.resources.getStr\u2026n_badge_placement_values)"),
                ArrayResources.getStringArray(notificationContext, R.array.notification_badge_placement_entries,
                "context.resources.getStr\u2026_badge_placement_entries)")));
        int badgePlacementCapacity = CollectionUtils.mapCapacity(badgePlacementPairs.size());
        Map badgePlacementOptions = new LinkedHashMap<>(badgePlacementCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) badgePlacementPairs.entrySet()) {
            Object key = entry.getKey();
            Object optionValue = entry.getValue();
            Checks.checkNotNullValue(optionValue, "it.value");
            String label = (String) optionValue;
            badgePlacementOptions.put(key, new IconOptions.ValueOption(label));
        }
        notificationItems[2] = new Entry.Item.ListItem(badgePlacement, badgePlacementTitle, "%s", false,
                badgePlacementEnabled, false, null, badgePlacementOptions, 216);
        PreferenceFlow<Integer> indicatorSize = notificationState.notificationIndicatorSize;
        String indicatorSizeTitle = Strings.stringResource(R.string.notification_indicator_size, $composer);
        boolean indicatorSizeEnabled = (Boolean) badgesAvailable.getValue();
        // The slider is bounded to 80..150, shown with a "%" suffix.
        ValueRange sizeRange = new ValueRange(80, 150);
        notificationItems[3] = new Entry.Item.SliderItem(indicatorSize, indicatorSizeTitle, false, indicatorSizeEnabled,
                false, sizeRange, "%", 476);
        List notificationList = CollectionUtils.listOfArray(notificationItems);
        Entry.Group notificationGroup = new Entry.Group(notificationTitle,
                notificationList);
        CompletionMarker.Instance traceMarker3 = CompletionMarker.INSTANCE;
        // This closes the notification group. The two closes that follow balance the
        // layout-entries group and the group opened at the top of the method, in that order.
        $composer.endReplaceGroup();
        entries[5] = notificationGroup;
        List pageEntries = CollectionUtils.listOfArray(entries);
        $composer.endReplaceGroup();
        // The page id "iconography" pairs with the "iconography_" keys given to the layout entries
        // above.
        SettingsPage page = new SettingsPage("iconography", subcategories, pageEntries);
        $composer.endReplaceGroup();
        return page;
    }
}

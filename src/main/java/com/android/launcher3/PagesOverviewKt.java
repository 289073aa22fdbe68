/*
 * Shows a settings screen on which a fixed catalogue of customization options is put in order by
 * dragging. PagesOverviewScreen reads saved "id:position" entries from the preferences and sorts
 * them by position. It maps each id to its option and adds a Placeholder header, then the unsaved
 * options, into one snapshot list that is remembered for the screen. That list, the shared
 * PageState and the preferences go to DraggableList.Pager inside a SettingsScaffold, with a move
 * callback, an item lambda and a PagesOrderSaver. CustomizationItem draws one row: icon, title and
 * a drag handle that starts dragging. SectionHeader draws a full-width titled band.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Collection;

/**
 * Static holder for the option catalogue and the composables. Nothing here keeps per-instance
 * state.
 */
public final class PagesOverviewKt {
    /**
     * Thirteen options, whose ids are matched against the part before ':' of each saved entry.
     * Declaration order is the order in which unsaved options appear after the header.
     */
    public static final List<CustomizationOption> customizationOptions = CollectionsKt.listOf(new CustomizationOption[]{new CustomizationOption("wallpaper", projekt.launcher.R.string.wallpaper_button_text, projekt.launcher.R.drawable.ic_wallpaper, false), new CustomizationOption("widgets", projekt.launcher.R.string.widget_button_text, projekt.launcher.R.drawable.ic_widget, false), new CustomizationOption("iconpack", projekt.launcher.R.string.icon_pack_button_text, projekt.launcher.R.drawable.ic_icon_pack, true), new CustomizationOption("edit_page", projekt.launcher.R.string.edit_page_text, projekt.launcher.R.drawable.ic_edit_page, true), new CustomizationOption("settings", projekt.launcher.R.string.settings_button_text, projekt.launcher.R.drawable.ic_setting, false), new CustomizationOption("qs_pulldown", projekt.launcher.R.string.gesture_action_qs_pulldown, projekt.launcher.R.drawable.ic_notifications, true), new CustomizationOption("qs_expand", projekt.launcher.R.string.gesture_action_qs_expand, projekt.launcher.R.drawable.ic_quicksettings, true), new CustomizationOption("lock_screen", projekt.launcher.R.string.gesture_action_lock_screen_admin, projekt.launcher.R.drawable.ic_lock, true), new CustomizationOption("assistant", projekt.launcher.R.string.gesture_action_open_assistant, projekt.launcher.R.drawable.ic_assistant, true), new CustomizationOption("google_search", projekt.launcher.R.string.gesture_action_google_search, projekt.launcher.R.drawable.ic_search, true), new CustomizationOption("default_page", projekt.launcher.R.string.gesture_action_default_page, projekt.launcher.R.drawable.ic_default_page_overview, true), new CustomizationOption("google_page", projekt.launcher.R.string.gesture_action_google_page, projekt.launcher.R.drawable.ic_google, true), new CustomizationOption("system_settings", projekt.launcher.R.string.system_settings_button_text, projekt.launcher.R.drawable.ic_system_settings, true)});

    /**
     * Draws the row for one option. i is the row's position in the list and is compared with the
     * PageState's dragged index. i1 carries the caller's packed change flags.
     */
    public static final void CustomizationItem(int i, PageState pageState, CustomizationOption customizationOption, Composer composer, int i1) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-18607872);
        int iChanged;
        // Each parameter owns three bits of the flags: bits 1-3 for i, 4-6 for pageState and 7-9
        // for the option. When the caller left a slot empty, changed() fills it with the
        // "different" value (4, 32, 256) or the "same" value (2, 16, 128).
        if ((i1 & 0xe) == 0) {
            iChanged = (composerImplStartRestartGroup.changed(i) ? 4 : 2) | i1;
        } else {
            iChanged = i1;
        }
        if ((i1 & 0x70) == 0) {
            iChanged |= composerImplStartRestartGroup.changed(pageState) ? 32 : 16;
        }
        // 146 is 2+16+128, meaning every parameter reports "same". Masking with 0x2db keeps the
        // same/different bits of all three slots, so the body is skipped only when none changed
        // and the composer allows skipping.
        if ((((i1 & 0x380) == 0 ? iChanged | (composerImplStartRestartGroup.changed(customizationOption) ? 256 : 128) : iChanged) & 0x2db) == 146
                && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            Integer draggedIndex = pageState.getDraggedIndex();
            // Only the item currently being dragged gets an offset and a highlight
            Float dragOffset;
            // Example: with draggedIndex 3, row 3 reads the current offset and row 2 gets null, so
            // it is neither moved nor tinted.
            if (draggedIndex == null || draggedIndex.intValue() != i) {
                dragOffset = null;
            } else {
                dragOffset = (Float) pageState.dragOffset.getValue();
            }
            Modifier.Companion companion = Modifier.Companion;
            Orientation orientation = Orientation.Vertical;
            // The offset (or null) and the vertical axis go to a graphics layer, which changes
            // where the row is drawn without changing where it is laid out.
            Modifier modifierTranslated = GraphicsLayerModifierKt.graphicsLayer(companion, new DragTranslation(dragOffset, orientation));
            // The conditional primary() call sits inside its own replaceable group, so the slot
            // table stays aligned whether or not the row is being dragged.
            composerImplStartRestartGroup.startReplaceableGroup(-1042767309);
            Long highlightColor;
            if (dragOffset == null) {
                highlightColor = null;
            } else {
                dragOffset.floatValue();
                long primary = DraggableList.primary(composerImplStartRestartGroup, 0);
                highlightColor = primary;
            }
            composerImplStartRestartGroup.endReplaceableGroup();
            // The background is the primary color while dragging and unspecified otherwise. It is
            // applied before the padding of 16, so the tint covers the padded area.
            Modifier modifierRow = ComposeViews.padding(DraggableList.background(modifierTranslated,
                    highlightColor != null ? highlightColor
                    : DraggableList.unspecified()), 16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerImplStartRestartGroup.startReplaceableGroup(693286680);
            // Children are placed from the start and centered vertically in the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerVertically, composerImplStartRestartGroup, 48);
            composerImplStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImplStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifierRow);
            // Building a layout node requires a real applier. Any other applier ends composition
            // through invalidApplier.
            if (!(composerImplStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            // The first composition creates the layout node. Later compositions reuse the existing
            // node and only update its properties.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            composerImplStartRestartGroup.disableReusing();
            // The measure policy, density and layout direction are written to the node. View
            // configuration is set through BoxContent, just below.
            ComposeSupport.setProperty(composerImplStartRestartGroup, measurePolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.setProperty(composerImplStartRestartGroup, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeSupport.setProperty(composerImplStartRestartGroup, layoutDirection,
                    ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutContent.invokeContent(0, materializer,
                    BoxContent.create(composerImplStartRestartGroup, viewConfiguration,
                    ComposeUiNode.Companion.getSetViewConfiguration(), composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585,
                    -678309503);
            // The leading icon comes from the option's drawable, and the same iconSpacing value
            // later pads the drag handle on the opposite side.
            Painter iconPainter = PainterResources_androidKt.painterResource(customizationOption.iconRes, composerImplStartRestartGroup, 0);
            float iconSpacing = 28;
            Modifier modifierIcon = DraggableList.padding(companion, 0.0F, 0.0F, iconSpacing, 0.0F);
            IconComposable.icon(iconPainter, null, modifierIcon,
                    DraggableList.onSurface(composerImplStartRestartGroup, 0), composerImplStartRestartGroup, 0, 0);
            String title = StringResources_androidKt.stringResource(customizationOption.titleRes, composerImplStartRestartGroup, 0);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString().toString();
                throw new IllegalArgumentException(message);
            }
            Modifier layoutWeight;
            // A weight of 1 with fill set gives the title all width left over from the two icons,
            // which pushes the drag handle to the row's end.
            Modifier layoutWeight1 = layoutWeight = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            companion.then(layoutWeight);
            TextComposable.Text(title, layoutWeight1, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                    0, false, 0, null,
                    ((Typography) composerImplStartRestartGroup.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                    composerImplStartRestartGroup, 0, 0, 32764);
            Painter dragHandlePainter = PainterResources_androidKt.painterResource(projekt.launcher.R.drawable.ic_drag_handle,
                    composerImplStartRestartGroup, 0);
            // Dragging is started only from the handle icon, so scrolling by touching the rest of
            // the row does not pick the row up. Keyed on the option, the gesture detector is set up
            // once for the row and not restarted as the row moves.
            Modifier modifierDragHandle = SuspendingPointerInputFilterKt.pointerInput(companion,
                    customizationOption, new DragHandleGesture(pageState, customizationOption));
            companion.then(modifierDragHandle);
            // The pointer-input modifier belongs to the handle icon's own chain, so its touch area
            // is the handle's bounds plus its padding.
            IconComposable.icon(dragHandlePainter, null,
                    DraggableList.padding(modifierDragHandle, iconSpacing, 0.0F, 0.0F, 0.0F),
                    DraggableList.onSurface(composerImplStartRestartGroup, 0), composerImplStartRestartGroup, 0, 0);
            // These calls close the two groups opened through invokeContent, then the node, then
            // the layout and row groups opened before the node, in reverse order of opening.
            composerImplStartRestartGroup.endReplaceableGroup();
            composerImplStartRestartGroup.endReplaceableGroup();
            composerImplStartRestartGroup.endNode();
            composerImplStartRestartGroup.endReplaceableGroup();
            composerImplStartRestartGroup.endReplaceableGroup();
        }
        // When the runtime returns a scope, it re-runs this call with the same index, state,
        // option and flags on recomposition.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new OptionItemLambda(i, pageState, customizationOption, i1));
        }
    }

    /**
     * Builds the reorder screen. The option list is built once and kept in the slot table. The
     * drag state and preferences are shared with every row through the content lambda.
     */
    public static final void PagesOverviewScreen(final NavController navController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1710937614);
        // The preferences come from a composition local and supply both the saved order and the
        // object handed to the order saver.
        final LauncherPreferences pagesOverviewState = (LauncherPreferences) composerImplStartRestartGroup.consume(PreferenceLocals.localPreferences);
        // One PageState is shared by the Pager and each row's drag handle, so a drag started on a
        // handle is seen by every row.
        final PageState pageStateRememberPageState = DraggableList.rememberPageState(composerImplStartRestartGroup, 0);
        composerImplStartRestartGroup.startReplaceableGroup(-492369756);
        Object objNextSlot = composerImplStartRestartGroup.rememberedValue();
        // The slot is empty only on first composition. Later recompositions reuse the same list,
        // so preference changes made after that are not reloaded here.
        if (objNextSlot == Composer.Companion.getEmpty()) {
            // Saved entries are ordered by the number after ':'
            Iterable list = (Iterable) CollectionsKt.sortedWith(pagesOverviewState.pages.get(), new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    String str = (String) obj;
                    // An entry without ':' is parsed whole, because substringAfter then returns
                    // the string itself. Text that is not a number throws NumberFormatException.
                    // Example: "settings:0" sorts before "widgets:2".
                    Integer numValueOf = Integer.parseInt(StringsKt.substringAfter(str, ":", str));
                    String str2 = (String) obj2;
                    return ComparisonsKt.compareValues(numValueOf,
                            Integer.parseInt(StringsKt.substringAfter(str2, ":", str2)));
                }
            });
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            List<CustomizationOption> options;
            while (true) {
                boolean hasNext = it.hasNext();
                options = customizationOptions;
                if (!hasNext) {
                    break;
                }
                String str = (String) it.next();
                // This is a linear search of the catalogue for the first option whose id equals
                // the text before ':'.
                Iterator it2 = ((Iterable) options).iterator();
                Object match;
                do {
                    if (!it2.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it2.next();
                } while (!Intrinsics.areEqual(((CustomizationOption) match).id,
                        StringsKt.substringBefore(str, ":", str)));
                // A saved id that matches no option leaves match null, and this check throws,
                // which stops the screen from composing.
                Intrinsics.checkNotNull(match);
                arrayList.add((CustomizationOption) match);
            }
            Iterable<CustomizationOption> allOptions = (Iterable) options;
            Intrinsics.checkNotNullParameter(allOptions, "<this>");
            List remaining;
            // With nothing saved, every option comes after the header, in declaration order.
            if (arrayList.isEmpty()) {
                remaining = CollectionsKt.toList(allOptions);
            } else {
                // The options missing from the saved entries, in declaration order, come after the
                // header. A saved option listed twice is kept twice, in the saved part.
                ArrayList arrayList2 = new ArrayList<>();
                remaining = arrayList2;
                for (Object obj : allOptions) {
                    // The matched options are the catalogue's own instances, so contains finds
                    // them even under identity equality.
                    if (!arrayList.contains(obj)) {
                        arrayList2.add(obj);
                    }
                }
            }
            // The header (a Placeholder) follows the saved options, which the desktop's options
            // show; the other options come after it, hidden.
            List arrayListFilterNot = CollectionsKt.plus((Collection) arrayList, new Placeholder());
            // Example: saved ["widgets:1", "wallpaper:0"] gives [wallpaper, widgets, Placeholder,
            // iconpack, edit_page, settings, …, system_settings].
            List combined = CollectionsKt.plus((Collection) arrayListFilterNot, (Iterable) remaining);
            // A snapshot-state list lets moves made through the callback trigger recomposition of
            // the Pager.
            SnapshotStateList snapshotList = new SnapshotStateList<>();
            snapshotList.addAll(combined);
            composerImplStartRestartGroup.updateRememberedValue(snapshotList);
            objNextSlot = snapshotList;
        }
        composerImplStartRestartGroup.endReplaceableGroup();
        final SnapshotStateList pageOptions = (SnapshotStateList) objNextSlot;
        String strStringResource = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_overview_customization, composerImplStartRestartGroup, 0);
        // The scaffold's body receives the content padding and draws the Pager over the whole
        // screen.
        final class ContentLambda extends Lambda implements Function3 {
            public ContentLambda() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj2, Object obj3, Object obj4) {
                PaddingValues paddingValues2 = (PaddingValues) obj2;
                Composer composer2 = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "contentPadding");
                // Bits 1-3 hold the padding's change state, which is filled in here when the
                // caller left it empty.
                if ((iIntValue & 14) == 0) {
                    iIntValue |= composer2.changed(paddingValues2) ? 4 : 2;
                }
                // 91 keeps the padding slot and the lower flag bits. The value 18 means the
                // padding is unchanged, so the body is skipped when the composer allows it.
                if ((iIntValue & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Intrinsics.checkNotNullParameter(fillMaxSize, "other");
                    SnapshotStateList<Object> items = pageOptions;
                    PageState pageState2 = pageStateRememberPageState;
                    PagesKeyProvider keyProvider = PagesKeyProvider.pages;
                    composer2.startReplaceableGroup(1157296644);
                    // The move callback is remembered and rebuilt only when the list instance
                    // changes. Otherwise each recomposition would pass a new lambda to the Pager.
                    boolean zChanged = composer2.changed(items);
                    Object objNextSlot2 = composer2.rememberedValue();
                    if (zChanged || objNextSlot2 == Composer.Companion.getEmpty()) {
                        objNextSlot2 = new MoveItemCallback(items);
                        composer2.updateRememberedValue(objNextSlot2);
                    }
                    composer2.endReplaceableGroup();
                    SnapshotStateList<Object> orderedOptions;
                    // The same snapshot list is passed as the items, to the row lambda and to the
                    // PagesOrderSaver together with the preferences.
                    DraggableList.Pager(items, fillMaxSize, pageState2, keyProvider, paddingValues2,
                            (Function2) objNextSlot2,
                            new ComposableItemLambda(pageStateRememberPageState, orderedOptions = pageOptions),
                            new PagesOrderSaver(orderedOptions, pagesOverviewState), composer2,
                            0);
                }
                return Unit.INSTANCE;
            }
        }
        // The screen title comes from a string resource. The content lambda is remembered, so
        // recomposing the scaffold reuses it.
        SettingsScreenKt.SettingsScaffold(strStringResource, null, null, 0, navController, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(944725753, true, new ContentLambda(), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 1605632, 46);
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    // Setting the lowest flag bit before calling itself again marks this call as a
                    // restart from the runtime.
                    int i2 = i | 1;
                    PagesOverviewKt.PagesOverviewScreen(navController, composer2, i2);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateEndRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws a full-width heading band for the given text. The flags come before the composer, and
     * the text comes last.
     */
    public static final void SectionHeader(int i, Composer composer, String str) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(155455634);
        int iChanged;
        if ((i & 14) == 0) {
            iChanged = (composerImplStartRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        // 11 keeps the text's same, different and static bits. The value 2 means the text is
        // unchanged, so the band is skipped when the composer allows it.
        if ((iChanged & 11) == 2 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            // The band fills the width on a primary background, with padding of 16 and 12 applied
            // after the background so the color reaches the edges.
            Modifier modifierPadding = SettingsRowModifiers.padding(DraggableList.background(SizeKt.fillMaxWidth(companion, 1.0f), DraggableList.primary(composerImplStartRestartGroup, 0)), padding, 12);
            TextComposable.Text(str, modifierPadding, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, null, ((Typography) composerImplStartRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composerImplStartRestartGroup, iChanged & 14, 0, 32252);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda keeps the flags and the text so the header can be recomposed on
            // its own.
            scopeUpdateEndRestartGroup.updateScope(new ComposeLambdaKeyed(i, str));
        }
    }
}

/*
 * Compose screens for managing the app drawer's custom tabs and folders: two list screens, two
 * detail screens and the dialogs they share. tabsScreen and foldersScreen each load the stored
 * items once into a remembered snapshot list. Each builds add, rename and remove callbacks that
 * change that list and write it back to the preferences store, and hands the list and callbacks to
 * tabsContent. tabsContent holds the dialog state and draws either a placeholder or the item rows
 * inside a settings scaffold. Rows open a detail route by list index, and the detail screens
 * reload the stored list and take the entry at that index, so each list screen has to keep its
 * on-screen order equal to the stored order.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables and no fields. All screen state lives in Compose's remembered
 * slots and in the preferences store.
 */
public final class DrawerTabsScreensKt {

    /**
     * Tabs list screen. The stored tabs are read into a snapshot list on first composition, and
     * the add, rename and remove callbacks below change that list and save it. The callbacks are
     * remembered keyed on the list, so they are rebuilt only if a different list instance ever
     * sits in the slot.
     */
    public static final void tabsScreen(NavController navController, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Opens the restartable group whose scope, returned by endRestartGroup at the end, lets
        // Compose rerun just this screen.
        Composer composerImpl = composer.startRestartGroup(1810310665);
        composerImpl.startReplaceableGroup(-492369756);
        // rememberedValue returns the Empty marker only the first time this position is composed.
        // The store is therefore read once, and later recompositions reuse the same list with all
        // edits made since.
        Object remembered = composerImpl.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (remembered == emptyMarker) {
            // Kept in stored order with no sorting, which is the order tabDetailScreen indexes
            // into when a row is opened.
            Collection<DrawerFolderInfo> drawerTabs = (Collection) AnimationConfig.loadDrawerTabs();
            // A SnapshotStateList lets the list composables observe adds, removals and moves and
            // recompose when they happen.
            SnapshotStateList stateList = new SnapshotStateList<>();
            stateList.addAll(drawerTabs);
            composerImpl.updateRememberedValue(stateList);
            remembered = stateList;
        }
        composerImpl.endReplaceableGroup();
        SnapshotStateList tabs = (SnapshotStateList) remembered;
        // The pages_drawer_tabs_add string is read twice: once as the add dialog's title and once
        // as the add button's description.
        String title = StringResources_androidKt.stringResource(projekt.launcher.R.string.drawer_custom_tabs_title, composerImpl, 0);
        String emptyText = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_tabs_empty, composerImpl, 0);
        String addTitle = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_tabs_add, composerImpl, 0);
        String renameTitle = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_tabs_rename, composerImpl, 0);
        String removeTitle = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_tab_remove, composerImpl, 0);
        String addDescription = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_tabs_add, composerImpl, 0);
        ImageVector tabIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, projekt.launcher.R.drawable.ic_drawer_tab, composerImpl, 8);
        composerImpl.startReplaceableGroup(1157296644);
        // tabs is itself remembered, so it stays the same object across recompositions and this
        // check only fails on the first pass.
        boolean addChanged = composerImpl.changed(tabs);
        Object addSlot = composerImpl.rememberedValue();
        if (addChanged || addSlot == emptyMarker) {
            final class AddTabCallback extends Lambda implements Function1 {
                public AddTabCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    String newName = (String) arg;
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // Worked example: with no counter saved yet, the default 100 makes the first
                    // tab's id 101 and the next one 102. This code only ever increments the
                    // counter, so it never hands out the id of a removed tab again.
                    DrawerFolderInfo info = new DrawerFolderInfo();
                    info.setTitle(newName);
                    // Hand out the next tab id and persist the counter.
                    int tabId = App.getPrefs().getInt("last_drawer_tab_id", 100) + 1;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. A second add made right after this one therefore reads the new
                    // counter.
                    App.getPrefs().edit().putInt("last_drawer_tab_id", tabId).apply();
                    info.tabId = tabId;
                    SnapshotStateList<DrawerFolderInfo> list = tabs;
                    // The position is taken before the add. A list of three tabs gives the new tab
                    // position 3, which is its index once it is appended.
                    info.position = list.size();
                    list.add(info);
                    // The whole list is saved after every add, not just the new tab.
                    AnimationConfig.saveDrawerTabs(list);
                    return Unit.INSTANCE;
                }
            }
            addSlot = new AddTabCallback();
            composerImpl.updateRememberedValue(addSlot);
        }
        composerImpl.endReplaceableGroup();
        Function1 addCallback = (Function1) addSlot;
        composerImpl.startReplaceableGroup(1157296644);
        boolean renameChanged = composerImpl.changed(tabs);
        Object renameSlot = composerImpl.rememberedValue();
        if (renameChanged || renameSlot == emptyMarker) {
            // Rename callback that tabsContent calls from the rename dialog with the edited item
            // and the typed name.
            final class RenameTabCallback extends Lambda
                    implements Function2 {
                public RenameTabCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    DrawerFolderInfo info = (DrawerFolderInfo) arg;
                    String newName = (String) arg2;
                    Intrinsics.checkNotNullParameter(info, "item");
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // The new title is written onto the passed object before the search, so the
                    // object holds the new name whether or not a match is found.
                    info.title = newName;
                    SnapshotStateList<DrawerFolderInfo> list = tabs;
                    // The loop finds a tab by position, not by identity. It stops at the first tab
                    // whose position equals the edited one's, or leaves match null when none does.
                    Iterator<DrawerFolderInfo> iterator = list.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while ((((DrawerFolderInfo) match).position == info.position ? 1 : 0) == 0);
                    // When match is null, remove returns false, so nothing is put back and nothing
                    // is saved.
                    if (list.remove(match)) {
                        // Puts the item back at the index given by its position field. Add,
                        // remove and reorder keep each tab's position equal to its list index.
                        list.add(info.position, info);
                        AnimationConfig.saveDrawerTabs(list);
                    }
                    return Unit.INSTANCE;
                }
            }
            renameSlot = new RenameTabCallback();
            composerImpl.updateRememberedValue(renameSlot);
        }
        composerImpl.endReplaceableGroup();
        Function2 renameCallback = (Function2) renameSlot;
        composerImpl.startReplaceableGroup(1157296644);
        boolean removeChanged = composerImpl.changed(tabs);
        Object removeSlot = composerImpl.rememberedValue();
        if (removeChanged || removeSlot == emptyMarker) {
            final class RemoveTabCallback extends Lambda implements Function1 {
                public RemoveTabCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    // The index comes from tabsContent's remove confirmation, boxed as a Number.
                    int index = ((Number) arg).intValue();
                    SnapshotStateList<DrawerFolderInfo> list = tabs;
                    // remove(int) returns the removed element, so this check is false only when
                    // the list held a null at that index. The tabs after it move up one place, so
                    // the positions are numbered again as the list indices before the save.
                    if (list.remove(index) != null) {
                        TabOrderChangedCallback.INSTANCE.invoke(list);
                    }
                    return Unit.INSTANCE;
                }
            }
            removeSlot = new RemoveTabCallback();
            composerImpl.updateRememberedValue(removeSlot);
        }
        composerImpl.endReplaceableGroup();
        // Navigation callback for a tapped row. It is created anew on every composition and is not
        // remembered.
        final class OpenTabCallback extends Lambda implements Function1 {
            public OpenTabCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                // Worked example: row index 2 produces the route custom_tabs_content/2.
                String route = "custom_tabs_content/{index}".replace("{index}",
                        String.valueOf(((Number) arg).intValue()));
                navController.navigate(route);
                return Unit.INSTANCE;
            }
        }
        OpenTabCallback openTabCallback;
        // defaults 8192 is 0x2000, so tabsContent ignores the false passed here and turns
        // reordering on. Bit 0x4000 is clear, so TabOrderChangedCallback stays as the order
        // callback.
        tabsContent(navController, title, emptyText, addTitle, renameTitle, removeTitle, addDescription, tabIcon, tabs,
                addCallback, renameCallback, (Function1) removeSlot,
                openTabCallback = new OpenTabCallback(), false, TabOrderChangedCallback.INSTANCE, composerImpl,
                100663304, 24576, 8192);
        // endRestartGroup returns null when nothing read in this group can trigger a restart.
        // Otherwise the lambda registered below reruns the whole screen.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class TabsScreenUpdate extends Lambda implements Function2 {
                public TabsScreenUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) arg2).intValue();
                    // The rerun uses the same navController and the original flags with the lowest
                    // bit set.
                    int updatedChanged = changed | 1;
                    DrawerTabsScreensKt.tabsScreen(navController, innerComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TabsScreenUpdate());
        }
    }

    /**
     * Detail page for one folder. On each composition it reads the folders from the store, takes
     * the entry at the route index and shows it in DetailScaffold under the folder's title. The
     * header comes from DrawerFolderContent, and the body from FolderDetailContent, which gets the
     * folder, the context, the full list and the navController. The parameters come in the order
     * index, changed, composer, navController, and every caller has to follow it.
     */
    public static final void folderDetailScreen(int index, int changed, Composer composer,
            NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composerImpl = composer.startRestartGroup(-279284721);
        // The Android context is read from the composition local and passed on to the body
        // content.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The list is read fresh from the store on every composition. The store holds the folders
        // in the sorted order that foldersScreen shows, so the index is the tapped row's.
        List<DrawerFolderInfo> folders = AnimationConfig.loadDrawerFolders();
        // An index past the end of the stored list makes get throw IndexOutOfBoundsException, so
        // the index must come from a row of the current folders list.
        DrawerFolderInfo info = folders.get(index);
        DetailScaffoldKt.DetailScaffold(navController, info.title.toString(), new DrawerFolderContent(info),
                new FolderDetailContent(info, context, folders, navController), composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // FolderDetailUpdate keeps the same index, navController and flags, so a restart
            // redraws the same folder.
            scope.updateScope(new FolderDetailUpdate(index, navController, changed));
        }
    }

    /**
     * List screen shared by tabs and folders. It keeps three remembered states: whether the add
     * dialog is open, the item being renamed (null when none) and the index awaiting removal (-1
     * when none). Each state shows its dialog when set. The rows and the add button only set these
     * states, and only the dialogs call onAdd, onRename and onRemove, so every change to items
     * goes through the caller's callbacks. Bits 0x2000 and 0x4000 of defaults replace reorderable
     * and onOrderChanged with default values.
     */
    public static final void tabsContent(NavController navController, String title, String emptyText,
            String addTitle, String renameTitle, String removeTitle, String addDescription, ImageVector icon,
            SnapshotStateList<DrawerFolderInfo> items, Function1<? super String, Unit> onAdd,
            Function2<? super DrawerFolderInfo, ? super String, Unit> onRename,
            Function1<? super Integer, Unit> onRemove,
            Function1<? super Integer, Unit> onOpen, boolean reorderable,
            Function1<? super List<? extends DrawerFolderInfo>, Unit> onOrderChanged,
            Composer composer, int changed, int changed1, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-830935310);
        // Worked example: tabsScreen passes defaults 8192 (0x2000), so reorderFlag is true
        // whatever reorderable says. foldersScreen passes 16384, which has this bit clear, so its
        // false stays.
        boolean reorderFlag = (defaults & 0x2000) != 0 ? true : reorderable;
        // With bit 0x4000 set, as foldersScreen passes it, the null callback it gives is replaced
        // by DefaultOrderChangedCallback. tabsScreen leaves the bit clear and keeps its own
        // callback.
        Function1 resolvedOrderCallback = (defaults & 0x4000) != 0 ? DefaultOrderChangedCallback.INSTANCE
                : onOrderChanged;
        composerImpl.startReplaceableGroup(-492369756);
        Object addDialogSlot = composerImpl.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (addDialogSlot == emptyMarker) {
            // The add dialog flag starts false. With structural equality, writing the same value
            // again does not count as a change and does not recompose.
            addDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(addDialogSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState addDialogState = (MutableState) addDialogSlot;
        // component1 reads the state now, so this composition recomposes when it changes.
        // component2 is the setter handed to the callbacks.
        boolean showAddDialog = (Boolean) addDialogState.component1();
        Function1 setShowAddDialog = addDialogState.component2();
        composerImpl.startReplaceableGroup(-1056128802);
        // The add dialog is composed only while the flag is true. When the flag turns false the
        // dialog leaves the composition and its remembered text is dropped, so each time it opens
        // it starts empty.
        if (showAddDialog) {
            composerImpl.startReplaceableGroup(1157296644);
            boolean setterChanged = composerImpl.changed(setShowAddDialog);
            Object hideSlot = composerImpl.rememberedValue();
            if (setterChanged || hideSlot == emptyMarker) {
                final class HideAddDialog extends Lambda implements Function0 {
                    public HideAddDialog() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        setShowAddDialog.invoke(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                }
                hideSlot = new HideAddDialog();
                composerImpl.updateRememberedValue(hideSlot);
            }
            composerImpl.endReplaceableGroup();
            // renameDialog is reused for adding: the initial name is empty and onAdd receives the
            // typed name.
            renameDialog(addTitle, "", onAdd, (Function0) hideSlot, composerImpl,
                    changed >> 9 & 0xe | 0x30 | changed >> 21 & 0x380);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-492369756);
        Object renameStateSlot = composerImpl.rememberedValue();
        if (renameStateSlot == emptyMarker) {
            // Holds the item being renamed. It starts null, which means no rename dialog is shown.
            renameStateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(renameStateSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState renameState = (MutableState) renameStateSlot;
        DrawerFolderInfo renamingItem = (DrawerFolderInfo) renameState.component1();
        Function1 setRenamingItem = renameState.component2();
        composerImpl.startReplaceableGroup(-1056128488);
        // The rename dialog exists only while an item is set, and it is prefilled with that item's
        // current title.
        if (renamingItem != null) {
            String currentName = renamingItem.title.toString();
            // Binds the item read in this composition to onRename. It is rebuilt on each
            // composition rather than remembered.
            final class RenameItemAction extends Lambda implements Function1 {
                public RenameItemAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    String newName = (String) arg;
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    onRename.invoke(renamingItem, newName);
                    return Unit.INSTANCE;
                }
            }
            RenameItemAction renameAction = new RenameItemAction();
            composerImpl.startReplaceableGroup(1157296644);
            boolean clearChanged = composerImpl.changed(setRenamingItem);
            Object clearSlot = composerImpl.rememberedValue();
            if (clearChanged || clearSlot == emptyMarker) {
                final class ClearRenamingItem extends Lambda implements Function0 {
                    public ClearRenamingItem() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        setRenamingItem.invoke(null);
                        return Unit.INSTANCE;
                    }
                }
                clearSlot = new ClearRenamingItem();
                composerImpl.updateRememberedValue(clearSlot);
            }
            composerImpl.endReplaceableGroup();
            renameDialog(renameTitle, currentName, renameAction, (Function0) clearSlot, composerImpl,
                    changed >> 12 & 0xe);
            Unit unit = Unit.INSTANCE;
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-492369756);
        Object removeStateSlot = composerImpl.rememberedValue();
        if (removeStateSlot == emptyMarker) {
            // -1 means no removal is pending. Any index of 0 or more shows the confirm dialog for
            // that row.
            removeStateSlot = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(removeStateSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState removeState = (MutableState) removeStateSlot;
        int removeIndex = ((Number) removeState.component1()).intValue();
        Function1 setRemoveIndex = removeState.component2();
        composerImpl.startReplaceableGroup(-1056128165);
        if (removeIndex >= 0) {
            Integer boxedIndex = removeIndex;
            // The confirm action is keyed on both onRemove and the index, so a different pending
            // index produces an action bound to that index.
            composerImpl.startReplaceableGroup(511388516);
            boolean removeChanged = composerImpl.changed(onRemove);
            boolean confirmChanged = composerImpl.changed(boxedIndex) | removeChanged;
            Object confirmSlot = composerImpl.rememberedValue();
            if (confirmChanged || confirmSlot == emptyMarker) {
                final class RemoveItemAction extends Lambda implements Function0 {
                    public RemoveItemAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Uses the index captured when this action was built, not one read at the
                        // moment the button is pressed.
                        Integer index = removeIndex;
                        onRemove.invoke(index);
                        return Unit.INSTANCE;
                    }
                }
                confirmSlot = new RemoveItemAction();
                composerImpl.updateRememberedValue(confirmSlot);
            }
            composerImpl.endReplaceableGroup();
            Function0 confirmAction = (Function0) confirmSlot;
            composerImpl.startReplaceableGroup(1157296644);
            boolean resetChanged = composerImpl.changed(setRemoveIndex);
            Object resetSlot = composerImpl.rememberedValue();
            if (resetChanged || resetSlot == emptyMarker) {
                final class ClearIndexCallback extends Lambda implements Function0 {
                    public ClearIndexCallback() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Setting -1 closes the dialog, since only non-negative values show it.
                        Integer noIndex = -1;
                        setRemoveIndex.invoke(noIndex);
                        return Unit.INSTANCE;
                    }
                }
                resetSlot = new ClearIndexCallback();
                composerImpl.updateRememberedValue(resetSlot);
            }
            composerImpl.endReplaceableGroup();
            // The same confirm dialog serves every row; only the captured index tells rows apart.
            confirmDialog(removeTitle, confirmAction, (Function0) resetSlot, composerImpl, changed >> 15 & 0xe);
        }
        composerImpl.endReplaceableGroup();
        // Action slot of the scaffold's top bar. Its click action is built from the add dialog
        // setter and remembered keyed on that setter.
        final class AddButton extends Lambda implements Function2 {
            public AddButton() {
                super(2);
            }

            @Override
            public final Object invoke(Object arg, Object arg2) {
                Composer innerComposer = (Composer) arg;
                // Usual skip check: when the flags mark nothing changed and the composer allows
                // skipping, the button already drawn is kept.
                if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    innerComposer.startReplaceableGroup(1157296644);
                    Function1<Boolean, Unit> showSetter = setShowAddDialog;
                    boolean showSetterChanged = innerComposer.changed(showSetter);
                    Object clickSlot = innerComposer.rememberedValue();
                    if (showSetterChanged || clickSlot == Composer.Companion.getEmpty()) {
                        clickSlot = new ShowAddDialogAction(showSetter);
                        innerComposer.updateRememberedValue(clickSlot);
                    }
                    innerComposer.endReplaceableGroup();
                    Function0 onClick = (Function0) clickSlot;
                    String description = addDescription;
                    int flags = changed;
                    // The icon content gets addDescription and the outer flags. The trailing
                    // arguments leave the button's other options at their defaults.
                    DrawerTabsComposables.ActionButton(onClick, modifier, null, 0L, 0L, null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(248467444, true,
                                    new AddIconContent(flags, description), innerComposer, 54),
                            innerComposer, 0, 124);
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambda addButton = ComposableLambdaKt.rememberComposableLambda(-1814399118, true, new AddButton(), composerImpl, 54);
        Function1 orderCallback = resolvedOrderCallback;
        boolean isReorderable = reorderFlag;
        // Body of the scaffold, which receives the scaffold's content padding. Reading
        // items.isEmpty() inside it subscribes this lambda to the snapshot list, so adding the
        // first item or removing the last one switches between the placeholder and the list.
        final class ListContent extends Lambda implements Function3 {
            public ListContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object arg, Object arg2, Object arg3) {
                PaddingValues contentPadding = (PaddingValues) arg;
                Composer innerComposer = (Composer) arg2;
                int innerChanged = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // When the caller gave no flag for the padding, it is compared with the last
                // value: 4 marks it changed and 2 unchanged.
                if ((innerChanged & 0xe) == 0) {
                    innerChanged |= innerComposer.changed(contentPadding) ? 4 : 2;
                }
                // The body is skipped only when the padding is marked unchanged and the composer
                // allows skipping.
                if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    boolean isEmpty = items.isEmpty();
                    int flags = changed;
                    if (isEmpty) {
                        // Empty state: a box with the placeholder text.
                        innerComposer.startReplaceableGroup(-2090827443);
                        // fillMaxSize followed by padding with contentPadding keeps the
                        // placeholder inside the scaffold's content area, aligned to the top start
                        // corner.
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        Intrinsics.checkNotNullParameter(fillModifier, "other");
                        Modifier boxModifier = PaddingKt.padding(fillModifier, contentPadding);
                        Alignment alignment = Alignment.Companion.getTopStart();
                        String text = emptyText;
                        innerComposer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density density = (Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer
                                .consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer
                                .consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materialized = LayoutKt.materializerOf(boxModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On first composition getInserting is true and a new layout node is made
                        // with the UI node constructor. On later compositions the existing node is
                        // reused.
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        // Pushes the box's measure policy and the current density and layout
                        // direction onto the node.
                        ComposeSupport.setProperty(innerComposer, measurePolicy,
                                ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeSupport.setProperty(innerComposer, density,
                                ComposeUiNode.Companion.getSetDensity());
                        ComposeSupport.setProperty(innerComposer, layoutDirection,
                                ComposeUiNode.Companion.getSetLayoutDirection());
                        LayoutContent.invokeContent(0, materialized,
                                BoxContent.create(innerComposer, viewConfiguration,
                                        ComposeUiNode.Companion.getSetViewConfiguration(), innerComposer),
                                innerComposer,
                                2058660585, -2137368960);
                        // Draws the empty text in the current LocalTextStyle. The flag bits passed
                        // here come from emptyText's bits in the outer flags.
                        TextComposable.Text(text, null,
                                0L,
                                0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                                ((TextStyle) innerComposer.consume(TextKt.getLocalTextStyle())),
                                innerComposer, flags >> 6 & 0xe, 0, 32762);
                        // These closing calls must balance the node and every group opened for
                        // this branch and its box content. Adding or dropping a start or end
                        // without its partner breaks the composer's group structure.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.startReplaceableGroup(-2090826993);
                        SnapshotStateList<DrawerFolderInfo> list = items;
                        // Row content for each item. It gets onOpen, the remove index and renaming
                        // setters, the icon and the reorder flag, so a row's actions either
                        // navigate or set this screen's dialog states.
                        FolderItemMenu rowItem;
                        FolderItemMenu itemContent = 
                                rowItem = new FolderItemMenu(onOpen, changed1, setRemoveIndex,
                                        isReorderable, icon, changed,
                                        setRenamingItem);
                        Function1 orderChanged = orderCallback;
                        int itemFlags = innerChanged << 12 & 0xe000 | (flags >> 24 & 0xe | 0x180000)
                                | changed1 << 12 & 0xe000000;
                        Composer listComposer;
                        Composer outerComposer = listComposer = innerComposer;
                        // Lists the items with the row content and the resolved order callback,
                        // inside the scaffold's padding.
                        DrawerTabItemKt.DrawerTabItem(list, contentPadding, itemContent,
                                orderChanged, listComposer, 0);
                        outerComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The scaffold shows the title, puts the add button in its action slot and gets the
        // navController. The body is the list content above.
        SettingsScreenKt.SettingsScaffold(title, null, (Function2) addButton, 0, navController, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1901349895, true, new ListContent(), composerImpl, 54), composerImpl,
                changed >> 3 & 0xe | 0x188180, 42);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns with the resolved reorder flag and order callback and with the same defaults
            // bits, so a restart resolves them the same way.
            final class TabsContentUpdate extends Lambda implements Function2 {
                public TabsContentUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) arg2).intValue();
                    DrawerTabsScreensKt.tabsContent(navController, title, emptyText, addTitle, renameTitle,
                            removeTitle, addDescription, icon, items,
                            onAdd, onRename, onRemove, onOpen,
                            isReorderable, orderCallback, innerComposer, changed | 1, changed1,
                            defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TabsContentUpdate());
        }
    }

    /**
     * Yes/no dialog that tabsContent shows before a removal. The OK button runs a ConfirmAction
     * built from onConfirmed and onDismissRequest. The cancel button calls onDismissRequest
     * directly, and the title is the only text.
     */
    public static final void confirmDialog(String title,
            Function0<Unit> onConfirmed,
            Function0<Unit> onDismissRequest, Composer composer,
            int changed) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onConfirmed, "onConfirmed");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composerImpl = composer.startRestartGroup(104662277);
        // Each parameter has its own flag field: it gets 4, 32 or 256 when the value differs from
        // the last composition and 2, 16 or 128 when it is the same. Fields the caller already set
        // are kept as given.
        if ((changed & 0xe) == 0) {
            flags = (composerImpl.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composerImpl.changed(onConfirmed) ? 32 : 16;
        }
        int dirty = (changed & 0x380) == 0 ? flags | (composerImpl.changed(onDismissRequest) ? 256 : 128) : flags;
        // Worked example: 146 is 2 + 16 + 128, meaning all three parameters are unchanged, so when
        // skipping is allowed the dialog stays as last drawn.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final class ConfirmButton extends Lambda implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        innerComposer.startReplaceableGroup(511388516);
                        Function0<Unit> confirm = onConfirmed;
                        boolean confirmChanged = innerComposer.changed(confirm);
                        Function0<Unit> dismiss = onDismissRequest;
                        boolean anyChanged = confirmChanged | innerComposer.changed(dismiss);
                        Object clickSlot = innerComposer.rememberedValue();
                        if (anyChanged || clickSlot == Composer.Companion.getEmpty()) {
                            // Remembered keyed on both callbacks, so a new confirm or dismiss
                            // lambda yields a new click action.
                            clickSlot = new ConfirmAction(confirm, dismiss);
                            innerComposer.updateRememberedValue(clickSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        ButtonKt.TextButton((Function0) clickSlot, null, false,
                                null, null, null, null, null, null, (Function3) DialogButtonLambdas.okButton,
                                innerComposer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends Lambda implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // dirty >> 6 & 0xe moves onDismissRequest's flag field from 0x380 down to
                        // 0xe, the field TextButton reads for its first parameter.
                        ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null,
                                null, null, (Function3) DialogButtonLambdas.cancelButton, innerComposer,
                                dirty >> 6 & 0xe | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class TitleText extends Lambda
                    implements Function2 {
                public TitleText() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // dirty & 0xe passes the title's flag field on to Text as its first
                        // parameter's.
                        TextComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null,
                                0, 0L, 0, false, 0, null, null, innerComposer, dirty & 0xe, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The dialog gets onDismissRequest, the confirm button, the dismiss button and the
            // title. Its other slots are left null or zero.
            DrawerTabsComposables.AlertDialog(onDismissRequest,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1221511747, true, new ConfirmButton(), composerImpl, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-803623045, true, new DismissButton(), composerImpl, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-385734343, true, new TitleText(), composerImpl, 54),
                    null, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                    0, 0, 16276);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class ConfirmDialogUpdate extends Lambda implements Function2 {
                public ConfirmDialogUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) arg2).intValue();
                    int updatedChanged = changed | 1;
                    Function0<Unit> confirm = onConfirmed;
                    Function0<Unit> dismiss = onDismissRequest;
                    DrawerTabsScreensKt.confirmDialog(title, confirm, dismiss, innerComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ConfirmDialogUpdate());
        }
    }

    /**
     * Text entry dialog, used to add an item (empty initial name) and to rename one. It keeps the
     * field's TextFieldValue in remembered state and disables OK while the text is empty. On OK it
     * runs a RenameFieldAction built from onRenamed, onDismissRequest and that state.
     */
    public static final void renameDialog(String title, String initialName,
            Function1<? super String, Unit> onRenamed,
            Function0<Unit> onDismissRequest, Composer composer,
            int changed) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(initialName, "initialName");
        Intrinsics.checkNotNullParameter(onRenamed, "onRenamed");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composerImpl = composer.startRestartGroup(-1119343738);
        // Same flag scheme as confirmDialog, extended to a fourth field (2048 or 1024) for
        // onDismissRequest.
        if ((changed & 0xe) == 0) {
            flags = (composerImpl.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composerImpl.changed(initialName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composerImpl.changed(onRenamed) ? 256 : 128;
        }
        int dirty = (changed & 0x1c00) == 0
                ? flags | (composerImpl.changed(onDismissRequest) ? 2048 : 1024) : flags;
        // Worked example: 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are unchanged.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object stateSlot = composerImpl.rememberedValue();
            // Remembered without a key, so initialName is read only when the dialog enters the
            // composition. A later change to initialName does not reset what the user has typed.
            if (stateSlot == Composer.Companion.getEmpty()) {
                int length;
                // Start with the whole initial name selected.
                stateSlot = SnapshotStateKt.mutableStateOf(DrawerTabsComposables.textFieldValue(initialName,
                        length = initialName.length(), length), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateSlot);
            }
            composerImpl.endReplaceableGroup();
            MutableState nameState = (MutableState) stateSlot;
            // Reading nameState here recomposes the dialog on each edit. Typing the first
            // character or deleting the last one flips this value and with it the OK button's
            // enabled state.
            boolean nameEmpty = ((TextFieldValue) nameState.getValue()).getText()
                    .length() == 0;
            final class ConfirmRenameButton extends Lambda implements Function2 {
                public ConfirmRenameButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        innerComposer.startReplaceableGroup(1618982084);
                        Function1<? super String, Unit> renamed = onRenamed;
                        boolean renamedChanged = innerComposer.changed(renamed);
                        MutableState<TextFieldValue> state = nameState;
                        boolean stateChanged = renamedChanged | innerComposer.changed(state);
                        Function0<Unit> dismiss = onDismissRequest;
                        boolean anyChanged = stateChanged | innerComposer.changed(dismiss);
                        Object clickSlot = innerComposer.rememberedValue();
                        if (anyChanged || clickSlot == Composer.Companion.getEmpty()) {
                            // Keyed on the callback, the dismiss action and the state, so a change
                            // to any of them builds a new click action.
                            clickSlot = new RenameFieldAction(renamed, dismiss, state);
                            innerComposer.updateRememberedValue(clickSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        // !nameEmpty is the button's enabled flag, so an empty name can be neither
                        // added nor saved as a rename.
                        ButtonKt.TextButton((Function0) clickSlot, null,
                                !nameEmpty, null, null, null, null, null, null, (Function3) DialogButtonLambdas.okButton,
                                innerComposer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            }
            ConfirmRenameButton confirmButton;
            ComposableLambda confirmContent = ComposableLambdaKt.rememberComposableLambda(-1273611314, true,
                    confirmButton = new ConfirmRenameButton(), composerImpl, 54);
            final class DismissRenameButton extends Lambda implements Function2 {
                public DismissRenameButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // dirty >> 9 & 0xe moves onDismissRequest's field from 0x1c00 down to
                        // TextButton's first parameter field.
                        ButtonKt.TextButton(onDismissRequest, null, false, null, null,
                                null, null, null, null, (Function3) DialogButtonLambdas.cancelButton, innerComposer,
                                dirty >> 9 & 0xe | 0x30000000,
                                510);
                    }
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda dismissContent = ComposableLambdaKt.rememberComposableLambda(-847056816, true,
                    new DismissRenameButton(), composerImpl, 54);
            int dirtyCopy = dirty;
            final class RenameTitle extends Lambda implements Function2 {
                public RenameTitle() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // dirtyCopy & 0xe passes the title's flag field on to Text.
                        TextComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null,
                                0, 0L, 0, false, 0, null, null, innerComposer, dirtyCopy & 0xe, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Body of the dialog: one text field bound to nameState, with a remembered focus
            // requester attached through its modifier.
            final class NameField extends Lambda implements Function2 {
                public NameField() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        innerComposer.startReplaceableGroup(-492369756);
                        Object focusSlot = innerComposer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (focusSlot == emptyMarker) {
                            focusSlot = new FocusRequester();
                            innerComposer.updateRememberedValue(focusSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        FocusRequester focusRequester = (FocusRequester) focusSlot;
                        // Focus the text field once the dialog is shown.
                        RequestFocusEffect focusEffect = new RequestFocusEffect(focusRequester, null);
                        FocusRequester defaultRequester = FocusRequester.Companion.getDefault();
                        // Keyed on the remembered requester, which keeps the same identity. The
                        // effect therefore launches once each time the field enters the
                        // composition, not on every recomposition.
                        EffectsKt.LaunchedEffect(focusRequester, focusEffect, innerComposer, 0);
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion,
                                focusRequester);
                        MutableState<TextFieldValue> state = nameState;
                        TextFieldValue value = state.getValue();
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean stateChanged = innerComposer.changed(state);
                        Object setterSlot = innerComposer.rememberedValue();
                        // The change handler is built from nameState and remembered keyed on it,
                        // so it is recreated only if the state object changes.
                        if (stateChanged || setterSlot == emptyMarker) {
                            setterSlot = new TextFieldValueSetter(state);
                            innerComposer.updateRememberedValue(setterSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        // The field shows the current value with the focus modifier. nameEmpty is
                        // also passed to it, so the field's look can follow the empty check.
                        DrawerTabsComposables.TextField(value, (Function1) setterSlot, fieldModifier, false, false, null, null,
                                null, null, null, null, nameEmpty, null, null, null, true, 0, null, null, null,
                                innerComposer, 0, 0, 0, 1013752);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The name field goes in the dialog's text slot, below the title.
            DrawerTabsComposables.AlertDialog(onDismissRequest, (Function2) confirmContent, null, (Function2) dismissContent, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-420502318, true, new RenameTitle(), composerImpl, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1940258579, true, new NameField(), composerImpl, 54), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composerImpl, 0, 0, 16276);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RenameDialogUpdate extends Lambda
                    implements Function2 {
                public RenameDialogUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) arg2).intValue();
                    DrawerTabsScreensKt.renameDialog(title, initialName, onRenamed, onDismissRequest, innerComposer,
                            changed | 1);
                    return Unit.INSTANCE;
                }
            }
            RenameDialogUpdate update;
            update = new RenameDialogUpdate();
            scope.updateScope(update);
        }
    }

    /**
     * Folder version of tabsScreen. It loads the folders sorted by FolderComparator into a
     * remembered snapshot list. Its add, rename and remove callbacks change that list and then run
     * one shared save that sorts and writes the whole list. Removal also resets folder links to
     * tab ids that no longer exist.
     */
    public static final void foldersScreen(NavController navController,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composerImpl = composer.startRestartGroup(1315392626);
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (remembered == emptyMarker) {
            // Sorted once at load with the same comparator the save uses, so the screen and the
            // store start in the same order.
            Collection sortedFolders = (Collection) CollectionsKt.sortedWith(
                    (Iterable) AnimationConfig.loadDrawerFolders(),
                    new FolderComparator<>());
            SnapshotStateList stateList = new SnapshotStateList<>();
            stateList.addAll(sortedFolders);
            composerImpl.updateRememberedValue(stateList);
            remembered = stateList;
        }
        composerImpl.endReplaceableGroup();
        SnapshotStateList folders = (SnapshotStateList) remembered;
        composerImpl.startReplaceableGroup(1157296644);
        boolean foldersChanged = composerImpl.changed(folders);
        Object saveSlot = composerImpl.rememberedValue();
        // The save action is keyed on the list instance. The three callbacks below are keyed on
        // the list and on this action.
        if (foldersChanged || saveSlot == emptyMarker) {
            final class SaveFoldersAction extends Lambda implements Function0 {
                public SaveFoldersAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    FolderComparator comparator = new FolderComparator<>();
                    // The folders are sorted on this screen too and stored in that order, so a
                    // folder's index on this screen is its index in the store.
                    Collections.sort(folders, comparator);
                    List sorted = CollectionsKt.toList(folders);
                    // Gson turns the sorted copy into JSON, which replaces the drawer_folders
                    // value as a whole.
                    String json = AnimationConfig.createGson().toJson(sorted);
                    HashSet listeners = App.sharedSet;
                    Intrinsics.checkNotNullParameter(json, "value");
                    SharedPreferences.Editor editor = App.getPrefs().edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putString("drawer_folders", json);
                    // commit() blocks until the write is done. Its boolean result is not checked.
                    editor.commit();
                    return Unit.INSTANCE;
                }
            }
            saveSlot = new SaveFoldersAction();
            composerImpl.updateRememberedValue(saveSlot);
        }
        composerImpl.endReplaceableGroup();
        Function0 saveFolders = (Function0) saveSlot;
        String title = StringResources_androidKt.stringResource(projekt.launcher.R.string.drawer_custom_folders_title, composerImpl, 0);
        String emptyText = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_folders_empty, composerImpl, 0);
        String addTitle = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_folder_add, composerImpl, 0);
        String renameTitle = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_folder_rename, composerImpl, 0);
        String removeTitle = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_folder_remove, composerImpl, 0);
        String addDescription = StringResources_androidKt.stringResource(projekt.launcher.R.string.pages_drawer_folder_add, composerImpl, 0);
        ImageVector folderIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, projekt.launcher.R.drawable.ic_drawer_folder,
                composerImpl, 8);
        composerImpl.startReplaceableGroup(511388516);
        boolean addChanged = composerImpl.changed(folders) | composerImpl.changed(saveFolders);
        Object addSlot = composerImpl.rememberedValue();
        if (addChanged || addSlot == emptyMarker) {
            final class AddFolderCallback extends Lambda implements Function1 {
                public AddFolderCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    String newName = (String) arg;
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // Unlike a new tab, a new folder gets no id or position here; only its title
                    // is set.
                    FolderInfo info = new DrawerFolderInfo();
                    info.setTitle(newName);
                    // The new folder is added at the end of the on-screen list, and the save sorts
                    // it into its place.
                    folders.add(info);
                    // The save sorts the list in place, which moves the new folder out of the last
                    // slot if the comparator places it elsewhere.
                    saveFolders.invoke();
                    return Unit.INSTANCE;
                }
            }
            addSlot = new AddFolderCallback();
            composerImpl.updateRememberedValue(addSlot);
        }
        composerImpl.endReplaceableGroup();
        Function1 addCallback = (Function1) addSlot;
        composerImpl.startReplaceableGroup(511388516);
        boolean renameChanged = composerImpl.changed(folders) | composerImpl.changed(saveFolders);
        Object renameSlot = composerImpl.rememberedValue();
        if (renameChanged || renameSlot == emptyMarker) {
            final class UpdateFolderCallback extends Lambda
                    implements Function2 {
                public UpdateFolderCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    DrawerFolderInfo info = (DrawerFolderInfo) arg;
                    String newName = (String) arg2;
                    Intrinsics.checkNotNullParameter(info, "item");
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // The title is changed on the shared object before the search, and the search
                    // below looks for that same object.
                    info.title = newName;
                    SnapshotStateList<DrawerFolderInfo> list = folders;
                    ListIterator<DrawerFolderInfo> iterator = list.listIterator();
                    Object match;
                    // Finds the renamed folder itself in the list.
                    do {
                        ListIterator<DrawerFolderInfo> stateIterator = iterator;
                        if (!stateIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = stateIterator.next();
                    } while ((match == info ? 1 : 0) == 0);
                    // When the loop found nothing, match is null and the remove returns false, so
                    // the list is not re-added to or saved.
                    if (TypeIntrinsics.asMutableCollection(list).remove(match)) {
                        // The updated item is put back at the end of the list, and the save sorts
                        // it into its place.
                        list.add(info);
                        saveFolders.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            renameSlot = new UpdateFolderCallback();
            composerImpl.updateRememberedValue(renameSlot);
        }
        composerImpl.endReplaceableGroup();
        Function2 renameCallback = (Function2) renameSlot;
        composerImpl.startReplaceableGroup(511388516);
        boolean removeChanged = composerImpl.changed(folders) | composerImpl.changed(saveFolders);
        Object removeSlot = composerImpl.rememberedValue();
        if (removeChanged || removeSlot == emptyMarker) {
            final class RemoveFolderCallback extends Lambda implements Function1 {
                public RemoveFolderCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    // The folder is removed from the on-screen list and saved first, so the store
                    // reread below already lacks it.
                    int index = ((Number) arg).intValue();
                    folders.remove(index);
                    saveFolders.invoke();
                    // Folders pointing at a tab that no longer exists fall back to -1.
                    HashSet validTabIds = new HashSet<>();
                    // -1 is always accepted, so folders that are already unlinked are left alone.
                    validTabIds.add(-1);
                    for (DrawerFolderInfo info : AnimationConfig.loadDrawerTabs()) {
                        validTabIds.add(info.tabId);
                    }
                    // Worked example: with tabs 101 and 102 the set is {-1, 101, 102}. A folder
                    // whose tabIdForFolder is 105 is set to -1, and the list is written again.
                    // Only the stored copy is changed by this pass, not the folder objects shown
                    // on screen.
                    List<DrawerFolderInfo> storedFolders = AnimationConfig.loadDrawerFolders();
                    int reassigned = 0;
                    for (DrawerFolderInfo info : storedFolders) {
                        if (!validTabIds.contains(info.tabIdForFolder)) {
                            info.tabIdForFolder = -1;
                            reassigned = 1;
                        }
                    }
                    // The store is written a second time only when at least one folder was reset.
                    if (reassigned != 0) {
                        String json = AnimationConfig.createGson().toJson(storedFolders);
                        HashSet listeners = App.sharedSet;
                        Intrinsics.checkNotNullParameter(json, "value");
                        SharedPreferences.Editor editor = App.getPrefs().edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        editor.putString("drawer_folders", json);
                        editor.commit();
                    }
                    return Unit.INSTANCE;
                }
            }
            removeSlot = new RemoveFolderCallback();
            composerImpl.updateRememberedValue(removeSlot);
        }
        composerImpl.endReplaceableGroup();
        // Worked example: row index 0 opens custom_folders_content/0, which folderDetailScreen
        // resolves against the stored sorted list.
        final class OpenFolderCallback extends Lambda implements Function1 {
            public OpenFolderCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                String route = "custom_folders_content/{index}".replace("{index}",
                        String.valueOf(((Number) arg).intValue()));
                navController.navigate(route);
                return Unit.INSTANCE;
            }
        }
        // defaults 16384 (0x4000) replaces the null order callback with
        // DefaultOrderChangedCallback. Bit 0x2000 is clear, so reordering stays off as passed.
        tabsContent(navController, title, emptyText, addTitle, renameTitle, removeTitle, addDescription, folderIcon,
                folders, addCallback, renameCallback, (Function1) removeSlot,
                new OpenFolderCallback(), false, null, composerImpl, 100663304, 3072, 16384);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class FoldersScreenUpdate extends Lambda implements Function2 {
                public FoldersScreenUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) arg2).intValue();
                    int updatedChanged = changed | 1;
                    DrawerTabsScreensKt.foldersScreen(navController, innerComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FoldersScreenUpdate());
        }
    }

    /**
     * Tab version of folderDetailScreen. It reloads the tabs from the store on each composition
     * and shows the one at index. tabsScreen keeps the stored order without sorting, so a row
     * index taken from there is the same index here.
     */
    public static final void tabDetailScreen(int index, int changed, Composer composer,
            NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composerImpl = composer.startRestartGroup(-1715584488);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        List<DrawerFolderInfo> tabs = AnimationConfig.loadDrawerTabs();
        // An index past the end of the stored tabs makes get throw IndexOutOfBoundsException.
        DrawerFolderInfo info = tabs.get(index);
        DetailScaffoldKt.DetailScaffold(navController, info.title.toString(), new DrawerFolderContent(info),
                new TabDetailContent(info, context, tabs, navController), composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the same index, navController and flags, so a rerun shows
            // the same tab.
            scope.updateScope(new RecomposeAction(index, navController, changed));
        }
    }
}

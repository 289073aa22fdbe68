package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class DrawerTabsScreensKt {

    /**
     * Shows the drawer tab list. The tabs are read from DrawerFolderStore once, on first
     * composition, into a remembered snapshot list. Every edit changes that list and saves it
     * back, so later changes to the store made elsewhere are not picked up while this screen stays
     * in the composition.
     */
    public static final void tabsScreen(NavController navController, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl composerImpl = composer.startRestartGroup(1810310665);
        ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.nextSlot();
        Composer.Companion.EmptyValue emptyMarker = Composer.Companion.Empty;
        // The empty marker means this slot has never been filled, so the store is read only on the
        // first pass. A snapshot list is used so that adding or removing a tab recomposes the list
        // UI.
        if (remembered == emptyMarker) {
            Collection<DrawerFolderInfo> drawerTabs = (Collection) DrawerFolderStore.getDrawerTabs();
            SnapshotStateList stateList = new SnapshotStateList<>();
            stateList.addAll(drawerTabs);
            composerImpl.updateValue(stateList);
            remembered = stateList;
        }
        composerImpl.end(false);
        SnapshotStateList tabs = (SnapshotStateList) remembered;
        String title = Strings.stringResource(projekt.launcher.R.string.drawer_custom_tabs_title, composerImpl);
        String emptyText = Strings.stringResource(projekt.launcher.R.string.pages_drawer_tabs_empty, composerImpl);
        String addTitle = Strings.stringResource(projekt.launcher.R.string.pages_drawer_tabs_add, composerImpl);
        String renameTitle = Strings.stringResource(projekt.launcher.R.string.pages_drawer_tabs_rename,
                composerImpl);
        String removeTitle = Strings.stringResource(projekt.launcher.R.string.pages_drawer_tab_remove, composerImpl);
        String addDescription = Strings.stringResource(projekt.launcher.R.string.pages_drawer_tabs_add, composerImpl);
        ImageVector tabIcon = UiFunctions.getTabIcon();
        // The callback is remembered against the tabs list. It is rebuilt only when that list
        // instance changes, and otherwise keeps the captured list it was built with.
        composerImpl.startReplaceableGroup(1157296644);
        boolean addChanged = composerImpl.changed(tabs);
        Object addSlot = composerImpl.nextSlot();
        if (addChanged || addSlot == emptyMarker) {
            final class AddTabCallback extends Lambda implements Function1 {
                public AddTabCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    // Creates a tab at the end of the list. Its position equals the list size
                    // before the add, so an empty list gets position 0 and a list of three gets
                    // position 3.
                    String newName = (String) arg;
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    DrawerFolderInfo info = new DrawerFolderInfo();
                    info.setTitle(newName);
                    boolean initialized = DrawerFolderStore.initialized;
                    // Hand out the next tab id and persist the counter.
                    int tabId = App.getPrefs().getInt("last_drawer_tab_id", 100) + 1;
                    App.getPrefs().edit().putInt("last_drawer_tab_id", tabId).apply();
                    info.tabId = tabId;
                    SnapshotStateList<DrawerFolderInfo> list = tabs;
                    // The position has to be set before add(). After add() the size is one larger
                    // and the position would point past the new item.
                    info.position = list.size();
                    list.add(info);
                    // Saves the whole list after each edit. The store therefore always holds the
                    // full current tab list, not a change set.
                    DrawerFolderStore.saveDrawerTabs(list);
                    return Unit.INSTANCE;
                }
            }
            addSlot = new AddTabCallback();
            composerImpl.updateValue(addSlot);
        }
        composerImpl.end(false);
        Function1 addCallback = (Function1) addSlot;
        composerImpl.startReplaceableGroup(1157296644);
        boolean renameChanged = composerImpl.changed(tabs);
        Object renameSlot = composerImpl.nextSlot();
        if (renameChanged || renameSlot == emptyMarker) {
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
                    // The title is changed on the object passed in. If that object is the same
                    // instance that is in the list, the list entry already carries the new name
                    // before the swap below.
                    info.title = newName;
                    SnapshotStateList<DrawerFolderInfo> list = tabs;
                    Iterator<DrawerFolderInfo> iterator = list.iterator();
                    Object match;
                    // Finds the first tab whose position matches the edited one. If none matches,
                    // match stays null, remove(null) returns false, and nothing is saved.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while ((((DrawerFolderInfo) match).position == info.position ? 1 : 0) == 0);
                    if (list.remove(match)) {
                        // Puts the item back at the index given by its position field. This
                        // assumes position equals list index. If the two drift apart, add() can
                        // throw or the item can land in the wrong spot.
                        list.add(info.position, info);
                        DrawerFolderStore.saveDrawerTabs(list);
                    }
                    return Unit.INSTANCE;
                }
            }
            renameSlot = new RenameTabCallback();
            composerImpl.updateValue(renameSlot);
        }
        composerImpl.end(false);
        Function2 renameCallback = (Function2) renameSlot;
        composerImpl.startReplaceableGroup(1157296644);
        boolean removeChanged = composerImpl.changed(tabs);
        Object removeSlot = composerImpl.nextSlot();
        if (removeChanged || removeSlot == emptyMarker) {
            final class RemoveTabCallback extends Lambda implements Function1 {
                public RemoveTabCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    // The index is a list index, not a tab id. remove(int) throws when it is out
                    // of range, so callers must pass a current index.
                    int index = ((Number) arg).intValue();
                    SnapshotStateList<DrawerFolderInfo> list = tabs;
                    // remove(int) returns the removed element, so this check is false only when
                    // the list held a null at that index.
                    if (list.remove(index) != null) {
                        DrawerFolderStore.saveDrawerTabs(list);
                    }
                    return Unit.INSTANCE;
                }
            }
            removeSlot = new RemoveTabCallback();
            composerImpl.updateValue(removeSlot);
        }
        composerImpl.end(false);
        // Not remembered, so a new instance is created on every recomposition. That makes the
        // onOpen argument to tabsContent differ each time.
        final class OpenTabCallback extends Lambda implements Function1 {
            public OpenTabCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                // Builds the detail route from the list index. For example, index 2 gives
                // "custom_tabs_content/2".
                String route = StringUtil.replace("custom_tabs_content/{index}", "{index}",
                        String.valueOf(((Number) arg).intValue()));
                NavController.navigate(navController, route);
                return Unit.INSTANCE;
            }
        }
        OpenTabCallback openTabCallback;
        // reorderable is passed as false, but the defaults mask 8192 is 0x2000. tabsContent
        // replaces reorderable with true whenever that bit is set, so this screen ends up
        // reorderable.
        tabsContent(navController, title, emptyText, addTitle, renameTitle, removeTitle, addDescription, tabIcon, tabs,
                addCallback, renameCallback, (Function1) removeSlot,
                openTabCallback = new OpenTabCallback(), false, TabOrderChangedCallback.INSTANCE, composerImpl,
                100663304, 24576, 8192);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class TabsScreenUpdate extends Lambda implements Function2 {
                public TabsScreenUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object arg2) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) arg2).intValue();
                    // Bit 1 in changed forces recomposition when the scope is restarted, instead
                    // of letting this call be skipped.
                    int updatedChanged = changed | 1;
                    DrawerTabsScreensKt.tabsScreen(navController, innerComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new TabsScreenUpdate();
        }
    }

    /**
     * Shows one folder by its index in the stored folder list. get() throws if the index is
     * outside that list.
     */
    public static final void folderDetailScreen(int index, int changed, Composer composer,
            NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl composerImpl = composer.startRestartGroup(-279284721);
        ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
        Context context = (Context) composerImpl.consume(LocalContext.current);
        // The list is read fresh from the store on every composition. The index must therefore
        // refer to the stored order, not the sorted order shown in foldersScreen.
        List<DrawerFolderInfo> folders = DrawerFolderStore.getDrawerFolders();
        DrawerFolderInfo info = folders.get(index);
        DetailScaffoldKt.DetailScaffold(navController, info.title.toString(), new FolderTitleLambda(info),
                new FolderDetailContent(info, context, folders), composerImpl, 8);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FolderDetailUpdate(index, navController, changed);
        }
    }

    /**
     * Shared list screen used for both tabs and folders. It handles the add, rename and remove
     * dialogs and the list itself. The three dialogs keep their own remembered state: a flag, the
     * item being renamed, and the index being removed.
     */
    public static final void tabsContent(NavController navController, String title, String emptyText,
            String addTitle, String renameTitle, String removeTitle, String addDescription, ImageVector icon,
            SnapshotStateList<DrawerFolderInfo> items, Function1<? super String, Unit> onAdd,
            Function2<? super DrawerFolderInfo, ? super String, Unit> onRename,
            Function1<? super Integer, Unit> onRemove,
            Function1<? super Integer, Unit> onOpen, boolean reorderable,
            Function1<? super List<? extends DrawerFolderInfo>, Unit> onOrderChanged,
            Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-830935310);
        // Bit 0x2000 in defaults means the caller left reorderable unset. In that case the default
        // is true and the passed value is ignored.
        boolean reorderFlag = (defaults & 0x2000) != 0 ? true : reorderable;
        // Bit 0x4000 in defaults means no order callback was given, so the shared default is used.
        // foldersScreen passes null together with 0x4000, so null never reaches the list.
        Function1 resolvedOrderCallback = (defaults & 0x4000) != 0 ? DefaultOrderChangedCallback.INSTANCE
                : onOrderChanged;
        ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
        composerImpl.startReplaceableGroup(-492369756);
        Object addDialogSlot = composerImpl.nextSlot();
        Composer.Companion.EmptyValue emptyMarker = Composer.Companion.Empty;
        if (addDialogSlot == emptyMarker) {
            addDialogSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
            composerImpl.updateValue(addDialogSlot);
        }
        composerImpl.end(false);
        MutableState addDialogState = (MutableState) addDialogSlot;
        // The flag is read during composition, so setting it from the add button recomposes this
        // function and shows the dialog.
        boolean showAddDialog = (Boolean) addDialogState.component1();
        Function1 setShowAddDialog = addDialogState.component2();
        composerImpl.startReplaceableGroup(-1056128802);
        if (showAddDialog) {
            composerImpl.startReplaceableGroup(1157296644);
            boolean setterChanged = composerImpl.changed(setShowAddDialog);
            Object hideSlot = composerImpl.nextSlot();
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
                composerImpl.updateValue(hideSlot);
            }
            composerImpl.end(false);
            // The add dialog starts with an empty name. The confirm button stays disabled until
            // something is typed.
            renameDialog(addTitle, "", onAdd, (Function0) hideSlot, composerImpl,
                    changed >> 9 & 0xe | 0x30 | changed >> 21 & 0x380);
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-492369756);
        Object renameStateSlot = composerImpl.nextSlot();
        if (renameStateSlot == emptyMarker) {
            renameStateSlot = ComposeRuntime.mutableStateOf(null);
            composerImpl.updateValue(renameStateSlot);
        }
        composerImpl.end(false);
        MutableState renameState = (MutableState) renameStateSlot;
        DrawerFolderInfo renamingItem = (DrawerFolderInfo) renameState.component1();
        Function1 setRenamingItem = renameState.component2();
        composerImpl.startReplaceableGroup(-1056128488);
        // A non-null item means the rename dialog is open. Setting the item back to null closes
        // it.
        if (renamingItem != null) {
            String currentName = renamingItem.title.toString();
            final class RenameItemAction extends Lambda implements Function1 {
                public RenameItemAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    String newName = (String) arg;
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    // The item is captured when the dialog is composed. Confirming renames that
                    // exact object even if the list has changed since.
                    onRename.invoke(renamingItem, newName);
                    return Unit.INSTANCE;
                }
            }
            RenameItemAction renameAction = new RenameItemAction();
            composerImpl.startReplaceableGroup(1157296644);
            boolean clearChanged = composerImpl.changed(setRenamingItem);
            Object clearSlot = composerImpl.nextSlot();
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
                composerImpl.updateValue(clearSlot);
            }
            composerImpl.end(false);
            renameDialog(renameTitle, currentName, renameAction, (Function0) clearSlot, composerImpl,
                    changed >> 12 & 0xe);
            Unit unit = Unit.INSTANCE;
        }
        composerImpl.end(false);
        composerImpl.startReplaceableGroup(-492369756);
        Object removeStateSlot = composerImpl.nextSlot();
        if (removeStateSlot == emptyMarker) {
            // -1 means no removal is pending. Any index of 0 or more opens the confirmation
            // dialog.
            removeStateSlot = ComposeRuntime.mutableStateOf(-1);
            composerImpl.updateValue(removeStateSlot);
        }
        composerImpl.end(false);
        MutableState removeState = (MutableState) removeStateSlot;
        int removeIndex = ((Number) removeState.component1()).intValue();
        Function1 setRemoveIndex = removeState.component2();
        composerImpl.startReplaceableGroup(-1056128165);
        if (removeIndex >= 0) {
            Integer boxedIndex = removeIndex;
            composerImpl.startReplaceableGroup(511388516);
            boolean removeChanged = composerImpl.changed(onRemove);
            // The confirm action is rebuilt when the index changes. Otherwise an old lambda would
            // remove the index that was chosen earlier.
            boolean confirmChanged = composerImpl.changed(boxedIndex) | removeChanged;
            Object confirmSlot = composerImpl.nextSlot();
            if (confirmChanged || confirmSlot == emptyMarker) {
                final class RemoveItemAction extends Lambda implements Function0 {
                    public RemoveItemAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Passes the index captured for this dialog, not the current contents of
                        // the list.
                        Integer index = removeIndex;
                        onRemove.invoke(index);
                        return Unit.INSTANCE;
                    }
                }
                confirmSlot = new RemoveItemAction();
                composerImpl.updateValue(confirmSlot);
            }
            composerImpl.end(false);
            Function0 confirmAction = (Function0) confirmSlot;
            composerImpl.startReplaceableGroup(1157296644);
            boolean resetChanged = composerImpl.changed(setRemoveIndex);
            Object resetSlot = composerImpl.nextSlot();
            if (resetChanged || resetSlot == emptyMarker) {
                final class ClearIndexCallback extends Lambda implements Function0 {
                    public ClearIndexCallback() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Resets to -1, which closes the dialog. This is the same sentinel the
                        // state starts with.
                        Integer noIndex = -1;
                        setRemoveIndex.invoke(noIndex);
                        return Unit.INSTANCE;
                    }
                }
                resetSlot = new ClearIndexCallback();
                composerImpl.updateValue(resetSlot);
            }
            composerImpl.end(false);
            confirmDialog(removeTitle, confirmAction, (Function0) resetSlot, composerImpl, changed >> 15 & 0xe);
        }
        composerImpl.end(false);
        final class AddButton extends Lambda implements Function2 {
            public AddButton() {
                super(2);
            }

            @Override
            public final Object invoke(Object arg, Object arg2) {
                Composer innerComposer = (Composer) arg;
                // Masking with 0xb and comparing to 2 means no parameter changed. If the composer
                // can also skip, the previous output is kept.
                if ((((Number) arg2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                    Modifier modifier = ComposableLambdas.actionModifier();
                    innerComposer.startReplaceableGroup(1157296644);
                    Function1<Boolean, Unit> showSetter = setShowAddDialog;
                    boolean showSetterChanged = innerComposer.changed(showSetter);
                    Object clickSlot = innerComposer.rememberedValue();
                    if (showSetterChanged || clickSlot == Composer.Companion.Empty) {
                        clickSlot = new ShowAddDialogAction(showSetter);
                        innerComposer.updateRememberedValue(clickSlot);
                    }
                    innerComposer.endReplaceableGroup();
                    Function0 onClick = (Function0) clickSlot;
                    String description = addDescription;
                    int flags = changed;
                    ActionButtonKt.ActionButton(onClick, modifier, null, 0L, 0L, null, null,
                            ComposableLambdas.composableLambda(innerComposer, 248467444,
                                    new AddIconContent(flags, description)),
                            innerComposer, 12582912, 124);
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambdaImpl addButton = ComposableLambdas.composableLambda(composerImpl, -1814399118, new AddButton());
        Function1 orderCallback = resolvedOrderCallback;
        boolean isReorderable = reorderFlag;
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
                // When the caller gave no stability information for contentPadding, the change is
                // worked out here. The value 4 means changed and 2 means same.
                if ((innerChanged & 0xe) == 0) {
                    innerChanged |= innerComposer.changed(contentPadding) ? 4 : 2;
                }
                // The body is skipped only when contentPadding is known to be unchanged and the
                // composer allows skipping.
                if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                    boolean isEmpty = items.isEmpty();
                    int flags = changed;
                    // An empty list shows only the placeholder text, padded by the scaffold
                    // insets. No list is shown in that case.
                    if (isEmpty) {
                        // Empty state: a box with the placeholder text.
                        innerComposer.startReplaceableGroup(-2090827443);
                        FillModifier fillModifier = SizeModifiers.FillMaxSize;
                        Intrinsics.checkNotNullParameter(fillModifier, "other");
                        Modifier boxModifier = UiFunctions.padding(fillModifier, contentPadding);
                        BiasAlignment alignment = Alignment.Companion.TopStart;
                        String text = emptyText;
                        innerComposer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density density = (Density) innerComposer.consume(CompositionLocals.LocalDensity);
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer
                                .consume(CompositionLocals.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer
                                .consume(CompositionLocals.LocalViewConfiguration);
                        ComposeUiNode.COMPANION.getClass();
                        LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
                        ComposableLambdaImpl materialized = ComposeRuntime.materializerOf(boxModifier);
                        // A layout node can only be emitted into the UI applier. Any other applier
                        // is an error and this path never returns.
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            Strings.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused and its properties are updated.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        ComposeRuntime.setNodeProperty(innerComposer, measurePolicy,
                                ComposeUiNode.Companion.SetMeasurePolicy);
                        ComposeRuntime.setNodeProperty(innerComposer, density,
                                ComposeUiNode.Companion.SetDensity);
                        ComposeRuntime.setNodeProperty(innerComposer, layoutDirection,
                                ComposeUiNode.Companion.SetLayoutDirection);
                        LayoutContent.beginContent(0, materialized,
                                NodeUpdater.setViewConfiguration(innerComposer, viewConfiguration,
                                        ComposeUiNode.Companion.SetViewConfiguration, innerComposer),
                                innerComposer,
                                2058660585, -2137368960);
                        TextComposable.Text(text, null,
                                ((ColorScheme) innerComposer.consume(LocalColors.LocalColors))
                                        .getOnSurface(),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                ((TextStyleValues) innerComposer.consume(LocalTextStyle.LocalTextStyle)).textStyle,
                                innerComposer, flags >> 6 & 0xe, 0, 32762);
                        // These end calls must match the start calls above one for one. An
                        // unbalanced group would corrupt the slot table.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.startReplaceableGroup(-2090826993);
                        SnapshotStateList<DrawerFolderInfo> list = items;
                        TabRowItem rowItem;
                        ComposableLambdaImpl itemContent = ComposableLambdas.composableLambda(innerComposer,
                                -401266837,
                                rowItem = new TabRowItem(onOpen, changed1, setRemoveIndex,
                                        isReorderable, icon, changed,
                                        setRenamingItem));
                        Function1 orderChanged = orderCallback;
                        // Packs the flags for the list call. The padding bits move to the padding
                        // slot and the icon and tab flags move to theirs. The constant 0x180000
                        // marks the item lambda as static.
                        int itemFlags = innerChanged << 12 & 0xe000 | (flags >> 24 & 0xe | 0x180000)
                                | changed1 << 12 & 0xe000000;
                        Composer listComposer;
                        Composer outerComposer = listComposer = innerComposer;
                        DrawerTabItemKt.DrawerTabItem(list, null, null, null, contentPadding, null, itemContent, null,
                                orderChanged, listComposer, itemFlags, 174);
                        outerComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        SettingsScaffoldKt.SettingsScaffold(title, null, addButton, 0, navController, null,
                ComposableLambdas.composableLambda(composerImpl, -1901349895, new ListContent()), composerImpl,
                changed >> 3 & 0xe | 0x188180, 42);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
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
            scope.updateBlock = new TabsContentUpdate();
        }
    }

    /**
     * Remove confirmation dialog. Confirming runs onConfirmed and then closes through
     * onDismissRequest, and dismissing only closes it.
     */
    public static final void confirmDialog(String title,
            Function0<Unit> onConfirmed,
            Function0<Unit> onDismissRequest, Composer composer,
            int changed) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onConfirmed, "onConfirmed");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        ComposerImpl composerImpl = composer.startRestartGroup(104662277);
        // Each 3-bit field in changed describes one parameter. A field of zero means unknown, so
        // this compares with the last value. The result is 4, 32 or 256 when changed and 2, 16 or
        // 128 when the same.
        if ((changed & 0xe) == 0) {
            flags = (composerImpl.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composerImpl.changed(onConfirmed) ? 32 : 16;
        }
        int dirty = (changed & 0x380) == 0 ? flags | (composerImpl.changed(onDismissRequest) ? 256 : 128) : flags;
        // 0x2db masks the three parameter fields. 146 means all three are known unchanged, and
        // only then is the dialog skipped.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        innerComposer.startReplaceableGroup(511388516);
                        Function0<Unit> confirm = onConfirmed;
                        boolean confirmChanged = innerComposer.changed(confirm);
                        Function0<Unit> dismiss = onDismissRequest;
                        boolean anyChanged = confirmChanged | innerComposer.changed(dismiss);
                        Object clickSlot = innerComposer.rememberedValue();
                        // The click action is remembered against both callbacks. A change to
                        // either one rebuilds it so it never calls an old lambda.
                        if (anyChanged || clickSlot == Composer.Companion.Empty) {
                            clickSlot = new ConfirmAction(confirm, dismiss);
                            innerComposer.updateRememberedValue(clickSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        ButtonKt.TextButton((Function0) clickSlot, null, false,
                                null, null, null, null, null, null, DrawerTabsSingletons.confirmRemoveLabel,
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null,
                                null, null, DrawerTabsSingletons.dismissRemoveLabel, innerComposer,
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        TextComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, null, null, innerComposer, dirty & 0xe, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
            AlertDialogKt.AlertDialog(onDismissRequest,
                    ComposableLambdas.composableLambda(composerImpl, -1221511747, new ConfirmButton()), null,
                    ComposableLambdas.composableLambda(composerImpl, -803623045, new DismissButton()), null,
                    ComposableLambdas.composableLambda(composerImpl, -385734343, new TitleText()),
                    DrawerTabsSingletons.removeMessage, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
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
            scope.updateBlock = new ConfirmDialogUpdate();
        }
    }

    /**
     * Text input dialog used for both add and rename. onRenamed gets the typed text, and
     * confirming is disabled while the text is empty.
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
        ComposerImpl composerImpl = composer.startRestartGroup(-1119343738);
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
        // 0x16db covers the four parameter fields, and 1170 means all four are unchanged.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
            composerImpl.startReplaceableGroup(-492369756);
            Object stateSlot = composerImpl.nextSlot();
            // The field value is remembered only once. A later change to initialName does not
            // reset text the user has already typed.
            if (stateSlot == Composer.Companion.Empty) {
                int length;
                // Start with the whole initial name selected.
                stateSlot = ComposeRuntime.mutableStateOf(new TextFieldValue(initialName,
                        UiFunctions.textRange(length = initialName.length(), length), 4));
                composerImpl.updateValue(stateSlot);
            }
            composerImpl.end(false);
            MutableState nameState = (MutableState) stateSlot;
            // Worked out in the outer composition from the current field state. It both disables
            // confirm and shows the field's error state.
            boolean nameEmpty = ((TextFieldValue) nameState.getValue()).annotatedString.text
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        innerComposer.startReplaceableGroup(1618982084);
                        Function1<? super String, Unit> renamed = onRenamed;
                        boolean renamedChanged = innerComposer.changed(renamed);
                        MutableState<TextFieldValue> state = nameState;
                        boolean stateChanged = renamedChanged | innerComposer.changed(state);
                        Function0<Unit> dismiss = onDismissRequest;
                        boolean anyChanged = stateChanged | innerComposer.changed(dismiss);
                        Object clickSlot = innerComposer.rememberedValue();
                        if (anyChanged || clickSlot == Composer.Companion.Empty) {
                            clickSlot = new RenameFieldAction(renamed, dismiss, state);
                            innerComposer.updateRememberedValue(clickSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        ButtonKt.TextButton((Function0) clickSlot, null,
                                !nameEmpty, null, null, null, null, null, null, DrawerTabsSingletons.confirmRenameLabel,
                                innerComposer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            }
            ConfirmRenameButton confirmButton;
            ComposableLambdaImpl confirmContent = ComposableLambdas.composableLambda(composerImpl, -1273611314,
                    confirmButton = new ConfirmRenameButton());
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        ButtonKt.TextButton(onDismissRequest, null, false, null, null,
                                null, null, null, null, DrawerTabsSingletons.dismissRenameLabel, innerComposer,
                                dirty >> 9 & 0xe | 0x30000000,
                                510);
                    }
                    return Unit.INSTANCE;
                }
            }
            ComposableLambdaImpl dismissContent = ComposableLambdas.composableLambda(composerImpl, -847056816,
                    new DismissRenameButton());
            // The captured dirty value is copied into a local so the inner lambdas can read the
            // flags.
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        TextComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, null, null, innerComposer, dirtyCopy & 0xe, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }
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
                        ComposeTrace.Marker innerMarker = ComposeTrace.MARKER;
                        innerComposer.startReplaceableGroup(-492369756);
                        Object focusSlot = innerComposer.rememberedValue();
                        Composer.Companion.EmptyValue emptyMarker = Composer.Companion.Empty;
                        if (focusSlot == emptyMarker) {
                            focusSlot = new FocusRequester();
                            innerComposer.updateRememberedValue(focusSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        FocusRequester focusRequester = (FocusRequester) focusSlot;
                        // Focus the text field once the dialog is shown.
                        RequestFocusEffect focusEffect = new RequestFocusEffect(focusRequester, null);
                        FocusRequester defaultRequester = FocusRequester.Default;
                        EffectsKt.LaunchedEffect(focusRequester, focusEffect, innerComposer);
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion.INSTANCE,
                                focusRequester);
                        MutableState<TextFieldValue> state = nameState;
                        TextFieldValue value = state.getValue();
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean stateChanged = innerComposer.changed(state);
                        Object setterSlot = innerComposer.rememberedValue();
                        if (stateChanged || setterSlot == emptyMarker) {
                            setterSlot = new TextFieldValueSetter(state);
                            innerComposer.updateRememberedValue(setterSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        TextFieldKt.TextField(value, (Function1) setterSlot, fieldModifier, false, false, null, null,
                                null, null, null, null, nameEmpty, null, null, null, true, 0, null, null, null,
                                innerComposer, 0, 196608, 1013752);
                    }
                    return Unit.INSTANCE;
                }
            }
            AlertDialogKt.AlertDialog(onDismissRequest, confirmContent, null, dismissContent, null,
                    ComposableLambdas.composableLambda(composerImpl, -420502318, new RenameTitle()),
                    ComposableLambdas.composableLambda(composerImpl, 1940258579, new NameField()), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composerImpl, dirtyCopy >> 9 & 0xe | 0x1b0c30, 0, 16276);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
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
            scope.updateBlock = update;
        }
    }

    /**
     * Shows the drawer folders. They are sorted once, when the remembered list is first filled,
     * and sorted again on every save. The positions used by remove and open are positions in this
     * sorted order.
     */
    public static final void foldersScreen(NavController navController,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl composerImpl = composer.startRestartGroup(1315392626);
        ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.nextSlot();
        Composer.Companion.EmptyValue emptyMarker = Composer.Companion.Empty;
        if (remembered == emptyMarker) {
            Collection sortedFolders = (Collection) CollectionUtil.sortedWith(
                    (Iterable) DrawerFolderStore.getDrawerFolders(),
                    new FolderComparator<>());
            SnapshotStateList stateList = new SnapshotStateList<>();
            stateList.addAll(sortedFolders);
            composerImpl.updateValue(stateList);
            remembered = stateList;
        }
        composerImpl.end(false);
        SnapshotStateList folders = (SnapshotStateList) remembered;
        composerImpl.startReplaceableGroup(1157296644);
        boolean foldersChanged = composerImpl.changed(folders);
        Object saveSlot = composerImpl.nextSlot();
        // The save action rebuilds only when the folders list instance changes. Add, rename and
        // remove are keyed on it as well.
        if (foldersChanged || saveSlot == emptyMarker) {
            final class SaveFoldersAction extends Lambda implements Function0 {
                public SaveFoldersAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    FolderComparator comparator = new FolderComparator<>();
                    // The folders are stored in sorted order. A folder-by-index lookup from the
                    // store then matches this screen only if the comparator's order holds between
                    // reads.
                    List sorted = CollectionUtil.sortedWith(folders, comparator);
                    String json = DrawerFolderStore.getSerializer().toJson(sorted);
                    HashSet listeners = App.listeners;
                    PreferenceStore store = App.Companion.getPreferenceStore();
                    store.getClass();
                    Intrinsics.checkNotNullParameter(json, "value");
                    SharedPreferences.Editor editor = store.sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putString("drawer_folders", json);
                    // commit() writes synchronously, unlike the apply() used for the tab id
                    // counter. The folder JSON is on disk before this returns.
                    editor.commit();
                    return Unit.INSTANCE;
                }
            }
            saveSlot = new SaveFoldersAction();
            composerImpl.updateValue(saveSlot);
        }
        composerImpl.end(false);
        Function0 saveFolders = (Function0) saveSlot;
        String title = Strings.stringResource(projekt.launcher.R.string.drawer_custom_folders_title,
                composerImpl);
        String emptyText = Strings.stringResource(projekt.launcher.R.string.pages_drawer_folders_empty,
                composerImpl);
        String addTitle = Strings.stringResource(projekt.launcher.R.string.pages_drawer_folder_add, composerImpl);
        String renameTitle = Strings.stringResource(projekt.launcher.R.string.pages_drawer_folder_rename,
                composerImpl);
        String removeTitle = Strings.stringResource(projekt.launcher.R.string.pages_drawer_folder_remove,
                composerImpl);
        String addDescription = Strings.stringResource(projekt.launcher.R.string.pages_drawer_folder_add,
                composerImpl);
        ImageVector folderIcon = ImageVectorResources.vectorResource(projekt.launcher.R.drawable.ic_drawer_folder,
                composerImpl);
        composerImpl.startReplaceableGroup(511388516);
        boolean addChanged = composerImpl.changed(folders) | composerImpl.changed(saveFolders);
        Object addSlot = composerImpl.nextSlot();
        if (addChanged || addSlot == emptyMarker) {
            final class AddFolderCallback extends Lambda implements Function1 {
                public AddFolderCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    String newName = (String) arg;
                    Intrinsics.checkNotNullParameter(newName, "newName");
                    FolderInfo info = new DrawerFolderInfo();
                    info.setTitle(newName);
                    // The new folder is added at the end of the on-screen list. It shows up sorted
                    // only after the list is rebuilt from the store.
                    folders.add(info);
                    saveFolders.invoke();
                    return Unit.INSTANCE;
                }
            }
            addSlot = new AddFolderCallback();
            composerImpl.updateValue(addSlot);
        }
        composerImpl.end(false);
        Function1 addCallback = (Function1) addSlot;
        composerImpl.startReplaceableGroup(511388516);
        boolean renameChanged = composerImpl.changed(folders) | composerImpl.changed(saveFolders);
        Object renameSlot = composerImpl.nextSlot();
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
                    info.title = newName;
                    SnapshotStateList<DrawerFolderInfo> list = folders;
                    ListIterator<DrawerFolderInfo> iterator = list.listIterator();
                    Object match;
                    // Finds the first folder with the same tabIdForFolder. Folders that share a
                    // tab id can make this match a different folder than the one renamed.
                    do {
                        StateListIterator<DrawerFolderInfo> stateIterator = (StateListIterator) iterator;
                        if (!stateIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = stateIterator.next();
                    } while ((((DrawerFolderInfo) match).tabIdForFolder == info.tabIdForFolder ? 1 : 0) == 0);
                    if (TypeIntrinsics.asMutableCollection(list).remove(match)) {
                        // The updated item is put back at the end of the list, not at its old
                        // index. Only the saved copy is re-sorted.
                        list.add(info);
                        saveFolders.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            renameSlot = new UpdateFolderCallback();
            composerImpl.updateValue(renameSlot);
        }
        composerImpl.end(false);
        Function2 renameCallback = (Function2) renameSlot;
        composerImpl.startReplaceableGroup(511388516);
        boolean removeChanged = composerImpl.changed(folders) | composerImpl.changed(saveFolders);
        Object removeSlot = composerImpl.nextSlot();
        if (removeChanged || removeSlot == emptyMarker) {
            final class RemoveFolderCallback extends Lambda implements Function1 {
                public RemoveFolderCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object arg) {
                    int index = ((Number) arg).intValue();
                    // Removes by its position in the on-screen list. remove() throws on an
                    // out-of-range index.
                    folders.remove(index);
                    saveFolders.invoke();
                    boolean initialized = DrawerFolderStore.initialized;
                    // Folders pointing at a tab that no longer exists fall back to -1.
                    HashSet validTabIds = new HashSet<>();
                    // -1 always counts as valid, so folders that are not assigned to any tab are
                    // never touched.
                    validTabIds.add(-1);
                    for (DrawerFolderInfo info : DrawerFolderStore.getDrawerTabs()) {
                        validTabIds.add(info.tabId);
                    }
                    List<DrawerFolderInfo> storedFolders = DrawerFolderStore.getDrawerFolders();
                    int reassigned = 0;
                    for (DrawerFolderInfo info : storedFolders) {
                        if (!validTabIds.contains(info.tabIdForFolder)) {
                            // Folders whose tab no longer exists are moved to -1. The stored
                            // folders are written again only if at least one of them changed.
                            info.tabIdForFolder = -1;
                            reassigned = 1;
                        }
                    }
                    if (reassigned != 0) {
                        // The stored list is written as it is here, without being sorted again.
                        String json = DrawerFolderStore.getSerializer().toJson(storedFolders);
                        HashSet listeners = App.listeners;
                        PreferenceStore store = App.Companion.getPreferenceStore();
                        store.getClass();
                        Intrinsics.checkNotNullParameter(json, "value");
                        SharedPreferences.Editor editor = store.sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        editor.putString("drawer_folders", json);
                        editor.commit();
                    }
                    return Unit.INSTANCE;
                }
            }
            removeSlot = new RemoveFolderCallback();
            composerImpl.updateValue(removeSlot);
        }
        composerImpl.end(false);
        final class OpenFolderCallback extends Lambda implements Function1 {
            public OpenFolderCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                // For example, index 1 gives "custom_folders_content/1". That index is a position
                // in the sorted list on this screen.
                String route = StringUtil.replace("custom_folders_content/{index}", "{index}",
                        String.valueOf(((Number) arg).intValue()));
                NavController.navigate(navController, route);
                return Unit.INSTANCE;
            }
        }
        // The defaults mask 16384 is 0x4000, so the null order callback is replaced with the
        // default. reorderable stays false here because bit 0x2000 is not set.
        tabsContent(navController, title, emptyText, addTitle, renameTitle, removeTitle, addDescription, folderIcon,
                folders, addCallback, renameCallback, (Function1) removeSlot,
                new OpenFolderCallback(), false, null, composerImpl, 100663304, 3072, 16384);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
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
            scope.updateBlock = new FoldersScreenUpdate();
        }
    }

    /**
     * Shows one tab by its index in the stored tab list. get() throws if the index is out of
     * range.
     */
    public static final void tabDetailScreen(int index, int changed, Composer composer,
            NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl composerImpl = composer.startRestartGroup(-1715584488);
        ComposeTrace.Marker traceMarker = ComposeTrace.MARKER;
        Context context = (Context) composerImpl.consume(LocalContext.current);
        List<DrawerFolderInfo> tabs = DrawerFolderStore.getDrawerTabs();
        DrawerFolderInfo info = tabs.get(index);
        DetailScaffoldKt.DetailScaffold(navController, info.title.toString(), new TabTitleLambda(info),
                new TabDetailContent(info, context, tabs), composerImpl, 8);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabDetailUpdate(index, navController, changed);
        }
    }
}

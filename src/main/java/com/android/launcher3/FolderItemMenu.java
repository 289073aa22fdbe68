/*
 * Composable content for one drawer folder row. From the item's index, folder info and item state,
 * it builds a clickable modifier and a two-entry menu, rename then delete, and renders them
 * through MenuKt.DropdownMenu. The click and delete actions are remembered in the composer and
 * rebuilt only when the index or the matching callback changes. The rename entry is created anew
 * on every call. The menu's content slot is a remembered composable lambda that wraps
 * DrawerFolderContent for this item.
 */
package com.android.launcher3;

import java.io.Serializable;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class FolderItemMenu extends Lambda<Unit> implements Function5<Integer, DrawerFolderInfo, ItemState, Composer, Integer, Unit> {
    public final Function1<Integer, Unit> onEdit;
    public final int changedFlags;
    public final Function1<Integer, Unit> onDelete;
    /**
     * Passed straight to DropdownMenu along with the index.
     */
    public final boolean expanded;
    /**
     * ImageVector passed to DropdownMenu right after the content lambda.
     */
    public final ImageVector modifier;
    public final int extraFlags;
    public final Function1<DrawerFolderInfo, Unit> onRename;

    public FolderItemMenu(Function1<? super Integer, Unit> onEdit,
                          int changedFlags,
                          Function1<? super Integer, Unit> onDelete,
                          boolean expanded,
                          ImageVector modifier,
                          int extraFlags,
                          Function1<? super DrawerFolderInfo, Unit> onRename) {
        super(5);
        this.onEdit = (Function1<Integer, Unit>) onEdit;
        this.changedFlags = changedFlags;
        this.onDelete = (Function1<Integer, Unit>) onDelete;
        this.expanded = expanded;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
        this.onRename = (Function1<DrawerFolderInfo, Unit>) onRename;
    }

    @Override
    public final Unit invoke(Integer indexObj, DrawerFolderInfo infoObj, ItemState stateObj, Composer composerObj, Integer changedObj) {
        int index = ((Number) indexObj).intValue();
        DrawerFolderInfo info = (DrawerFolderInfo) infoObj;
        ItemState state = (ItemState) stateObj;
        Composer composer = (Composer) composerObj;
        int changedValue = ((Number) changedObj).intValue();

        // Both throw if null. The index and changed arguments above are unboxed and would also
        // fail on null.
        Intrinsics.checkNotNullParameter(info, "item");
        Intrinsics.checkNotNullParameter(state, "state");

        Modifier.Companion defaultModifier = Modifier.Companion;
        Integer editKey = index;
        int i = (changedValue << 3) & 0x70;
        // Keyed on both the edit callback and the index. The non-short-circuit | makes both
        // changed() calls run, so the composer records each key every time. For example, if index
        // moves from 2 to 3, a new ExpandLambda(3, onEdit) replaces the stored one.
        composer.startReplaceableGroup(511388516);
        Function1<Integer, Unit> onEditLocal = this.onEdit;
        boolean changedEdit = composer.changed(onEditLocal);
        boolean invalidEdit = composer.changed(editKey) | changedEdit;
        Object clickAction = composer.rememberedValue();
        Object emptySlot = Composer.Companion.getEmpty();
        if (invalidEdit || clickAction == emptySlot) {
            clickAction = new ExpandLambda(index, onEditLocal);
            composer.updateRememberedValue(clickAction);
        }
        composer.endReplaceableGroup();
        // The whole row reacts to clicks with the remembered action.
        Modifier clickableModifier = SettingsRowModifiers.clickable(defaultModifier, (Function0<Unit>) clickAction);
        MenuItem[] menuItems = new MenuItem[2];
        // Not remembered: a new OnRenameLambda capturing onRename and this item's info is built
        // each composition.
        menuItems[0] = new MenuItem(StringResources_androidKt.stringResource(projekt.launcher.R.string.rename, composer, 0), new OnRenameLambda(onRename, info));
        String deleteLabel = StringResources_androidKt.stringResource(projekt.launcher.R.string.delete, composer, 0);
        Integer deleteKey = index;
        // Same keyed remember pattern as the click action, here holding a CollapseLambda for the
        // delete entry.
        composer.startReplaceableGroup(511388516);
        Function1<Integer, Unit> onDeleteLocal = this.onDelete;
        boolean changedDelete = composer.changed(onDeleteLocal);
        boolean invalidDelete = composer.changed(deleteKey) | changedDelete;
        Object deleteSlot = composer.rememberedValue();
        if (invalidDelete || deleteSlot == emptySlot) {
            deleteSlot = new CollapseLambda(index, onDeleteLocal);
            composer.updateRememberedValue(deleteSlot);
        }
        composer.endReplaceableGroup();
        Function0 deleteAction = (Function0) deleteSlot;
        menuItems[1] = new MenuItem(deleteLabel, deleteAction);
        // Entry order is fixed, with rename at position 0 and delete at position 1.
        List list = CollectionsKt.listOf(menuItems);
        MenuKt.DropdownMenu(
                clickableModifier,
                index,
                expanded,
                (Function2) ComposableLambdaKt.rememberComposableLambda(615917937, true, new DrawerFolderContent(info), composer, 54),
                modifier,
                state,
                list,
                composer,
                0,
                0
        );
        return Unit.INSTANCE;
    }
}

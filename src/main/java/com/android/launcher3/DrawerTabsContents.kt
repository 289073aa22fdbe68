package com.android.launcher3

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import projekt.launcher.R
import projekt.launcher.providers.DrawerFolderInfo

// The pieces of the drawer's tab and folder screens (DrawerTabsScreensKt) that no file of the
// first commit holds, written from their callers. Compose bodies are held as composable lambdas,
// as in SettingsToolbarLambdas.

/** A folder's screen (custom_folders_content): the app chooser with its apps (DrawerFolderRebuild). */
class FolderDetailContent(
    private val info: DrawerFolderInfo,
    private val context: Context,
    private val folders: List<DrawerFolderInfo>,
    private val navController: NavController,
) : Function2<Composer, Int, Unit> {
    /**
     * The chooser tests each app with info.holds. Each choice builds a new DrawerFolderRebuild
     * from the folders list captured at construction.
     */
    private val content: @Composable () -> Unit = {
        AppChooser(navController, { info.holds(it) }) { chosen ->
            DrawerFolderRebuild(info, context, folders).invoke(chosen)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(composer, changed)
    }
}

/** A tab's screen (custom_tabs_content): the app chooser with its apps, saved with the tabs. */
class TabDetailContent(
    private val info: DrawerFolderInfo,
    private val context: Context,
    private val tabs: List<DrawerFolderInfo>,
    private val navController: NavController,
) : Function2<Composer, Int, Unit> {
    /**
     * Each choice rebuilds the tab against the tabs list captured when this content was built.
     */
    private val content: @Composable () -> Unit = {
        AppChooser(navController, { info.holds(it) }) { chosen -> rebuildTab(context, info, tabs, chosen) }
    }

    /**
     * Same cast as in FolderDetailContent; it throws ClassCastException if the lambda is not a
     * ComposableLambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(composer, changed)
    }
}

/** Draws folderDetailScreen again when its scope is recomposed. */
class FolderDetailUpdate(
    private val index: Int,
    private val navController: NavController,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed in are ignored. The redraw uses the flags captured with this update,
        // with the lowest bit set.
        DrawerTabsScreensKt.folderDetailScreen(index, this.changed or 1, composer, navController)
    }
}

/** The add button's icon, described as the add action. */
class AddIconContent(private val changed: Int, private val description: String) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_add), contentDescription = description)
    }

    /**
     * Same cast as the other contents; the changed value given at construction is not used here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(composer, changed)
    }
}

/** The add button: shows the add dialog. */
class ShowAddDialogAction(private val setShowAddDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = setShowAddDialog(true)
}

/** The remove dialog's confirm button: removes, then closes the dialog. */
class ConfirmAction(private val onConfirmed: () -> Unit, private val onDismissRequest: () -> Unit) : () -> Unit {
    /**
     * If onConfirmed throws, onDismissRequest never runs and the dialog stays open.
     */
    override fun invoke() {
        onConfirmed()
        onDismissRequest()
    }
}

/** The name dialog's confirm button: hands on the typed name, then closes the dialog. */
class RenameFieldAction(
    private val onRenamed: (String) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val state: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        // The text is read at tap time, so the last edit goes through. An untouched field hands on
        // whatever text the state was created with.
        onRenamed(state.value.text)
        onDismissRequest()
    }
}

/** The name field's edits, kept in its state. */
class TextFieldValueSetter(
    private val state: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>,
) : (androidx.compose.ui.text.input.TextFieldValue) -> Unit {
    override fun invoke(value: androidx.compose.ui.text.input.TextFieldValue) {
        // The whole value is stored, selection included, so the cursor keeps its place across
        // recompositions.
        state.value = value
    }
}

/** Puts the focus in the name field once the dialog shows (a LaunchedEffect's block). */
class RequestFocusEffect(
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The block returns at once without suspending, so the effect's coroutine ends after one focus
     * request. The continuation is ignored.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}

/** The tabs' new order: each tab takes its place as its position, and the tabs are saved. */
object TabOrderChangedCallback : (List<DrawerFolderInfo>) -> Unit {
    override fun invoke(tabs: List<DrawerFolderInfo>) {
        // Positions are rewritten as 0..n-1 from the list order before saving, so stored positions
        // never have gaps or duplicates. For example, three tabs after a drag get 0, 1 and 2.
        tabs.forEachIndexed { index, tab -> tab.position = index }
        AnimationConfig.saveDrawerTabs(tabs)
    }
}

/** A list whose order isn't kept (the folders, which are sorted): nothing to save. */
object DefaultOrderChangedCallback : (List<DrawerFolderInfo>) -> Unit {
    override fun invoke(items: List<DrawerFolderInfo>) {}
}

/** A row's tap: opens the tab's or folder's screen. */
class ExpandLambda(private val index: Int, private val onEdit: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onEdit(index)
}

/** A row's Delete: asks whether to remove it. */
class CollapseLambda(private val index: Int, private val onDelete: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onDelete(index)
}

/** A row's Rename: opens the name dialog for it. */
class OnRenameLambda(
    private val onRename: (DrawerFolderInfo) -> Unit,
    private val info: DrawerFolderInfo,
) : () -> Unit {
    override fun invoke() = onRename(info)
}

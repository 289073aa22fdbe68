package com.android.launcher3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import projekt.launcher.App
import projekt.launcher.R

// Settings screens of backup and reset that no file of the first commit draws ("backup_restore"
// and "restore/{uri}"): each in its plainest form, from the first commit's pieces.

/**
 * The route "backup_restore": create a backup (the route "backup", BackupScreenKt), restore one
 * that the system's document picker hands back (BackupRestoreUriHandler opens "restore/{uri}"),
 * import from another launcher (ResetWorkspaceOnImport) and reset (ResetConfirmDialogKt).
 */
@Composable
fun BackupRestoreScreen(navController: NavController) {
    val context = LocalContext.current
    // Saveable, so an open dialog stays open across rotation and process recreation.
    var showReset by rememberSaveable { mutableStateOf(false) }
    var showImport by rememberSaveable { mutableStateOf(false) }
    // The cast only names the handler's function type. GetContent hands back null when the user
    // cancels the picker.
    @Suppress("UNCHECKED_CAST")
    val restorePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        BackupRestoreUriHandler(context, navController) as (Uri?) -> Unit,
    )
    val page = SettingsPage(
        "backup_restore",
        listOf(stringResource(R.string.home_category_backup_reset_subcategory_backup_reset)),
        listOf(
            SettingsItem.Preference.NavigationItem(
                stringResource(R.string.backup_create),
                stringResource(R.string.backup_create_summary),
                null,
                true,
                "backup",
            ),
            SettingsItem.Preference.ActionItem(
                stringResource(R.string.backup_restore),
                stringResource(R.string.backup_restore_summary),
                null,
                true,
                { MimeTypeRequest(restorePicker).invoke() },
            ),
            SettingsItem.Preference.ActionItem(
                stringResource(R.string.backup_import_dialog_title),
                stringResource(R.string.backup_import_summary),
                null,
                true,
                { showImport = true },
            ),
            SettingsItem.Preference.ActionItem(
                stringResource(R.string.reset_title),
                stringResource(R.string.reset_summary),
                null,
                true,
                { showReset = true },
            ),
        ),
    )
    // The 0 is the changed flags and the 10 the defaults mask. 10 is binary 1010, so the second
    // and fourth parameters, the nulls, keep their defaults.
    SettingsScreenKt.SettingsScreen(page, null, navController, null, currentComposer, 0, 10)
    if (showReset) {
        ResetConfirmDialogKt.ResetConfirmDialog(
            {
                // The dialog is closed first, because the reset ends by restarting the process.
                showReset = false
                resetSettingsAndLayout(context)
            },
            { showReset = false },
            currentComposer,
            0,
        )
    }
    if (showImport) {
        ImportDialog(context) { showImport = false }
    }
}

/**
 * The reset: the settings go back to their defaults and the home layout is emptied, then the
 * launcher's process restarts, as ResetWorkspaceOnImport does it.
 */
private fun resetSettingsAndLayout(context: Context) {
    // Each setting is removed by its key: the launcher's listeners are told which one went
    // (a clear() would tell them of none, a null key).
    val editor = App.prefs.edit()
    App.prefs.all.keys.forEach { editor.remove(it) }
    // commit, not apply: the removals must be written before the process restarts below.
    editor.commit()
    val modelHelper = LauncherAppState.getInstance(context).modelHelper
    // The workspace reset holds the helper's lock, so it can't interleave with other code
    // synchronized on it.
    synchronized(modelHelper) {
        modelHelper.resetWorkspace(modelHelper.writableDatabase)
    }
    AnimationConfig.restartLauncherProcess()
}

/**
 * The launchers to import from (the other apps that can be the home screen), under the first
 * commit's title and Cancel button (DialogContent); a tap hands the launcher's package to
 * ResetWorkspaceOnImport.
 */
@Composable
private fun ImportDialog(context: Context, onDismiss: () -> Unit) {
    // Queried once while the dialog stays composed. The launcher itself is filtered out, leaving
    // only other home apps.
    val launchers = remember {
        context.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
            .filter { it.activityInfo.packageName != context.packageName }
    }
    BackupComposables.AlertDialog(
        onDismiss,
        {},
        { TextButton(onDismiss) { DialogContent.CancelButtonContent.invoke(this, currentComposer, 0) } },
        { DialogContent.BackupImportTitleContent.invoke(currentComposer, 0) },
        {
            Column {
                for (launcher in launchers) {
                    Text(
                        launcher.loadLabel(context.packageManager).toString(),
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The dialog closes before the import starts.
                                onDismiss()
                                ResetWorkspaceOnImport(context, launcher.activityInfo.packageName).invoke()
                            }
                            .padding(vertical = 12.dp),
                    )
                }
            }
        },
    )
}

/**
 * The route "restore/{uri}": the backup that the document picker handed back, unpacked by
 * SettingsRestoreCoroutine; the parts it holds can be picked, and the button restores them
 * (StartRestoreContinuation), after which the launcher restarts.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RestoreScreen(navController: NavController, uri: Uri) {
    val context = LocalContext.current
    val viewModel: SettingsRestoreViewModel = viewModel()
    // Keyed on the uri, so a new backup restarts the unpacking and a recomposition doesn't. The
    // cast names the suspend lambda's type.
    LaunchedEffect(uri, block = SettingsRestoreCoroutine(context, uri, null, viewModel) as suspend CoroutineScope.() -> Unit)
    val state by viewModel.settingsState.collectAsState()
    // Only the spinner shows while unpacking or restoring, so no choice can change mid-restore.
    if (state.isLoading || state.isRestoring) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
        }
        return
    }
    val restoreButton: @Composable () -> Unit = {
        if (state.restoreWallpaper || state.restoreSettings || state.restoreHomeScreen) {
            // The button shows only when at least one part is picked.
            BackupComposables.FloatingActionButton(
                {
                    // The application context is taken so the restore can outlive this screen
                    // without holding the activity. It runs on IO in the view model's scope.
                    val appContext = context.applicationContext
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        StartRestoreContinuation(viewModel, appContext).invoke(this)
                    }
                },
                Modifier,
            ) { Icon(Icons.Filled.Check, null) }
        }
    }
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.verticalScroll(rememberScrollState()).padding(padding)) {
            // The preview shows only when the backup holds one.
            state.previewFile?.let {
                BackupComposables.AsyncImage(
                    it, null, Modifier.fillMaxWidth().height(200.dp).padding(8.dp), ContentScale.Fit,
                )
            }
            Text(
                stringResource(if (state.isError) R.string.backup_restore_error else R.string.backup_restore_content),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The fourth argument is true only when the backup holds that part: a file for
            // wallpaper and settings, at least one file for the home screen.
            CheckboxRows.CheckboxRow(
                stringResource(R.string.backup_wallpaper),
                state.restoreWallpaper,
                Modifier.fillMaxWidth(),
                state.wallpaperFile != null,
                FlagToggleLambda(viewModel) as (Boolean) -> Unit,
            )
            // The flag is changed by copying the state into the flow, so collectAsState redraws
            // with it.
            CheckboxRows.CheckboxRow(
                stringResource(R.string.backup_settings),
                state.restoreSettings,
                Modifier.fillMaxWidth(),
                state.settingsFile != null,
            ) { viewModel.settingsFlow.value = viewModel.settingsFlow.value.copy(restoreSettings = it) }
            CheckboxRows.CheckboxRow(
                stringResource(R.string.section_desktop),
                state.restoreHomeScreen,
                Modifier.fillMaxWidth(),
                !state.homeScreenFiles.isNullOrEmpty(),
            ) { viewModel.settingsFlow.value = viewModel.settingsFlow.value.copy(restoreHomeScreen = it) }
        }
    }
    // 42 is binary 101010, so the second, fourth and sixth parameters keep their defaults.
    SettingsScreenKt.SettingsScaffold(
        state.backupName ?: "",
        null,
        restoreButton as Any as Function2<Composer, Int, Unit>,
        1,
        navController,
        null,
        // Compose makes the content a ComposableLambda, which Kotlin's cast would take for a
        // function of two arguments; this object hands the scaffold's call on to it.
        object : Function3<PaddingValues, Composer, Int, Unit> {
            override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
                (content as Any as ComposableLambda).invoke(padding, composer, changed)
            }
        },
        currentComposer,
        0,
        42,
    )
}

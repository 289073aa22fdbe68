/*
 * Restores a launcher backup chosen in a settings view model: it copies the preferences file,
 * custom fonts, home-screen database files and the main database into app storage, and sets the
 * wallpaper. Which parts run depends on the restore flags in the view model's state. Any exception
 * stops the remaining steps and marks the restore as failed. A toast reports the outcome on the
 * main thread, and a restart is scheduled one second later. The isRestoring flag stays set for the
 * whole run.
 */
package com.android.launcher3

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import projekt.launcher.App
import projekt.launcher.R

class StartRestoreContinuation(
    private val viewModel: SettingsRestoreViewModel,
    private val context: Context,
) {
    /**
     * Runs every step on the caller's coroutine; the scope is used only to post the toast to the
     * main dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.settingsFlow.value = viewModel.settingsFlow.value.copy(isRestoring = true)
        // State is read after the copy so that every later step works from the same snapshot,
        // which has isRestoring set.
        val state = viewModel.settingsFlow.value
        // A null file turns off its step; the settings flag controls the preferences, the database
        // and the fonts together.
        val databaseFile = if (state.restoreSettings) state.extFile else null
        val prefsFile =
            if (state.restoreSettings) state.settingsFile else null
        val fontFiles = if (state.restoreSettings) state.customFontFiles else null
        val wallpaperFile =
            if (state.restoreWallpaper) state.wallpaperFile else null
        val widgetFiles = if (state.restoreHomeScreen) state.homeScreenFiles else null

        val success =
            try {
                //Restore settings
                prefsFile?.copyTo(
                    target = File(
                        "${context.filesDir.parent!!}/shared_prefs/",
                        "projekt.launcher_preferences.xml",
                    ),
                    overwrite = true,
                )

                fontFiles?.let { fonts ->
                    arrayOf(
                        File(context.filesDir, "primary_font.ttf"),
                        File(context.filesDir, "secondary_font.ttf"),
                        File(context.filesDir, "smartspace_font.ttf"),
                    ).let {
                        // Each backed up font replaces the target font with the same base name
                        fonts.forEach { font ->
                            it.find {
                                // A font is matched by base name only, so a backup
                                // "primary_font.otf" overwrites primary_font.ttf, and a font
                                // matching none of the three names is skipped.
                                font.nameWithoutExtension == it.nameWithoutExtension
                            }?.let {
                                // The backed up font takes the place of the one there.
                                font.copyTo(
                                    target = it,
                                    overwrite = true,
                                )
                            }
                        }
                    }
                }

                // An empty list is skipped, so the restoring preference is set only when there are
                // files to copy.
                widgetFiles?.takeIf { it.isNotEmpty() }?.let { files ->
                    setPreferencesRestoring(context = context, state = true)

                    files.forEach {
                        it.copyTo(
                            target = DatabaseFileResolver.getDatabaseFile(it.name),
                            overwrite = true,
                        )
                    }
                }

                //Restore database
                val database = App.databaseHelper

                database?.openHelper?.readableDatabase?.path
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(::File)
                    ?.also {
                        // Removing the -shm and -wal files keeps the old write-ahead log from
                        // being applied to the copied database. Because the file was deleted,
                        // copyTo can run without overwrite.
                        it.delete()
                        File("$it-shm").delete()
                        File("$it-wal").delete()

                        //Copy backuped database files to app home directory
                        databaseFile?.copyTo(target = it)
                    }

                //Restore wallpaper
                wallpaperFile?.let { file ->
                    WallpaperManager.getInstance(context).setBitmap(
                        file.inputStream().use { BitmapFactory.decodeStream(it) },
                    )
                }
                true
            } catch (e: Exception) {
                // Steps that finished before the exception are not undone.
                Log.e("Restore", "Restore profile error", e)

                //Restore process failed
                false
            }

        success
            .let { t ->
                scope.launch(Dispatchers.Main) {
                    (if (t) {
                        Toast.makeText(context, R.string.restore_successfull, Toast.LENGTH_LONG)
                    } else {
                        Toast.makeText(context, ":(", Toast.LENGTH_LONG)
                    })
                        .show()
                }
            }

        // The pause gives the toast time to appear before the restart.
        delay(timeMillis = 1000L)

        AnimationConfig.scheduleRestart(context)
        // The flag is cleared after the restart is scheduled, on success and on failure.
        viewModel.settingsFlow.value = viewModel.settingsFlow.value.copy(isRestoring = false)
    }
}

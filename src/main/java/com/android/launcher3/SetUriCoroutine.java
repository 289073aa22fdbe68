/*
 * Imports a settings backup from the given content URI. It unpacks the zip archive's entries into
 * a freshly emptied cache directory, whose File it stores in the view model's file field, and then
 * publishes what it found to the view model's state flow. Each optional artifact (wallpaper,
 * preferences, extension database, fonts, launcher databases, preview) counts only if it exists as
 * a regular file. Missing ones become null, and the font and database lists become empty arrays.
 * An IOException during reading publishes an error state instead and skips those checks.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.screen.SettingsRestoreViewModel$setUri$1", f = "SettingsRestore.kt", l = {}, m = "invokeSuspend")
public final class SetUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final Uri uri;

    public final SettingsRestoreViewModel viewModel;

    // Arity 2 matches the two-argument invoke that starts this block with a receiver and a
    // continuation.
    public SetUriCoroutine(Context context, Uri uri, Continuation continuation, SettingsRestoreViewModel settingsRestoreViewModel) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.viewModel = settingsRestoreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri = this.uri;
        Context context = this.context;
        SettingsRestoreViewModel settingsRestoreViewModel = this.viewModel;
        // Rethrows if the block is being resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(obj);
        // Only IOException is turned into the error state; any other exception thrown by the
        // resolver or the unpacking propagates out of the coroutine.
        try {
            // When the resolver returns null, nothing is extracted, and the checks below run
            // against whatever directory the view model's file field already names.
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                try {
                    File cacheDir = context.getCacheDir();
                    // Stores the directory in the view model and wipes any earlier extraction, so
                    // stale files from a previous backup can't be picked up; mkdirs then recreates
                    // the directory empty.
                    FilesKt.deleteRecursively(settingsRestoreViewModel.file = new File(cacheDir, "cache.backup"));
                    settingsRestoreViewModel.file.mkdirs();
                    ZipInputStream zipInputStream = new ZipInputStream(openInputStream);
                    try {
                        Ref.ObjectRef entryRef = new Ref.ObjectRef<>();
                        while ((entryRef.element = zipInputStream.getNextEntry()) != null) {
                            // For example, with the directory at /cache/cache.backup, an entry
                            // named ../x resolves to /cache/x, fails the prefix test and is
                            // skipped. The separator suffix also rejects a sibling such as
                            // /cache/cache.backupX. An entry inside a subfolder that doesn't exist
                            // makes FileOutputStream throw FileNotFoundException, which ends in
                            // the error state.
                            File entryFile = new File(settingsRestoreViewModel.file, ((ZipEntry) entryRef.element).getName());
                            // Skip entries that would land outside the backup directory
                            if (!entryFile.getCanonicalPath().startsWith(settingsRestoreViewModel.file.getCanonicalPath() + File.separator)) {
                                continue;
                            }
                            // Removing an existing file or folder of the same name lets the write
                            // proceed; when two entries share a name, the later one wins.
                            FilesKt.deleteRecursively(entryFile);
                            FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                            try {
                                // Copies only the current entry, because ZipInputStream reports
                                // end of stream at the entry boundary; the copy moves 8192 bytes
                                // at a time.
                                ByteStreamsKt.copyTo(zipInputStream, fileOutputStream, 8192);
                            } catch (Throwable th) {
                                // Closes the stream, records any close failure as suppressed on th
                                // and rethrows; the two enclosing streams follow the same pattern,
                                // and on success each is closed with null.
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fileOutputStream, null);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(zipInputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(zipInputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(openInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(openInputStream, null);
            }
        } catch (IOException e) {
            MutableStateFlow mutableStateFlow = settingsRestoreViewModel.settingsFlow;
            // An IOException while reading ends the loading state with the error flag set and
            // everything else at the copy defaults chosen by the mask.
            mutableStateFlow.setValue(SettingsRestoreState.copy((SettingsRestoreState) mutableStateFlow.getValue(), false, true, null, null,
                    null, null, null, null, null, false, false, false, 8188));
            // Returning here skips the artifact checks below.
            return Unit.INSTANCE;
        }
        // A folder with the expected name counts as missing, because isFile is false for
        // directories.
        File wallpaperFile = new File(settingsRestoreViewModel.file, "wallpaper.png");
        if (!wallpaperFile.isFile()) {
            wallpaperFile = null;
        }
        File preferencesFile = new File(settingsRestoreViewModel.file, "projekt.launcher_preferences.xml");
        if (!preferencesFile.isFile()) {
            preferencesFile = null;
        }
        File extDb = new File(settingsRestoreViewModel.file, "launcher_ext.db");
        File extDbFile = extDb.isFile() ? extDb : null;
        // Font targets live in the app's files directory; the extracted file of the same name is
        // listed, the one that a restore copies onto its target.
        File[] fonts = new File[3];
        fonts[0] = new File(context.getFilesDir(), "primary_font.ttf");
        fonts[1] = new File(context.getFilesDir(), "secondary_font.ttf");
        fonts[2] = new File(context.getFilesDir(), "smartspace_font.ttf");
        ArrayList<File> fontList = new ArrayList<>();
        // Only the names of the font targets are used here; for example, if the archive held just
        // secondary_font.ttf, the list has one file pointing into the cache directory.
        for (int i = 0; i < 3; i++) {
            File font = fonts[i];
            if (new File(settingsRestoreViewModel.file, font.getName()).isFile()) {
                fontList.add(new File(settingsRestoreViewModel.file, font.getName()));
            }
        }
        // Absent fonts give an empty array, not null.
        File[] fontFiles = fontList.toArray(new File[0]);
        File[] databases = new File[2];
        databases[0] = new File(settingsRestoreViewModel.file, "launcher.db");
        databases[1] = new File(settingsRestoreViewModel.file, "app_icons.db");
        Iterable iterable = (Iterable) ArraysKt.toList(databases);
        ArrayList<File> databaseList = new ArrayList<>();
        for (Object next : iterable) {
            if (((File) next).isFile()) {
                databaseList.add((File) next);
            }
        }
        // An empty array here makes the last boolean flag in the published state false.
        File[] dbFiles = databaseList.toArray(new File[0]);
        MutableStateFlow mutableStateFlow = settingsRestoreViewModel.settingsFlow;
        SettingsRestoreState state = (SettingsRestoreState) mutableStateFlow.getValue();
        // The display name is the file name without its last extension: home.backup.zip gives
        // home.backup, and a name with no dot stays unchanged.
        String fileName = UriUtils.getFileName(context, uri);
        String displayName = StringsKt.substringBeforeLast(fileName, ".", fileName);
        File previewFile = new File(settingsRestoreViewModel.file, "preview.png");
        // Both leading flags are reset to false, where the error path sets the second. The three
        // trailing booleans record whether a wallpaper, preferences and at least one database were
        // found.
        mutableStateFlow.setValue(SettingsRestoreState.copy(state, false, false, displayName, previewFile.isFile() ? previewFile : null, wallpaperFile,
                preferencesFile, extDbFile, fontFiles, dbFiles, wallpaperFile != null, preferencesFile != null, dbFiles.length != 0, 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Uri uri = this.uri;
        SettingsRestoreViewModel settingsRestoreViewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new SetUriCoroutine(context, uri, continuation, settingsRestoreViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new instance and runs its body right away with Unit as the resume value.
        return ((SetUriCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

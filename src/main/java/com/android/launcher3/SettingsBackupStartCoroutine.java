/*
 * Writes a settings backup as a zip archive to a content URI and reports the outcome through a
 * callback on the main dispatcher. It first marks the view model's UI state as running, then reads
 * one snapshot of that state to choose the parts: the preview image, the current wallpaper, the
 * settings files (preferences XML, the app database after a WAL checkpoint, custom fonts) and the
 * desktop databases. Files are gathered into a list and then copied in one pass, each as a
 * top-level entry named after the file. On success or IOException the running flag is reset and a
 * BackupCallbackCoroutine is launched with true or false. create must run before invokeSuspend so
 * that the scope field is set.
 */
package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import projekt.launcher.App;
import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SimpleSQLiteQuery;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.cui.settings.screen.SettingsBackupViewModel$startBackup$1", f = "SettingsBackup.kt", l = {}, m = "invokeSuspend")
public final class SettingsBackupStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1<Boolean, Unit> callback;
    // Set only by create and used to launch the result callback; it stays null on an instance
    // whose create was never called.
    public Object scope;
    public final Uri targetUri;
    public final SettingsBackupViewModel viewModel;

    public SettingsBackupStartCoroutine(SettingsBackupViewModel settingsBackupViewModel, Context context, Uri uri, Function1<? super Boolean, Unit> function1, Continuation<? super SettingsBackupStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsBackupViewModel;
        this.context = context;
        this.targetUri = uri;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            SettingsBackupViewModel settingsBackupViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = settingsBackupViewModel.uiState;
            // Passes true as the first copy argument before any I/O starts; both exit paths later
            // pass false there.
            mutableStateFlow.setValue(SettingsBackupState.copy((SettingsBackupState) mutableStateFlow.getValue(), true, null, false, false, false, 30));
            final MutableStateFlow mutableStateFlow2 = settingsBackupViewModel.uiState;
            // The backup options and the preview are read from this single snapshot, so changes
            // made to the state while the archive is being written do not affect it.
            SettingsBackupState settingsBackupState = (SettingsBackupState) mutableStateFlow2.getValue();
            Bitmap bitmap = settingsBackupState.preview;
            Uri uri = this.targetUri;
            Intrinsics.checkNotNullParameter(this.context, "context");
            Intrinsics.checkNotNullParameter(uri, "target");
            OutputStream outputStream = this.context.getContentResolver().openOutputStream(uri);
            try {
                // Only a FileOutputStream exposes a channel; cutting it to zero length keeps bytes
                // from an older, longer file at the same URI from remaining after the new archive.
                FileChannel channel = outputStream instanceof FileOutputStream ? ((FileOutputStream) outputStream).getChannel() : null;
                if (channel != null) {
                    channel.truncate(0L);
                }
                ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
                try {
                    // With no preview bitmap, the archive has no preview.png entry.
                    if (bitmap != null) {
                        zipOutputStream.putNextEntry(new ZipEntry("preview.png"));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, zipOutputStream);
                    }
                    if (settingsBackupState.includeWallpaper) {
                        // A null wallpaper bitmap silently leaves out wallpaper.png even when the
                        // option is on.
                        Bitmap wallpaperBitmap = WallpaperUtils.getBitmap(this.context);
                        if (wallpaperBitmap != null) {
                            zipOutputStream.putNextEntry(new ZipEntry("wallpaper.png"));
                            wallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 100, zipOutputStream);
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    if (settingsBackupState.includeSettings) {
                        String parent = this.context.getFilesDir().getParent();
                        Intrinsics.checkNotNull(parent);
                        // The preferences file sits in shared_prefs, a sibling of the files
                        // directory, so it is located from the files directory's parent.
                        File file = new File(parent + "/shared_prefs/", "projekt.launcher_preferences.xml");
                        if (file.isFile()) {
                            arrayList.add(file);
                        }
                        HashSet cache = App.sharedSet;
                        RoomDatabase appDatabase = App.Companion.getDatabaseHelper();
                        // No database helper or an empty path means the app database is skipped,
                        // while the preferences file and fonts are still collected.
                        String path = appDatabase != null ? appDatabase.getOpenHelper().getReadableDatabase().getPath() : null;
                        if (path != null && path.length() != 0) {
                            RoomDatabase databaseHelper = App.Companion.getDatabaseHelper();
                            // getClass() is called only for its effect of throwing
                            // NullPointerException when the helper is null.
                            databaseHelper.getClass();
                            // Checkpoint the write-ahead log so the database file holds all data.
                            Cursor query = databaseHelper.getOpenHelper().getWritableDatabase().query(new SimpleSQLiteQuery("pragma wal_checkpoint(full)"));
                            try {
                                if (query.moveToFirst()) {
                                    query.getInt(0);
                                    query.getInt(1);
                                    query.getInt(2);
                                }
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    // Closes the cursor with the original error attached and
                                    // rethrows it, in the manner of Kotlin's use block; the same
                                    // pattern guards each stream below.
                                    CloseableKt.closeFinally(query, th2);
                                    throw th3;
                                }
                            }
                            CloseableKt.closeFinally(query, null);
                            arrayList.add(new File(path));
                        }
                        // Fonts that were never set have no file and are skipped, so anywhere from
                        // zero to three of them are added.
                        File[] fileArr = {new File(this.context.getFilesDir(), "primary_font.ttf"), new File(this.context.getFilesDir(), "secondary_font.ttf"), new File(this.context.getFilesDir(), "smartspace_font.ttf")};
                        ArrayList arrayList2 = new ArrayList();
                        for (int i = 0; i < 3; i++) {
                            File file2 = fileArr[i];
                            if (file2.isFile()) {
                                arrayList2.add(file2);
                            }
                        }
                        arrayList.addAll(arrayList2);
                    }
                    if (settingsBackupState.includeDesktop) {
                        // Both desktop databases are resolved through DatabaseFileResolver, and
                        // only those that currently exist as regular files are kept.
                        Iterable iterable = (Iterable) ArraysKt.toList(new File[]{DatabaseFileResolver.getDatabaseFile("launcher.db"), DatabaseFileResolver.getDatabaseFile("app_icons.db")});
                        ArrayList arrayList3 = new ArrayList();
                        for (Object element : iterable) {
                            if (((File) element).isFile()) {
                                arrayList3.add(element);
                            }
                        }
                        arrayList.addAll(arrayList3);
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        File file3 = (File) it.next();
                        // Checked again because a file can disappear between collection and
                        // copying.
                        if (file3.isFile()) {
                            FileInputStream fileInputStream = new FileInputStream(file3);
                            try {
                                String name = file3.getName();
                                // Only the bare file name is used, so two collected files with the
                                // same name would make putNextEntry throw a ZipException, which
                                // ends up in the IOException handler below.
                                zipOutputStream.putNextEntry(new ZipEntry(name));
                                // putNextEntry closes the previous entry, so each file is streamed
                                // straight in with an 8192-byte buffer and no explicit closeEntry.
                                ByteStreamsKt.copyTo(fileInputStream, zipOutputStream, 8192);
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    CloseableKt.closeFinally(fileInputStream, th2);
                                    throw th3;
                                }
                            }
                            CloseableKt.closeFinally(fileInputStream, null);
                        }
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(zipOutputStream, th2);
                        throw th3;
                    }
                }
                // Closing the zip stream writes the archive's central directory; without it the
                // written file would not be a readable zip.
                CloseableKt.closeFinally(zipOutputStream, null);
            } catch (Throwable th4) {
                try {
                    throw th4;
                } finally {
                    CloseableKt.closeFinally(outputStream, th4);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
            // The callback runs on the main thread (it shows a toast and navigates).
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackupCallbackCoroutine(this.callback, true, null));
            mutableStateFlow2.setValue(SettingsBackupState.copy((SettingsBackupState) mutableStateFlow2.getValue(), false, null, false, false, false, 30));
            return unit;
        } catch (IOException e) {
            // A failed write ends the backup too: the running flag is cleared and the callback
            // reports the failure.
            MutableStateFlow uiState = this.viewModel.uiState;
            uiState.setValue(SettingsBackupState.copy((SettingsBackupState) uiState.getValue(), false, null, false, false, false, 30));
            // Relies on the scope field set by create; the state is reset before the callback is
            // queued, the reverse of the success path.
            BuildersKt.launch((CoroutineScope) this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackupCallbackCoroutine(this.callback, false, null));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any other failure is rethrown unchanged, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SettingsBackupStartCoroutine settingsBackupStartCoroutine = new SettingsBackupStartCoroutine(this.viewModel, this.context, this.targetUri, this.callback, (Continuation) continuation);
        // The scope passed in by the coroutine builder is kept so invokeSuspend can launch the
        // callback in it.
        settingsBackupStartCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) settingsBackupStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation gets a fresh instance from create, and the body runs to completion in
        // this call because it never suspends.
        return ((SettingsBackupStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.android.launcher3.AnimationConfig;
import com.android.launcher3.AppInfo;
import com.android.launcher3.CellLayout;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Backup, restore, reset and the import from another launcher, each run from the settings app's
 * start as a user would. The test plays the system: its document picker (a documents provider
 * whose URIs it hands back), the restart of the launcher's process and another launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupTest {

    private static final String DOCUMENTS = "org.example.documents";

    private final LauncherHost launcherHost = new LauncherHost();
    private final SettingsHost host = new SettingsHost();
    private final Application app = RuntimeEnvironment.getApplication();
    private ProjektLauncher launcher;

    /**
     * The system's documents provider: each document is a file of this folder, named by the last
     * segment of its URI; the provider reports that name and hands out the file's streams.
     */
    public static final class DocumentsProvider extends ContentProvider {
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "application/octet-stream";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws IOException {
        DocumentsProvider.folder = Files.createTempDirectory("documents").toFile();
        Robolectric.setupContentProvider(DocumentsProvider.class, DOCUMENTS);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        launcher = launcherHost.start();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        // Notes on the desktop, a setting, a wallpaper and an imported font.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        launcherHost.idle();
        launcherHost.dragTo(launcher.appsView.getAppIcons().get(0), desktop(), 1, 2);
        App.getPrefs().edit().putBoolean("hide_locked_apps_on_recents", true).commit();
        Bitmap wallpaper = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.BLUE);
        WallpaperManager.getInstance(app).setBitmap(wallpaper);
        write(new File(app.getFilesDir(), "primary_font.ttf"), "font");
    }

    /** The backup writes a .backup zip of what it holds to the document picked. */
    @Test
    public void theBackupWritesAZipOfThePickedPartsToTheDocument() throws Exception {
        File backup = createBackup("home.backup");

        List<String> entries = new ArrayList<>();
        File folder = unzip(backup, entries);
        assertEquals(List.of("preview.png", "wallpaper.png", "projekt.launcher_preferences.xml",
                "launcher_ext.db", "primary_font.ttf", "launcher.db", "app_icons.db"), entries);
        assertTrue(read(new File(folder, "projekt.launcher_preferences.xml"))
                .contains("<boolean name=\"hide_locked_apps_on_recents\" value=\"true\" />"));
        // The preview is a picture of the home screen; the wallpaper is the one shown.
        assertEquals(launcher.dragLayer.getWidth(),
                picture(new File(folder, "preview.png")).getWidth());
        assertEquals(Color.BLUE,
                picture(new File(folder, "wallpaper.png")).getPixel(0, 0));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(folder, "launcher.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT title, cellX, cellY FROM favorites", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Notes 1 2", c.getString(0) + " " + c.getInt(1) + " " + c.getInt(2));
        }
        // Done, the toast says so and the backup screen gives way to the page.
        assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        assertNotNull(host.node("Restore backup"));
    }

    /** Only the parts left picked go into the backup. */
    @Test
    public void aBackupLeavesOutThePartsThatAreNotPicked() throws Exception {
        openBackupAndReset();
        host.tap(host.node("Create backup"));
        waitFor(() -> host.node("Choose what goes into the backup") != null);
        host.tap(host.node("Wallpaper"));
        host.tap(host.node("Desktop"));
        assertFalse(isOn(host.node("Wallpaper")));
        assertTrue(isOn(host.node("Settings")));
        assertFalse(isOn(host.node("Desktop")));
        // A document that can't be written: the backup fails, says so, and the form is back.
        host.tap(floatingButton());
        Intent failing = shadowOf(host.activity()).getNextStartedActivityForResult().intent;
        Uri full = document("full.backup");
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(full, () -> new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        shadowOf(host.activity()).receiveResult(failing, Activity.RESULT_OK, new Intent().setData(full));
        waitFor(() -> ":(".equals(ShadowToast.getTextOfLatestToast()));
        host.settle();
        assertNotNull(host.node("Choose what goes into the backup"));
        host.tap(floatingButton());
        Intent create = shadowOf(host.activity()).getNextStartedActivityForResult().intent;
        shadowOf(host.activity()).receiveResult(create, Activity.RESULT_OK,
                new Intent().setData(document("settings.backup")));
        waitFor(() -> host.node("Restore backup") != null);

        List<String> entries = new ArrayList<>();
        unzip(new File(DocumentsProvider.folder, "settings.backup"), entries);
        assertEquals(List.of("preview.png", "projekt.launcher_preferences.xml", "launcher_ext.db",
                "primary_font.ttf"), entries);
    }

    /**
     * A file that isn't a backup is turned down; a backup brings the settings and the
     * layout back, and the launcher restarts with them.
     */
    @Test
    public void aRestoreBringsTheSettingsAndTheLayoutBackAndRestartsTheLauncher() throws Exception {
        createBackup("home.backup");
        // After the backup, Notes moves; the setting, the font and the wallpaper change.
        launcherHost.dragTo(desktop().getChildAt(1, 2), desktop(), 3, 3);
        App.getPrefs().edit().putBoolean("hide_locked_apps_on_recents", false).commit();
        write(new File(app.getFilesDir(), "primary_font.ttf"), "another font");
        Bitmap red = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        WallpaperManager.getInstance(app).setBitmap(red);
        write(new File(DocumentsProvider.folder, "notes.txt"), "not a backup");

        pick("Restore backup", "notes.txt");
        assertEquals("This file is not a backup", ShadowToast.getTextOfLatestToast());
        assertNotNull(host.node("Restore backup"));

        pick("Restore backup", "home.backup");
        waitFor(() -> host.node("Choose what to bring back") != null);
        assertTrue(host.texts().contains("home"));
        for (String part : new String[] {"Wallpaper", "Settings", "Desktop"}) {
            assertTrue(part, isOn(host.node(part)));
        }
        host.tap(floatingButton());
        waitFor(() -> ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals("Backup restored", ShadowToast.getTextOfLatestToast());
        assertEquals("font", read(new File(app.getFilesDir(), "primary_font.ttf")));
        assertEquals(Color.BLUE, shadowOf(WallpaperManager.getInstance(app))
                .getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        // The launcher asked the system to start it again; the system does, in a new process.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(
                android.app.AlarmManager.class)).getNextScheduledAlarm();
        Intent home = shadowOf(alarm.operation).getSavedIntent();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(app.getPackageName(), home.getPackage());
        newProcess();
        launcher = launcherHost.start();
        assertEquals("Notes", ((ItemInfo) desktop().getChildAt(1, 2).getTag()).title.toString());
        assertNull(desktop().getChildAt(3, 3));
        assertTrue(App.getPrefs().getBoolean("hide_locked_apps_on_recents", false));
    }

    /** After the confirmation, the settings and the home layout are back to defaults. */
    @Test
    public void aResetAfterTheConfirmationClearsTheSettingsAndTheLayout() {
        openBackupAndReset();
        host.tap(host.node("Reset / Settings"));
        assertNotNull(host.node("All settings and the home screen"));
        host.tap(host.node("Cancel"));
        assertNull(host.node("All settings and the home screen"));
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(App.getPrefs().getBoolean("hide_locked_apps_on_recents", false));

        host.tap(host.node("Reset / Settings"));
        host.tap(host.node("Reset"));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        newProcess();
        assertFalse(App.getPrefs().contains("hide_locked_apps_on_recents"));
        launcher = launcherHost.start();
        assertNull(desktop().getChildAt(1, 2));
    }

    /**
     * The import from another launcher hands its package to the launcher's next start,
     * empties the desktop and restarts the launcher, which places that launcher's apps installed
     * here and their folder in their cells, as its favorites provider lists them.
     */
    @Test
    public void theImportFromAnotherLauncherBringsItsLayout() {
        ComponentName other = new ComponentName("org.example.otherhome", "org.example.otherhome.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other).nonLocalizedLabel = "Other Home";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, filter);
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = other.getPackageName();
        provider.name = OtherHomeProvider.class.getName();
        provider.authority = "org.example.otherhome.settings";
        shadowOf(app.getPackageManager()).addOrUpdateProvider(provider);
        for (String name : new String[] {"Mail", "Phone", "Maps", "Camera"}) {
            LauncherHost.install("org.example." + name.toLowerCase(), name, Color.RED);
        }
        // Its rows: Mail and Notes on the desktop, Phone in the dock (a dock item's screen is its
        // rank there), a folder with Maps and Camera, and Radio, which isn't installed here.
        OtherHomeProvider.favorites = new MatrixCursor(new String[] {"_id", "itemType",
                "container", "screen", "cellX", "cellY", "intent", "title"});
        for (Object[] row : new Object[][] {
                {1, 0, -100, 0, 0, 0, app("mail"), "Mail"},
                {2, 0, -100, 0, 3, 2, app("notes"), "Notes"},
                {3, 0, -101, 2, 2, 0, app("phone"), "Phone"},
                {4, 2, -100, 0, 1, 1, null, "Travel"},
                {5, 0, 4, 0, 0, 0, app("maps"), "Maps"},
                {6, 0, 4, 0, 1, 0, app("camera"), "Camera"},
                {7, 0, -100, 0, 2, 0, app("radio"), "Radio"}}) {
            OtherHomeProvider.favorites.addRow(row);
        }

        openBackupAndReset();
        host.tap(host.node("Import from another launcher / "));
        assertNotNull(host.node("Other Home"));
        assertNull(host.node("Launcher"));
        host.tap(host.node("Other Home"));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        newProcess();
        launcher = launcherHost.start();
        assertEquals("Mail", title(desktop().getChildAt(0, 0)));
        assertEquals("Notes", title(desktop().getChildAt(3, 2)));
        assertEquals("Phone", title(launcher.hotseat.getPage(0).getChildAt(2, 0)));
        FolderInfo folder = (FolderInfo) desktop().getChildAt(1, 1).getTag();
        assertEquals("Travel", folder.title.toString());
        assertEquals("Maps", folder.contents.get(0).title.toString());
        assertEquals("Camera", folder.contents.get(1).title.toString());
        assertNull(desktop().getChildAt(2, 0));
        assertNull(desktop().getChildAt(1, 2));
        assertNull(AnimationConfig.getDevicePrefs(app).getString("data_import_src_pkg", null));
    }

    /** The other launcher's provider, which serves its favorites table. */
    public static final class OtherHomeProvider extends ContentProvider {
        static MatrixCursor favorites;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            return uri.getPath().equals("/favorites") ? favorites : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The other launcher's intent for the app of that name. */
    private static String app(String name) {
        String pkg = "org.example." + name;
        return AppInfo.toIntent(new ComponentName(pkg, pkg + ".Main")).toUri(0);
    }

    private static String title(android.view.View view) {
        return ((ItemInfo) view.getTag()).title.toString();
    }

    private CellLayout desktop() {
        return launcher.workspace.getPageAt(0);
    }

    /** Starts the settings app and opens "Backup and reset". */
    private void openBackupAndReset() {
        host.start(null);
        SemanticsNode entry = host.scrollTo("Backup and reset");
        assertNotNull(String.valueOf(host.texts()), entry);
        host.tap(entry);
    }

    /** Backs up everything to the document of that name, as the user picks it. */
    private File createBackup(String name) throws Exception {
        openBackupAndReset();
        host.tap(host.node("Create backup"));
        waitFor(() -> host.node("Choose what goes into the backup") != null);
        for (String part : new String[] {"Wallpaper", "Settings", "Desktop"}) {
            assertTrue(part, isOn(host.node(part)));
        }
        host.tap(floatingButton());
        Intent create = shadowOf(host.activity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).endsWith(".backup"));
        shadowOf(host.activity()).receiveResult(create, Activity.RESULT_OK,
                new Intent().setData(document(name)));
        waitFor(() -> host.node("Restore backup") != null);
        return new File(DocumentsProvider.folder, name);
    }

    /** Taps the entry, which opens the document picker, and picks the document of that name. */
    private void pick(String entry, String name) {
        host.tap(host.node(entry));
        Intent get = shadowOf(host.activity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(host.activity()).receiveResult(get, Activity.RESULT_OK,
                new Intent().setData(document(name)));
        host.settle();
    }

    /** The document's URI as the picker hands it back; its streams are the file's. */
    private Uri document(String name) {
        Uri uri = Uri.parse("content://" + DOCUMENTS + "/document/" + name);
        File file = new File(DocumentsProvider.folder, name);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /**
     * The killed process is gone: what it held in memory (the launcher's state, the preferences
     * read from their files) is read again from the files, and the app starts as a new process.
     */
    private void newProcess() {
        ReflectionHelpers.setStaticField(LauncherAppState.class, "instance", null);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.app.ContextImpl"), "sSharedPrefsCache", null);
        ShadowProcess.clearKilledProcesses();
        ((App) app).onCreate();
    }

    /** The screen's floating button: the one clickable node without a text or a label. */
    private SemanticsNode floatingButton() {
        for (SemanticsNode node : host.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && SettingsHost.text(node).isEmpty()
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && "Button".equals(String.valueOf(SemanticsConfigurationKt.getOrNull(
                            node.getConfig(), SemanticsProperties.INSTANCE.getRole())))) {
                return node;
            }
        }
        throw new AssertionError("no floating button in " + host.texts());
    }

    private static boolean isOn(SemanticsNode node) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getToggleableState()).toString().equals("On");
    }

    /** Lets the work on other threads (the backup, the restore) end, up to ten seconds. */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            host.settle();
        }
        assertTrue("timed out in " + host.texts(), done.getAsBoolean());
    }

    private static File unzip(File zip, List<String> names) throws IOException {
        File folder = Files.createTempDirectory("unzipped").toFile();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                names.add(entry.getName());
                try (FileOutputStream out = new FileOutputStream(new File(folder, entry.getName()))) {
                    in.transferTo(out);
                }
            }
        }
        return folder;
    }

    private static Bitmap picture(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes());
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}

package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.views.OptionsPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** The icons and looks jobs, each run from the settings app or the launcher's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsAndLooksTest {

    /**
     * The exact centre colours of the pack drawables mapped in the pack test: ic_market for Notes
     * and ic_launcher_full_intro for Mail. The asserts compare exact ARGB values, so these must
     * change whenever those drawables do.
     */
    private static final int PACK_GREEN = 0xFF34A853;
    private static final int PACK_BLUE = 0xFF3D5AFE;

    private final SettingsHost settings = new SettingsHost();
    private final LauncherHost home = new LauncherHost();
    private ProjektLauncher launcher;

    /** The colour in the middle of the icon that the view shows. */
    static int iconColor(View view) {
        // Fails with a ClassCastException unless the view is a BubbleTextView whose icon is a
        // BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((BubbleTextView) view).icon).getBitmap();
        // Reads the centre pixel, which lies inside any icon shape; cornerAlpha reads near the
        // corner instead. A 192 px bitmap is read at (96, 96).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Lets the launcher's threads and the main thread run until the condition holds (2 s at most). */

    private ProjektLauncher startLauncher() {
        launcher = home.start();
        // Each call removes one recorded started intent. The empty loop ends once none is left, so
        // later checks of started activities see only new ones.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        return launcher;
    }

    private View drawerIcon(String title) {
        for (TextView icon : launcher.appsView.getAppIcons()) {
            if (title.contentEquals(icon.getText())) {
                return icon;
            }
        }
        throw new AssertionError(title + " is not in the drawer");
    }

    /** Puts the app from the drawer on the desktop's first page at the cell. */
    private View placeOnDesktop(String title, int cellX, int cellY) {
        // The drawer is opened and left idle so that drawerIcon finds its laid-out icons and the
        // drag can start from one.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        home.idle();
        CellLayout page = launcher.workspace.getPageAt(0);
        home.dragTo(drawerIcon(title), page, cellX, cellY);
        // Returns the view read back from the dropped cell, not the drawer's icon.
        return page.getChildAt(cellX, cellY);
    }

    /**
     * An icon pack chosen in the settings gives the desktop and the drawer its icons; the
     * home screen's icon pack panel brings the system icons back.
     */
    @Test
    public void anIconPackChosenInTheSettingsOrThePanelGivesTheIcons() {
        LauncherHost.install("org.example.notes", "Notes", Color.RED);
        LauncherHost.install("org.example.mail", "Mail", Color.BLUE);
        Map<ComponentName, Integer> icons = new LinkedHashMap<>();
        icons.put(new ComponentName("org.example.notes", "org.example.notes.Main"), R.drawable.ic_market);
        icons.put(new ComponentName("org.example.mail", "org.example.mail.Main"), R.drawable.ic_launcher_full_intro);
        InstalledIconPack.install("org.example.icons", "Flat Icons", icons);
        startLauncher();
        int systemIcon = iconColor(placeOnDesktop("Notes", 0, 0));
        // Guards the later equality with PACK_GREEN from passing only because the system icon
        // happened to be green.
        assertNotEquals(PACK_GREEN, systemIcon);

        settings.start(null);
        settings.tap(settings.node("Iconography"));
        settings.tap(settings.node("Icon packs"));
        settings.tap(settings.node("Flat Icons"));
        // The row's summary shows the pack was stored, not only tapped.
        assertNotNull(settings.node("Icon packs / Flat Icons"));
        // The launcher reloads its icons after the change; the pixels are read only once it has
        // settled.
        home.settle();
        assertEquals(PACK_GREEN, iconColor(launcher.workspace.getPageAt(0).getChildAt(0, 0)));
        assertEquals(PACK_BLUE, iconColor(drawerIcon("Mail")));

        // The panel lists the system icons and the pack; the system icons come back.
        OptionsPopupView.showIconPacks(launcher.workspace);
        // The panel appears asynchronously, so its list is read only once it is visible.
        home.waitUntil(() -> launcher.getIconPackPanel().getVisibility() == View.VISIBLE);
        home.settle();
        RecyclerView list = launcher.getIconPackPanel().findViewById(R.id.recycler_view);
        // Child 1 of the list is the system icons' row and child 2 the pack's. The titles are
        // asserted, so a changed order fails here rather than at the click.
        View systemIcons = list.getChildAt(1);
        assertEquals("System default", ((TextView) systemIcons.findViewById(R.id.app_title)).getText().toString());
        assertEquals("Flat Icons", ((TextView) list.getChildAt(2).findViewById(R.id.app_title)).getText().toString());
        systemIcons.performClick();
        // Icons reload after the click; this waits until the desktop icon is the system one again
        // before asserting.
        home.waitUntil(() -> iconColor(launcher.workspace.getPageAt(0).getChildAt(0, 0)) == systemIcon);
        assertEquals(systemIcon, iconColor(launcher.workspace.getPageAt(0).getChildAt(0, 0)));
        assertEquals(systemIcon, iconColor(drawerIcon("Mail")));
    }

    /** The slider under the row's title, set to the value as accessibility services set it. */
    @SuppressWarnings("unchecked")
    private void slide(String title, float value) {
        androidx.compose.ui.semantics.SemanticsNode row = settings.scrollTo(title);
        float top = row.getBoundsInRoot().getTop();
        for (androidx.compose.ui.semantics.SemanticsNode node : settings.nodes()) {
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>> set =
                    androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                            androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetProgress());
            // The first node offering a set-progress action at or below the row's top counts, the
            // row itself included. This depends on the order of settings.nodes().
            if (set != null && node.getBoundsInRoot().getTop() >= top) {
                // The value is set through the semantics action, with no touch on the track. The
                // value is a percentage: 140 scales by 1.4.
                set.getAction().invoke(value);
                settings.settle();
                return;
            }
        }
        throw new AssertionError("no slider under " + title);
    }

    /** Opens the iconography page of the place from the settings home. */
    private void openPlace(String place) {
        settings.start(null);
        settings.tap(settings.node("Iconography"));
        settings.tap(settings.node(place));
    }

    /** The iconography page's preview: a row of the launcher's apps, drawn as on the desktop. */
    @Test
    public void theDesktopIconographyPagePreviewsTheLaunchersApps() {
        LauncherHost.install("org.example.notes", "Notes", Color.RED);
        LauncherHost.install("org.example.mail", "Mail", Color.BLUE);
        startLauncher();
        Bitmap mail = ((BitmapDrawable) ((BubbleTextView) drawerIcon("Mail")).icon).getBitmap();
        Bitmap notes = ((BitmapDrawable) ((BubbleTextView) drawerIcon("Notes")).icon).getBitmap();
        // The launcher goes to the background; the preview must still show the icons it loaded.
        home.controller.pause().stop();

        openPlace("Desktop");
        View window = settings.activity().getWindow().getDecorView();
        BubbleTextView previewMail = findIn(window, "Mail");
        assertNotNull(previewMail);
        // sameAs compares size and every pixel, so the preview has to draw the very icons the
        // drawer holds.
        assertTrue(mail.sameAs(((BitmapDrawable) previewMail.icon).getBitmap()));
        assertTrue(notes.sameAs(((BitmapDrawable) findIn(window, "Notes").icon).getBitmap()));
        // Drawn as the desktop draws its icons: a cell wide at the desktop's icon size of 100 %.
        assertEquals(launcher.deviceProfile.cellWidth, previewMail.icon.getBounds().width());
    }

    /**
     * The icon shape, themed icons and, for each place, the icon size, labels on or off,
     * their size, colour, shadow and second line change the icons and labels shown.
     */
    @Test
    public void theIconStyleAndLabelsOfEachPlaceFollowTheSettings() {
        LauncherHost.install("org.example.notes", "Notes", Color.RED);
        LauncherHost.install("org.example.mail", "Mail", Color.BLUE);
        LauncherHost.install("org.example.camera", "Camera", Color.GREEN);
        LauncherHost.install("org.example.files", "Files", Color.GRAY);
        // An app whose icon has a monochrome layer (the launcher's own icon, in the test's APK).
        LauncherHost.install("org.example.themed", "Themed", Color.GRAY);
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        // Both the package's ApplicationInfo and the activity's get the icon and APK path, so the
        // icon with the monochrome layer loads whichever of the two the launcher reads.
        for (android.content.pm.ApplicationInfo themed : new android.content.pm.ApplicationInfo[] {
                pm.getInternalMutablePackageInfo("org.example.themed").applicationInfo,
                pm.addActivityIfNotPresent(new ComponentName("org.example.themed",
                        "org.example.themed.Main")).applicationInfo}) {
            themed.icon = R.mipmap.ic_launcher;
            // Points at the test's own APK, so R.mipmap.ic_launcher resolves from it.
            themed.sourceDir = org.robolectric.RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
            themed.publicSourceDir = themed.sourceDir;
        }
        startLauncher();
        // Measured before Circle is chosen. The later round > 0 check shows that the 0 afterwards
        // comes from the shape, not from the icon.
        int round = cornerAlpha(placeOnDesktop("Notes", 0, 0));
        int plainThemed = iconColor(drawerIcon("Themed"));
        // The user leaves the home screen for the settings.
        home.controller.pause().stop();

        // The iconography page: round icons, themed.
        settings.start(null);
        settings.tap(settings.node("Iconography"));
        settings.tap(settings.node("Icon shape"));
        settings.tap(settings.node("Circle"));
        settings.tap(settings.node("Themed icons"));
        // The desktop: big icons, red labels without shadow, on two lines.
        settings.tap(settings.node("Desktop"));
        // 140 % gives an icon width of (int) (cellWidth * 1.4f); a 120 px cell gives 168 px.
        slide("Icon size", 140);
        settings.tap(settings.scrollTo("Label colour"));
        settings.type("FF0000");
        settings.tap(settings.node("OK"));
        settings.tap(settings.scrollTo("Label shadow"));
        // Each tap toggles its row: Label shadow turns the shadow off (radius 0) and Two lines
        // sets maxLines to 2.
        settings.tap(settings.scrollTo("Two lines"));
        // The dock shows labels, at their largest; the drawer hides them; folders' icons shrink.
        openPlace("Dock");
        // This tap turns the dock's labels on; the same tap on the App drawer page turns the
        // drawer's labels off.
        settings.tap(settings.node("Show labels"));
        slide("Label size", 140);
        openPlace("App drawer");
        settings.tap(settings.node("Show labels"));
        openPlace("Folders");
        slide("Icon size", 60);

        // Back on the home screen, the launcher takes the new settings.
        home.controller.restart().resume();
        home.settle();
        // The launcher is read again from the host after the restart, not kept from before.
        launcher = home.launcher();
        com.android.launcher3.GridProfile grid = launcher.deviceProfile;
        BubbleTextView desktop = (BubbleTextView) launcher.workspace.getPageAt(0).getChildAt(0, 0);
        assertEquals((int) (grid.cellWidth * 1.4f), desktop.icon.getBounds().width());
        assertEquals(Color.RED, desktop.getCurrentTextColor());
        assertEquals(0f, desktop.getShadowRadius(), 0f);
        assertEquals(2, desktop.getMaxLines());
        assertTrue(round > 0);
        // After Circle the corner sample lies outside the shape. In a 120 px icon, (10, 10) is
        // about 70.7 px from the centre, beyond the 60 px radius.
        assertEquals(0, cornerAlpha(desktop));
        assertNotEquals(plainThemed, iconColor(drawerIcon("Themed")));

        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        home.idle();
        home.dragTo(drawerIcon("Mail"), launcher.hotseat.getLayout(), 0, 0);
        BubbleTextView dock = (BubbleTextView) launcher.hotseat.getLayout().getChildAt(0, 0);
        assertTrue(Color.alpha(dock.getCurrentTextColor()) > 0);
        assertEquals((int) (grid.iconTextSize * 1.4f), (int) dock.getTextSize());
        // Hidden labels show as a fully transparent text colour.
        assertEquals(0, Color.alpha(((BubbleTextView) drawerIcon("Camera")).getCurrentTextColor()));

        // Two apps dropped together make a folder, whose apps take the folders' size.
        placeOnDesktop("Camera", 1, 0);
        // Dropping Files on the cell that holds Camera makes the folder at (1, 0).
        placeOnDesktop("Files", 1, 0);
        com.android.launcher3.folder.FolderIcon folder =
                (com.android.launcher3.folder.FolderIcon) launcher.workspace.getPageAt(0).getChildAt(1, 0);
        folder.performClick();
        home.settle();
        BubbleTextView inFolder = findIn(folder.folder, "Camera");
        // 60 % of folderIconSize: 100 px gives 60 px.
        assertEquals((int) (grid.folderIconSize * 0.6f), inFolder.icon.getBounds().width());
    }

    /**
     * A font imported through the document picker is named by its name table and, in the
     * text style chosen, gives the labels; a file that isn't a font is turned down.
     */
    @Test
    public void anImportedFontInTheChosenStyleGivesTheLabels() throws Exception {
        LauncherHost.install("org.example.notes", "Notes", Color.RED);
        // The font is copied to a real file because the picker hands back a file URI.
        java.io.File font = java.io.File.createTempFile("picked", ".ttf");
        try (java.io.InputStream in = getClass().getResourceAsStream("/fonts/ComingSoon.ttf")) {
            java.nio.file.Files.copy(in, font.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        java.io.File notAFont = java.io.File.createTempFile("notes", ".txt");
        java.nio.file.Files.write(notAFont.toPath(), "not a font".getBytes());

        settings.start(null);
        settings.tap(settings.node("Typography"));
        // A file that isn't a font shows the toast and leaves the row at System font.
        pickInSettings(notAFont);
        assertEquals("That didn't work, try again", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull(settings.node("System font"));
        pickInSettings(font);
        // The name comes from the font's name table, not from the temp file's name.
        assertNotNull(settings.node("Coming Soon"));
        settings.tap(settings.node("Text style"));
        settings.tap(settings.node("Bold"));

        startLauncher();
        TextView label = (TextView) drawerIcon("Notes");
        android.graphics.Paint expected = new android.graphics.Paint(label.getPaint());
        expected.setTypeface(android.graphics.Typeface.create(
                android.graphics.Typeface.createFromFile(font), android.graphics.Typeface.BOLD));
        assertTrue(label.getTypeface().isBold());
        // Widths are compared within 0.01 px. Matching the imported font in bold, and differing
        // from the default bold, shows the imported font is used, not only the bold style.
        assertEquals(expected.measureText("Notes"), label.getPaint().measureText("Notes"), 0.01f);
        expected.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        assertNotEquals(expected.measureText("Notes"), label.getPaint().measureText("Notes"), 0.01f);
    }

    /** Taps the font row and hands the file back as the document picker would. */
    private void pickInSettings(java.io.File file) {
        settings.tap(settings.node("Font"));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker =
                shadowOf(settings.activity()).getNextStartedActivityForResult();
        // The picker is asked for font types only.
        assertEquals("font/*", picker.intent.getType());
        shadowOf(settings.activity()).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        settings.settle();
    }

    /** Opens the colour picker of the row, types the six hex digits and confirms. */
    private void pickColor(String row, String hex) {
        settings.tap(settings.scrollTo(row));
        settings.type(hex);
        settings.tap(settings.node("OK"));
    }

    /**
     * Dark mode, an accent of one's own (an invalid hex value leaves the colour as it was),
     * the status bar's icons and the dock's and drawer's colours chosen in the settings give the
     * launcher's colours.
     */
    @Test
    public void theColoursChosenInTheSettingsGiveTheLaunchersColours() throws Exception {
        settings.start(null);
        settings.tap(settings.node("Accent, desktop and drawer colors"));
        settings.tap(settings.node("Dark mode"));
        settings.tap(settings.node("Always dark"));
        settings.tap(settings.node("Accent from"));
        settings.tap(settings.node("A colour of my own"));
        int accent = App.getThemeSettings().getAccentColor().get();
        // Lowercase letters and non-hex characters are dropped: no six digits, no colour.
        pickColor("Accent colour", "ff00zz");
        assertEquals(accent, (int) App.getThemeSettings().getAccentColor().get());
        pickColor("Accent colour", "FF0000");
        assertEquals(0xFFFF0000, (int) App.getThemeSettings().getAccentColor().get());
        // A lone sign in the alpha field changes nothing either.
        settings.tap(settings.scrollTo("Accent colour"));
        settings.type(1, "-");
        settings.tap(settings.node("OK"));
        assertEquals(0xFFFF0000, (int) App.getThemeSettings().getAccentColor().get());
        settings.tap(settings.scrollTo("Status bar icons"));
        settings.tap(settings.node("Dark icons"));
        pickColor("Dock colour", "00FF00");
        pickColor("Drawer colour", "0000FF");

        startLauncher();
        home.settle();
        assertTrue(com.android.launcher3.ThemeUtils.getBooleanAttr(launcher, R.attr.isMainColorDark));
        // The palette is derived from the seed after the launcher starts, so this waits for it
        // before the equality check.
        home.waitUntil(() -> com.android.launcher3.ThemeSettingsState.getInstance().getMonetColors()
                .equals(com.android.launcher3.Palette.Companion.fromSeed(0xFFFF0000, 1.0)));
        assertEquals(com.android.launcher3.Palette.Companion.fromSeed(0xFFFF0000, 1.0),
                com.android.launcher3.ThemeSettingsState.getInstance().getMonetColors());
        assertTrue((launcher.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // The dock keeps the alpha of its colour before (none set: 0x7F), the drawer its own.
        java.lang.reflect.Field dock = launcher.scrimView.getClass().getDeclaredField("dockBlur");
        dock.setAccessible(true);
        // The alpha 0x7F is kept from before and the RGB 00FF00 comes from the pick.
        assertEquals(0x7F00FF00, ((projekt.launcher.views.RoundedRectDrawable) dock.get(launcher.scrimView)).color);
        // The scrim colour updates after start. The drawer colour takes full alpha 0xFF with its
        // RGB 0000FF.
        home.waitUntil(() -> ((com.android.launcher3.BaseScrimView) launcher.scrimView).scrimColor == 0xFF0000FF);
        assertEquals(0xFF0000FF, ((com.android.launcher3.BaseScrimView) launcher.scrimView).scrimColor);
    }

    /** The first icon of the view's children titled so. */
    private static BubbleTextView findIn(View view, String title) {
        // contentEquals compares the characters, so a styled CharSequence label still matches.
        if (view instanceof BubbleTextView && title.contentEquals(((BubbleTextView) view).getText())) {
            return (BubbleTextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BubbleTextView found = findIn(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no descendant matches; callers assert on it or fail on its use.
        return null;
    }

    /** How opaque the icon is near its top left corner (0 outside a round shape). */
    static int cornerAlpha(View view) {
        Bitmap bitmap = ((BitmapDrawable) ((BubbleTextView) view).icon).getBitmap();
        // Samples at one twelfth of each side: a 120 px bitmap is read at (10, 10).
        return Color.alpha(bitmap.getPixel(bitmap.getWidth() / 12, bitmap.getHeight() / 12));
    }
}

package projekt.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;

import com.android.launcher3.AnimationConfig;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.AppListSectioner;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import projekt.launcher.providers.DrawerFolderInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The interface, grid and animation settings' jobs, each run from the settings app's start as a
 * user would; where a setting changes the launcher, a launcher started afterwards follows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterfaceSettingsTest {

    private final SettingsHost host = new SettingsHost();
    private LauncherHost launcherHost;

    /** The launcher a job started goes away with the job, and its settings listener with it. */
    @After
    public void tearDown() {
        // launcherHost is set only by startLauncher, so a job without a launcher has nothing to
        // stop.
        if (launcherHost != null) {
            // Destroyed, not only stopped, so the launcher's settings listener doesn't reach into
            // the next job.
            launcherHost.controller.pause().stop().destroy();
        }
    }

    /** Starts the launcher, as after the settings were changed. */
    private ProjektLauncher startLauncher() {
        launcherHost = new LauncherHost();
        return launcherHost.start();
    }

    /** The desktop page's switches and slider write their settings; the launcher follows. */
    @Test
    public void desktopSettingsWriteTheirPreferences() {
        host.start(null);
        open("Interface", "Desktop");
        // The status bar icons: a list of three.
        host.tap(host.node("Status bar icons"));
        host.tap(host.node("Dark"));
        assertEquals("status_bar_dark", App.getPrefs().getString("status_bar_icon_color", null));
        assertNotNull(host.node("Status bar icons / Dark"));
        String[][] switches = {
                {"Lock desktop", "pages_lock_desktop"},
                {"Scroll wallpaper", "key_scroll_wallpaper"},
                {"Dark mode gradient", "pages_dark_mode_gradient_summary"},
                {"Wallpaper zoom", "pref_wallpaper_zoom"},
                {"Wallpaper dimmer", "wallpaper_dimmer_toggle"},
                {"Rounded widget corners", "pref_widget_rounded_corners"},
                {"Page padding", "pref_padding_page"},
                {"Full width widgets", "pref_full_width_widgets"}};
        for (String[] s : switches) {
            // Only key_scroll_wallpaper defaults to true here, matching the stored default of that
            // switch.
            boolean before = App.getPrefs().getBoolean(s[1], s[1].equals("key_scroll_wallpaper"));
            host.tap(host.scrollTo(s[0]));
            // Reading back with before as the default means a key left unwritten reads as
            // unchanged. The assert fails unless the tap stored the flipped value.
            assertEquals(s[0], !before, App.getPrefs().getBoolean(s[1], before));
        }
        // The dimmer's strength follows its switch, now on; a tap at three quarters sets 75%.
        tapSlider("Dimmer strength", 0.75f);
        assertEquals(0.75f, App.getPrefs().getFloat("wallpaper_dimmer_strength", 0f), 0.05f);
        assertNotNull(host.node("75%"));

        // The launcher started now keeps its layout locked: it takes no edits.
        ProjektLauncher launcher = startLauncher();
        assertTrue(launcher.isDesktopLocked());
        assertTrue(launcher.isWorkspaceLocked());
    }

    /**
     * The dock page's settings write their preferences; the drawer blur asks for the
     * storage permission first and is set once it is granted; the launcher's dock follows.
     */
    @Test
    public void dockSettingsWriteTheirPreferencesAndTheBlurAsksForStorage() {
        host.start(null);
        open("Interface", "Dock");
        host.tap(host.node("Dock mode"));
        host.tap(host.node("Floating"));
        assertEquals("floating", App.getPrefs().getString("pages_style_dock", null));
        String[][] switches = {
                {"Show dock", "pages_enable_dock", "true"},
                {"App drawer icon", "pages_show_app_drawer_icon", "false"}};
        for (String[] s : switches) {
            // The third column holds the switch's default, used when the key is still unset.
            boolean before = Boolean.parseBoolean(s[2]);
            host.tap(host.node(s[0]));
            assertEquals(s[0], !before, App.getPrefs().getBoolean(s[1], before));
        }

        // The blur asks for storage and stays off until the system grants it.
        host.tap(host.scrollTo("Drawer blur"));
        ShadowActivity.PermissionsRequest request = shadowOf(host.activity()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The tap only asks for the permission; the switch stays off until the system answers.
        assertFalse(App.getPrefs().getBoolean("pages_enable_drawer_blur", false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permission is granted first, then the answer is delivered as the system would
        // deliver it.
        host.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        host.settle();
        assertTrue(App.getPrefs().getBoolean("pages_enable_drawer_blur", false));
        // The far left end stores 1, not 0, so the blur strength never drops to zero from the
        // slider.
        tapSlider("Blur strength", 0f);
        assertEquals(1, App.getPrefs().getInt("pages_drawer_blur_strength", 50));

        // The far right end stores 140, the slider's top.
        tapSlider("Dock height", 1f);
        assertEquals(140, App.getPrefs().getInt("dock_height", 100));
        assertNotNull(host.node("140%"));
        for (String[] s : new String[][] {
                {"Drawer indicator", "pages_show_drawer_indicator", "true"},
                {"Dock shadow", "pages_enable_dock_shadow", "false"},
                {"Two rows", "pages_two_row_dock", "false"}}) {
            boolean before = Boolean.parseBoolean(s[2]);
            host.tap(host.scrollTo(s[0]));
            assertEquals(s[0], !before, App.getPrefs().getBoolean(s[1], before));
        }
        host.tap(host.scrollTo("Indicator style"));
        host.tap(host.node("Line"));
        assertEquals("line", App.getPrefs().getString("pages_style_indicator", null));

        // The launcher started now has no dock on show, and two rows in it.
        ProjektLauncher launcher = startLauncher();
        // Show dock, true by default, was toggled off above, so the dock is GONE. Two rows was
        // toggled on, giving countY 2.
        assertEquals(View.GONE, launcher.hotseat.getVisibility());
        assertEquals(2, launcher.hotseat.getLayout().countY);
    }

    /** The wallpaper service takes note of the offsets and zoom that the launcher's window asks. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaperService extends ShadowWallpaperManager {
        /**
         * Static lists, shared by every job in the JVM; each job clears them before it counts.
         */
        static final List<Float> offsets = new ArrayList<>();
        static final List<Float> zooms = new ArrayList<>();

        @Implementation
        protected void setWallpaperOffsets(IBinder windowToken, float xOffset, float yOffset) {
            // Only the x offset is recorded; the y offset is dropped.
            offsets.add(xOffset);
        }

        /**
         * Shadowed only from API R up.
         */
        @Implementation(minSdk = Build.VERSION_CODES.R)
        protected void setWallpaperZoomOut(IBinder windowToken, float zoom) {
            zooms.add(zoom);
        }
    }

    /**
     * The desktop page's looks: the wallpaper follows the pages until Scroll wallpaper is turned
     * off; with the other switches on, the drawer zooms the wallpaper out, a gradient lies behind
     * the status bar in dark mode, widgets have rounded corners and the pages padding.
     */
    @Test
    @Config(qualifiers = "night", shadows = ShadowWallpaperService.class)
    public void desktopSettingsChangeHowTheLauncherDraws() {
        List<Float> offsets = ShadowWallpaperService.offsets;
        List<Float> zooms = ShadowWallpaperService.zooms;
        // offsets is cleared only after recreate, since the setup itself moves the pages.
        zooms.clear();
        // A widget placed on a second page before, as a drop on a new page stores it.
        ProjektLauncher launcher = startLauncher();
        // Widget id 7 goes on page 1 at (0, 0). updateScreenOrder stores pages 0 and 1, so
        // recreate loads a second page.
        launcher.modelWriter.addItemToDatabase(new LauncherAppWidgetInfo(7, new ComponentName(
                "org.example.weather", "org.example.weather.Forecast")),
                ItemInfo.CONTAINER_DESKTOP, 1, 0, 0);
        launcher.modelWriter.updateScreenOrder(new ArrayList<>(List.of(0L, 1L)));
        launcher = launcherHost.recreate();
        // The pages turn: the wallpaper follows them.
        offsets.clear();
        launcher.workspace.setCurrentPage(1);
        // With two pages, page 1 is the last, and the wallpaper's x offset is 1.
        assertEquals(List.of(1f), offsets);
        assertNull(launcher.dragLayer.getBackground());
        assertEquals(0, launcher.workspace.getPageAt(1).getPaddingLeft());
        assertFalse(launcher.workspace.getPageAt(1).getChildAt(0, 0).getClipToOutline());

        host.start(null);
        open("Interface", "Desktop");
        // Each tap flips its switch: Scroll wallpaper goes off, the other four come on.
        for (String title : new String[] {"Scroll wallpaper", "Dark mode gradient",
                "Wallpaper zoom", "Rounded widget corners", "Page padding"}) {
            host.tap(host.scrollTo(title));
        }
        // The running launcher picks up the settings once idle; it is read again from the host
        // after that.
        launcherHost.idle();
        launcher = launcherHost.launcher();
        // The launcher followed the settings: the wallpaper stays put as the pages turn, the drawer
        // zooms it out and back.
        offsets.clear();
        launcher.workspace.setCurrentPage(0);
        launcher.workspace.setCurrentPage(1);
        // With Scroll wallpaper off, turning pages sends no offsets at all.
        assertEquals(List.of(), offsets);
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        launcherHost.settle();
        // Only the last zoom sent counts: 1 inside the drawer, 0 back on the desktop.
        assertEquals(1f, zooms.get(zooms.size() - 1), 0f);
        launcher.stateManager.goToState(InteractionType.NORMAL);
        launcherHost.settle();
        assertEquals(0f, zooms.get(zooms.size() - 1), 0f);
        assertNotNull(launcher.dragLayer.getBackground());
        CellLayout page = launcher.workspace.getPageAt(1);
        // Page padding equals the profile's edge margin, against 0 before.
        assertEquals(launcher.deviceProfile.edgeMargin, page.getPaddingLeft());
        assertTrue(page.getChildAt(0, 0).getClipToOutline());
    }

    /** The dock page's mode and indicator style: the launcher's dock floats, a line above it. */
    @Test
    public void dockModeAndIndicatorStyleChangeHowTheDockDraws() {
        ProjektLauncher launcher = startLauncher();
        assertNull(launcher.hotseat.getBackground());
        ImageView indicator = launcher.findViewById(R.id.drawer_indicator);
        assertTrue(indicator.getDrawable() instanceof VectorDrawable);

        host.start(null);
        open("Interface", "Dock");
        host.tap(host.node("Dock mode"));
        host.tap(host.node("Floating"));
        host.tap(host.scrollTo("Indicator style"));
        host.tap(host.node("Line"));
        launcherHost.idle();
        launcher = launcherHost.launcher();
        // The floating dock stands off the screen's edges on its sheet.
        assertNotNull(launcher.hotseat.getBackground());
        assertEquals(launcher.deviceProfile.edgeMargin, launcher.hotseat.getPaddingLeft());
        assertEquals(launcher.deviceProfile.edgeMargin, launcher.hotseat.getPaddingBottom());
        indicator = launcher.findViewById(R.id.drawer_indicator);
        // The line style swaps the VectorDrawable indicator for a GradientDrawable.
        assertTrue(indicator.getDrawable() instanceof GradientDrawable);
    }

    /** The animation settings write their preferences; the launcher reads them. */
    @Test
    public void animationSettingsWriteWhatTheLauncherReads() {
        host.start(null);
        open("Animations");
        host.tap(host.node("Animation speed"));
        host.tap(host.node("Slow"));
        assertEquals("slow", App.getPrefs().getString("pref_animation_speed", null));
        host.tap(host.node("App launch animation"));
        host.tap(host.node("Pulse"));
        assertEquals("pulse", App.getPrefs().getString("pref_app_launch_animation", null));
        assertNotNull(host.node("App launch animation / Pulse"));
        host.tap(host.node("Fade on swipe"));
        assertTrue(App.getPrefs().getBoolean("pref_fade_on_desktop_swipe", false));
        host.tap(host.scrollTo("Bounce"));
        assertFalse(App.getPrefs().getBoolean("pages_enable_bounce_physics", true));

        ProjektLauncher launcher = startLauncher();
        // "slow" is read as a speed factor of 2.
        assertEquals(2f, AnimationConfig.getAnimationSpeed(), 0f);
        assertEquals("pulse", launcher.getAppLaunchAnimation());
        assertTrue(launcher.deviceProfile.shouldFadeOnSwipe());
    }

    /**
     * The grid page's counts lay the running launcher out anew, and the reset brings back
     * the generated grid.
     */
    @Test
    public void gridSettingsLayTheLauncherOutAnewAndResetThem() {
        ProjektLauncher launcher = startLauncher();
        assertEquals(4, launcher.deviceProfile.columns);
        host.start(null);
        open("Grids");
        // The fractions land on the counts asserted below: 0.4 gives 5 desktop columns, 0.5 gives
        // 6 rows, 0.6 gives 6 dock columns, 1 gives 3 dock pages and 0.2 gives 4 drawer columns.
        tapSlider("Desktop columns", 0.4f);
        tapSlider("Desktop rows", 0.5f);
        tapSlider("Dock columns", 0.6f);
        tapSlider("Dock pages", 1f);
        tapSlider("Drawer columns", 0.2f);
        assertEquals(5, App.getPrefs().getInt("pref_desktop_columns", 0));
        assertEquals(6, App.getPrefs().getInt("pref_desktop_rows", 0));
        assertEquals(6, App.getPrefs().getInt("pref_hotseat_columns", 0));
        assertEquals(3, App.getPrefs().getInt("pref_hotseat_pages", 0));
        assertEquals(4, App.getPrefs().getInt("pref_drawer_columns", 0));

        // The running launcher lays itself out anew without a restart once idle.
        launcherHost.idle();
        launcher = launcherHost.launcher();
        assertEquals(5, launcher.deviceProfile.columns);
        assertEquals(6, launcher.deviceProfile.rows);
        assertEquals(5, launcher.workspace.getPageAt(0).countX);
        assertEquals(6, launcher.workspace.getPageAt(0).countY);
        assertEquals(6, launcher.hotseat.getLayout().countX);
        assertEquals(3, launcher.hotseat.pagedView.getChildCount());

        host.tap(host.scrollTo("Reset grid"));
        launcherHost.idle();
        launcher = launcherHost.launcher();
        // The reset removes the keys instead of writing defaults, so the generated 4 × 5 grid and
        // 4 dock columns come back.
        assertFalse(App.getPrefs().contains("pref_desktop_columns"));
        assertEquals(4, launcher.deviceProfile.columns);
        assertEquals(5, launcher.deviceProfile.rows);
        assertEquals(4, launcher.hotseat.getLayout().countX);
    }

    /**
     * Drawer tabs are added, renamed, given their apps, reordered and removed; the
     * launcher's drawer shows them.
     */
    @Test
    public void drawerTabsAreEditedAndTheDrawerShowsThem() throws Exception {
        installApps();
        host.start(null);
        open("Interface", "Tabs", "Custom tabs");
        assertNotNull(host.node("No tabs yet"));
        for (String name : new String[] {"Games", "Tools"}) {
            host.tap(host.described("Add tab"));
            host.type(name);
            host.tap(host.node("OK"));
        }
        assertEquals(List.of("Games", "Tools"), tabTitles());

        // Rename: the row's menu opens the name dialog, which starts with the name.
        host.tap(host.described("More options"));
        host.tap(host.node("Rename"));
        assertNotNull(host.node("[Games]"));
        host.type("Fun");
        host.tap(host.node("OK"));
        assertEquals(List.of("Fun", "Tools"), tabTitles());

        // The row opens the tab's apps: tick Weather and save.
        host.tap(host.node("Fun"));
        host.tap(host.node("Weather"));
        host.tap(host.node("Save"));
        // The component is stored in its short form, "package/.Main".
        assertEquals(List.of("org.example.weather/.Main"), tabApps(0));

        // Reorder: Tools dragged by its handle above Fun.
        dragHandle(1, -1);
        assertEquals(List.of("Tools", "Fun"), tabTitles());

        // Remove Tools, after the question.
        host.tap(host.described("More options"));
        host.tap(host.node("Delete"));
        assertNotNull(host.node("Remove tab?"));
        host.tap(host.node("OK"));
        assertEquals(List.of("Fun"), tabTitles());
        host.back();
        // Back on the parent screen, the summary counts the stored tabs.
        assertNotNull(host.node("Custom tabs / 1 tab"));

        ProjektLauncher launcher = startLauncher();
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        launcherHost.idle();
        ViewGroup tabs = launcher.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        // The custom tab is the strip's second child.
        assertEquals("Fun", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        launcherHost.idle();
        assertEquals(List.of("Weather"), drawerTitles(launcher));
    }

    /** Drawer folders are added, renamed, given their apps and removed; the drawer shows them. */
    @Test
    public void drawerFoldersAreEditedAndTheDrawerShowsThem() throws Exception {
        installApps();
        host.start(null);
        open("Interface", "Folders", "Custom folders");
        assertNotNull(host.node("No folders yet"));
        host.tap(host.described("Add folder"));
        host.type("Tools");
        host.tap(host.node("OK"));
        assertEquals(List.of("Tools"), folderTitles());

        host.tap(host.described("More options"));
        host.tap(host.node("Rename"));
        host.type("Utilities");
        host.tap(host.node("OK"));
        assertEquals(List.of("Utilities"), folderTitles());

        host.tap(host.node("Utilities"));
        host.tap(host.node("Notes"));
        host.tap(host.node("Weather"));
        host.tap(host.node("Save"));
        assertEquals(2, AnimationConfig.loadDrawerFolders().get(0).contents.size());

        // A second folder, removed after the question.
        host.tap(host.described("Add folder"));
        host.type("Misc");
        host.tap(host.node("OK"));
        assertEquals(2, folderTitles().size());
        host.tap(moreOptionsOf("Misc"));
        host.tap(host.node("Delete"));
        assertNotNull(host.node("Remove folder?"));
        host.tap(host.node("OK"));
        assertEquals(List.of("Utilities"), folderTitles());

        ProjektLauncher launcher = startLauncher();
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        launcherHost.idle();
        List<String> entries = new ArrayList<>();
        for (AppListSectioner.AdapterItem item : launcher.appsView.getRecyclerView().appsList.adapterItems) {
            entries.add(item.appInfo != null ? String.valueOf(item.appInfo.title)
                    : String.valueOf(item.folderInfo.folder.title));
        }
        assertTrue(entries.toString(), entries.contains("Utilities"));
    }

    /**
     * Tabs and folders keep the right rows through edits: a tab renamed after another was removed,
     * a folder tapped in the sorted list, and a folder renamed beside another.
     */
    @Test
    public void tabsAndFoldersEditTheRowTheUserChose() throws Exception {
        installApps();
        host.start(null);
        open("Interface", "Tabs", "Custom tabs");
        for (String name : new String[] {"Games", "Tools"}) {
            host.tap(host.described("Add tab"));
            host.type(name);
            host.tap(host.node("OK"));
        }
        // moreOptionsOf picks the menu inside this row, not the first menu on screen.
        host.tap(moreOptionsOf("Games"));
        host.tap(host.node("Delete"));
        host.tap(host.node("OK"));
        host.tap(moreOptionsOf("Tools"));
        host.tap(host.node("Rename"));
        host.type("Fun");
        host.tap(host.node("OK"));
        assertEquals(List.of("Fun"), tabTitles());
        host.back();
        host.back();

        open("Folders", "Custom folders");
        for (String name : new String[] {"Zeta", "Alpha"}) {
            host.tap(host.described("Add folder"));
            host.type(name);
            host.tap(host.node("OK"));
        }
        // Folders are listed sorted, so Alpha comes first although it was added second. Tapping it
        // opens its app chooser, which hides the list.
        host.tap(host.node("Alpha"));
        assertNull(host.node("Zeta"));
        host.tap(host.node("Notes"));
        host.tap(host.node("Save"));
        host.tap(moreOptionsOf("Zeta"));
        host.tap(host.node("Rename"));
        host.type("Beta");
        host.tap(host.node("OK"));
        assertEquals(List.of("Alpha", "Beta"), folderTitles());
        // The stored order is sorted too: Alpha at 0 holds Notes and Beta at 1 holds nothing.
        assertEquals(1, AnimationConfig.loadDrawerFolders().get(0).contents.size());
        assertEquals(0, AnimationConfig.loadDrawerFolders().get(1).contents.size());
    }

    /** An app ticked in the hidden apps' chooser leaves the drawer. */
    @Test
    public void aHiddenAppLeavesTheDrawer() throws Exception {
        installApps();
        host.start(null);
        open("Interface", "Hidden apps");
        host.tap(host.node("Notes"));
        host.tap(host.node("Save"));
        // Hidden apps are stored as flattened "package/class" names.
        assertEquals(Set.of("org.example.notes/org.example.notes.Main"),
                App.getPrefs().getStringSet("all_apps_hide", Set.of()));

        ProjektLauncher launcher = startLauncher();
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        launcherHost.idle();
        // Notes is gone; the remaining apps show in title order.
        assertEquals(List.of("Camera", "Weather"), drawerTitles(launcher));
    }

    /** The drawer folders as stored. */
    private static List<String> folderTitles() {
        List<String> titles = new ArrayList<>();
        for (DrawerFolderInfo folder : AnimationConfig.loadDrawerFolders()) {
            titles.add(String.valueOf(folder.title));
        }
        return titles;
    }

    /** The menu button of the row with the title. */
    private SemanticsNode moreOptionsOf(String title) {
        SemanticsNode row = host.node(title);
        List<SemanticsNode> buttons = new ArrayList<>();
        collectDescribed(host.root().getSemanticsOwner().getRootSemanticsNode(), "More options", buttons);
        for (SemanticsNode button : buttons) {
            float y = (button.getBoundsInRoot().getTop() + button.getBoundsInRoot().getBottom()) / 2f;
            // A button belongs to the row when its vertical centre lies strictly inside the row's
            // bounds.
            if (y > row.getBoundsInRoot().getTop() && y < row.getBoundsInRoot().getBottom()) {
                return button;
            }
        }
        throw new AssertionError("no menu in the row " + title);
    }

    /**
     * The desktop options' order: an option dragged by its handle moves, and one dragged
     * below the header is hidden; the order is written to "key_overview_items".
     */
    @Test
    public void theOptionsOrderIsReorderedAndHidden() throws Exception {
        host.start(null);
        open("Interface", "Desktop", "Desktop options");
        assertEquals(List.of("Wallpapers", "Widgets", "Icon packs", "Edit page", "Settings", "Hidden",
                "Pull down notifications"), host.texts().subList(0, 7));

        // Settings up to the first place, then Edit page down under the header.
        dragRow("Settings", -4);
        dragRow("Edit page", 1);
        assertEquals(List.of("Settings", "Wallpapers", "Widgets", "Icon packs", "Hidden", "Edit page"),
                host.texts().subList(0, 6));
        assertEquals(Set.of("settings:0", "wallpaper:1", "widgets:2", "iconpack:3"),
                App.getPrefs().getStringSet("key_overview_items", null));
    }

    /** Drags the titled row of the options' list by its handle, by rows (up < 0). */
    private void dragRow(String title, int rows) throws InterruptedException {
        SemanticsNode node = host.node(title);
        Rect bounds = node.getBoundsInRoot();
        float density = host.activity().getResources().getDisplayMetrics().density;
        // The handle is the row's last icon, 24dp wide inside the row's 16dp padding.
        float x = host.root().getView().getWidth() - 28 * density;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        // Assumes 56dp rows; at density 2, rows = -4 moves the finger by -448 px.
        float rowHeight = 56 * density;
        drag(x, y, rowHeight * rows);
    }

    private static final String[][] APPS = {
            {"org.example.camera", "Camera"}, {"org.example.notes", "Notes"},
            {"org.example.weather", "Weather"}};

    /** Installs three apps, listed by the system's launcher apps service as it lists them. */
    private static void installApps() throws Exception {
        for (String[] app : APPS) {
            LauncherHost.install(app[0], app[1], Color.GRAY);
            Context context = RuntimeEnvironment.getApplication();
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = app[0];
            activity.name = app[0] + ".Main";
            activity.nonLocalizedLabel = app[1];
            activity.applicationInfo = context.getPackageManager().getApplicationInfo(app[0], 0);
            // IncrementalStatesInfo(false, 1f, 0) marks the app as fully loaded, not still being
            // installed.
            LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(activity,
                    new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle());
            // LauncherActivityInfo's constructor isn't public, so it is reached through
            // reflection.
            Constructor<LauncherActivityInfo> constructor = LauncherActivityInfo.class
                    .getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
            constructor.setAccessible(true);
            shadowOf(context.getSystemService(LauncherApps.class)).addActivity(
                    Process.myUserHandle(), constructor.newInstance(context, internal));
        }
    }

    /** The drawer tabs as stored, in their order. */
    private static List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (DrawerFolderInfo tab : AnimationConfig.loadDrawerTabs()) {
            titles.add(String.valueOf(tab.title));
        }
        return titles;
    }

    /** The apps of the stored tab at the index. */
    private static List<String> tabApps(int index) {
        List<String> apps = new ArrayList<>();
        for (ShortcutInfo app : AnimationConfig.loadDrawerTabs().get(index).contents) {
            apps.add(app.componentName);
        }
        return apps;
    }

    /** The titles of the apps the launcher's drawer shows. */
    private static List<String> drawerTitles(ProjektLauncher launcher) {
        List<String> titles = new ArrayList<>();
        for (BubbleTextView icon : launcher.appsView.getAppIcons()) {
            titles.add(icon.getText().toString());
        }
        return titles;
    }

    /** Long-presses the drag handle of the row at the index and drags it by rows (up < 0). */
    private void dragHandle(int row, int rows) throws InterruptedException {
        // The handles are part of their rows for accessibility; the unmerged tree has each one.
        List<SemanticsNode> handles = new ArrayList<>();
        collectDescribed(host.root().getSemanticsOwner().getUnmergedRootSemanticsNode(),
                "Drag to reorder", handles);
        Rect bounds = handles.get(row).getBoundsInRoot();
        // The row height is the gap between the first two handles, so at least two rows must be on
        // screen.
        float rowHeight = handles.get(1).getBoundsInRoot().getTop() - handles.get(0).getBoundsInRoot().getTop();
        float x = (bounds.getLeft() + bounds.getRight()) / 2f;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        drag(x, y, rowHeight * rows);
    }

    /** A finger long-presses the point and moves by dy in steps before it lifts. */
    private void drag(float x, float y, float dy) throws InterruptedException {
        View view = host.root().getView();
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Compose times the long press on the real clock once its wait has started, so the finger
        // rests in real time too.
        // (Its wait ends in two steps, the second a few real milliseconds after the first.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The sleep moves the real clock and idleFor moves the scheduler, each 100 ms past the
        // long-press timeout.
        Thread.sleep(ViewConfiguration.getLongPressTimeout() + 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Ten moves of dy / 10 each, 20 ms apart: dy = -112 moves by -11.2 px per step.
        for (int i = 1; i <= 10; i++) {
            event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y + dy * i / 10f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The finger lifts at the final point, y + dy.
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        host.settle();
    }

    private static void collectDescribed(SemanticsNode node, String description, List<SemanticsNode> out) {
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsProperties.INSTANCE.getContentDescription());
        // contentDescription is a list; a node matches when any of its entries equals the
        // description. Every descendant is visited, so nested matches count too.
        if (descriptions != null && descriptions.contains(description)) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectDescribed(child, description, out);
        }
    }

    /** The slider under the titled row, or null while it is out of the list's view. */
    private SemanticsNode sliderUnder(String title) {
        SemanticsNode titleNode = host.scrollTo(title);
        assertNotNull(title, titleNode);
        float below = titleNode.getBoundsInRoot().getBottom();
        SemanticsNode slider = null;
        for (SemanticsNode node : host.nodes()) {
            // Takes the nearest slider whose top lies at or below the title's bottom; 1 px of
            // slack absorbs rounding of the bounds.
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) != null
                    && node.getBoundsInRoot().getTop() >= below - 1
                    && (slider == null || node.getBoundsInRoot().getTop() < slider.getBoundsInRoot().getTop())) {
                slider = node;
            }
        }
        return slider;
    }

    /** Taps through the named entries, one screen after the other. */
    private void open(String... titles) {
        for (String title : titles) {
            SemanticsNode node = host.scrollTo(title);
            assertNotNull(title + " in " + host.texts(), node);
            host.tap(node);
        }
    }

    /** Taps the slider under the titled row at a fraction of its track, as a finger would. */
    private void tapSlider(String title, float fraction) {
        SemanticsNode slider = null;
        // Swipes up at most five times until the slider lies wholly above the bottom edge, so the
        // tap lands on it.
        for (int i = 0; i < 5; i++) {
            slider = sliderUnder(title);
            if (slider != null
                    && slider.getBoundsInRoot().getBottom() < host.root().getView().getHeight() - 1) {
                break;
            }
            host.swipeUp();
        }
        assertNotNull("slider of " + title, slider);
        Rect bounds = slider.getBoundsInRoot();
        // The track leaves room for the thumb at its ends.
        float inset = 10 * host.activity().getResources().getDisplayMetrics().density;
        // The thumb insets the track by 10dp at each end, and the extra 2 px keeps fraction 1
        // inside it. At density 2, with left 0 and width 400: x = 20 + 358 × 0.75 = 288.5.
        float x = bounds.getLeft() + inset + (bounds.getWidth() - 2 * inset - 2) * fraction;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        View view = host.root().getView();
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // 50 ms between down and up keeps this a tap, well short of a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        host.settle();
    }
}

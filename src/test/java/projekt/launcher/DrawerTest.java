/*
 * Robolectric tests of the app drawer, each starting the launcher with fake installed apps and
 * preferences written before or during the run. The drawer is opened either by switching state
 * directly or by vertical swipes through the host. Results are read from the drawer's icons, its
 * adapter items and sections, the view tree, and drawn pixels. The cases cover opening and
 * closing, sorting and sectioning, columns and row height, tabs, folders, hidden apps with search,
 * the suggestions row, and the scrim's colour, blur and glow.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ViewFinder;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AppListSectioner;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import projekt.launcher.views.CustomScrimView;
import projekt.launcher.views.PassiveGlowView;

/** The app drawer's jobs, each run from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    /**
     * Flattened component names, "package/class", as the drawer preferences and the hidden-app set
     * store them.
     */
    private static final String NOTES = "org.example.notes/org.example.notes.Main";
    private static final String WEATHER = "org.example.weather/org.example.weather.Main";
    private static final String CAMERA = "org.example.camera/org.example.camera.Main";

    private void start() {
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        LauncherHost.install("org.example.weather", "Weather", Color.BLUE);
        launcher = host.start();
        // Each call removes one queued start, so the loop drains the intro before a test begins.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    private AllAppsContainerView drawer() {
        return launcher.appsView;
    }

    /**
     * Titles in the order getAppIcons returns them, so list comparisons also check the drawer's
     * sort.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (BubbleTextView icon : drawer().getAppIcons()) {
            titles.add(icon.getText().toString());
        }
        return titles;
    }

    /**
     * Reaches the drawer by changing state directly, without any gesture.
     */
    private void openDrawer() {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
    }

    /** A finger goes down at the point, moves by dy in steps and lifts. */
    private void swipe(int[] from, int dy) {
        // A negative dy moves upwards. The host idles only after the lift, through settle.
        host.touch(MotionEvent.ACTION_DOWN, from);
        for (int i = 1; i <= 10; i++) {
            host.touch(MotionEvent.ACTION_MOVE, new int[] {from[0], from[1] + dy * i / 10});
        }
        host.touch(MotionEvent.ACTION_UP, new int[] {from[0], from[1] + dy});
        host.settle();
    }

    @Test
    public void aSwipeUpOpensTheDrawerAndASwipeDownOrBackClosesIt() {
        start();
        int height = launcher.dragLayer.getHeight();
        // With a 1920 px height, the swipe starts at y 1440 and moves 1280 px up to y 160.
        int[] middle = {launcher.dragLayer.getWidth() / 2, height * 3 / 4};
        swipe(middle, -height * 2 / 3);
        assertTrue(launcher.isInState(InteractionType.ALL_APPS));
        assertTrue(drawer().isShown());
        // Within half a pixel, a translation of 0 means the drawer has fully opened rather than
        // stopping partway.
        assertEquals(0f, drawer().getTranslationY(), 0.5f);
        assertFalse(launcher.workspace.isShown());

        // The swipe starts at a third of the height and moves two thirds downwards, from 640 to
        // 1920 with the same height.
        swipe(new int[] {middle[0], height / 3}, height * 2 / 3);
        assertTrue(launcher.isInState(InteractionType.NORMAL));
        assertFalse(drawer().isShown());
        assertTrue(launcher.workspace.isShown());

        // A short swipe goes back where it started.
        swipe(middle, -height / 10);
        assertTrue(launcher.isInState(InteractionType.NORMAL));

        swipe(middle, -height * 2 / 3);
        // Back is pressed while the drawer is open after the preceding swipe.
        launcher.onBackPressed();
        host.settle();
        assertTrue(launcher.isInState(InteractionType.NORMAL));
        assertFalse(drawer().isShown());
    }

    @Test
    public void withCloseOnPauseTheDrawerClosesWhenAnAppStarts() {
        // The preference is written before start so the launcher reads it on load.
        App.getPrefs().edit().putBoolean("pages_close_drawer_on_pause", true).commit();
        start();
        openDrawer();
        // Index 0 is Camera. Launching it must both start its activity and return the launcher to
        // NORMAL.
        drawer().getAppIcons().get(0).performClick();
        assertEquals("org.example.camera",
                shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(launcher.isInState(InteractionType.NORMAL));
    }

    @Test
    public void appsAreSortedInSectionsOnTheGridOfTheDrawerSettings() {
        // Two drawer columns and a row height scale of 150, which the test reads as 1.5 cells.
        App.getPrefs().edit().putInt("pref_drawer_columns", 2)
                .putInt("pref_drawer_row_height_scale", 150).commit();
        LauncherHost.install("org.example.banana", "banana", Color.YELLOW);
        LauncherHost.install("org.example.apple", "Apple", Color.RED);
        LauncherHost.install("org.example.cherry", "cherry", Color.MAGENTA);
        LauncherHost.install("org.example.vault", "1Vault", Color.GRAY);
        launcher = host.start();
        openDrawer();
        // Sorting ignores case, so "banana" follows "Apple", and the digit-led "1Vault" comes
        // first.
        assertEquals(List.of("1Vault", "Apple", "banana", "cherry"), titles());
        List<String> sections = new ArrayList<>();
        for (Object section : drawer().getRecyclerView().appsList.sections) {
            sections.add(((AppListSectioner.Section) section).name);
        }
        // Each section is named by its apps' first character in upper case.
        assertEquals(List.of("1", "A", "B", "C"), sections);

        List<BubbleTextView> icons = drawer().getAppIcons();
        // Two columns: the third app starts the second row.
        assertEquals(icons.get(0).getTop(), icons.get(1).getTop());
        assertTrue(icons.get(2).getTop() > icons.get(0).getTop());
        assertEquals(icons.get(0).getLeft(), icons.get(2).getLeft());
        // Rows are one and a half cells high.
        assertEquals(Math.round(launcher.deviceProfile.cellHeight * 1.5f),
                icons.get(0).getHeight());
    }

    @Test
    public void theDrawerTabsShowTheirApps() {
        // One tab, "Games", holding only Weather.
        App.getPrefs().edit().putString("drawer_tabs", "[{\"title\":\"Games\",\"tabId\":101,"
                + "\"position\":0,\"contents\":[{\"componentName\":\"" + WEATHER + "\"}]}]")
                .commit();
        start();
        openDrawer();
        ViewGroup tabs = launcher.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        // The "All" tab comes before the configured tabs and starts selected, so all three apps
        // show.
        assertEquals("All", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Games", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(List.of("Camera", "Notes", "Weather"), titles());

        tabs.getChildAt(1).performClick();
        // Idling lets the list refilter after the tab change.
        host.idle();
        assertEquals(List.of("Weather"), titles());
        tabs.getChildAt(0).performClick();
        host.idle();
        assertEquals(List.of("Camera", "Notes", "Weather"), titles());
    }

    @Test
    public void withoutTheZerothTabTheDrawerOpensOnTheFirstOwnTab() {
        App.getPrefs().edit().putBoolean("pref_show_zeroth_tab", false)
                .putString("drawer_tabs", "[{\"title\":\"Games\",\"tabId\":101,"
                + "\"position\":0,\"contents\":[{\"componentName\":\"" + WEATHER + "\"}]}]")
                .commit();
        start();
        openDrawer();
        // With only the Games tab left, the tab strip isn't shown, and the list opens on that
        // tab's contents.
        assertFalse(launcher.findViewById(R.id.tabs).isShown());
        assertEquals(List.of("Weather"), titles());
    }

    /**
     * A folder "Tools" holding Notes and Weather, stored by component name.
     */
    private static final String TOOLS = "[{\"title\":\"Tools\",\"contents\":["
            + "{\"componentName\":\"" + NOTES + "\"},{\"componentName\":\"" + WEATHER + "\"}]}]";

    /**
     * Returns the first folder icon in depth-first view order, or null when the list has none.
     */
    private FolderIcon folderIcon() {
        List<FolderIcon> folders = new ArrayList<>();
        collect(drawer().getRecyclerView(), folders);
        return folders.isEmpty() ? null : folders.get(0);
    }

    private static void collect(View view, List<FolderIcon> out) {
        // The search does not descend into a FolderIcon, so icons inside one are never collected.
        if (view instanceof FolderIcon) {
            out.add((FolderIcon) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The titles of the list's entries, folders too, in order. */
    private List<String> entries() {
        List<String> entries = new ArrayList<>();
        for (AppListSectioner.AdapterItem item : drawer().getRecyclerView().appsList.adapterItems) {
            entries.add(item.appInfo != null ? String.valueOf(item.appInfo.title)
                    : String.valueOf(item.folderInfo.folder.title));
        }
        return entries;
    }

    @Test
    public void drawerFoldersShowInTheListAndOpenOnATap() {
        App.getPrefs().edit().putString("drawer_folders", TOOLS).commit();
        start();
        openDrawer();
        // The folder sorts among the apps by its title, and its two apps still appear in the list.
        assertEquals(List.of("Camera", "Notes", "Tools", "Weather"), entries());
        FolderIcon icon = folderIcon();
        assertNotNull(icon);
        assertEquals("Tools", icon.getText().toString());

        icon.performClick();
        host.idle();
        Folder folder = (Folder) ViewFinder.find(launcher, ViewFinder.TYPE_FOLDER);
        assertNotNull(folder);
        // Both apps of TOOLS are inside the opened folder.
        assertEquals(2, folder.getItemsContainer().size());
    }

    @Test
    public void foldersFirstAndTheirAppsOutOfTheList() {
        App.getPrefs().edit().putString("drawer_folders", TOOLS)
                .putBoolean("pref_show_folders_first", true)
                .putBoolean("pref_show_apps_in_folders_in_app_list", false).commit();
        start();
        openDrawer();
        // The folder moves ahead of the apps, and Notes and Weather drop out because they sit in
        // it, leaving only Camera.
        assertEquals(List.of("Tools", "Camera"), entries());
    }

    /** Lets the system's launcher apps service list the app, as it lists the installed ones. */
    private static void listInLauncherApps(String pkg, String label) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        // The package must already be installed, which start has done. Otherwise the package
        // manager throws.
        activity.applicationInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
        // The incremental state marks the app as not loading with full progress, and the user is
        // the current process's user.
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(activity,
                new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle());
        // The LauncherActivityInfo constructor is reached through reflection with setAccessible,
        // then the result is added to the shadow LauncherApps.
        Constructor<LauncherActivityInfo> constructor = LauncherActivityInfo.class
                .getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
        constructor.setAccessible(true);
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(),
                constructor.newInstance(context, internal));
    }

    private void type(String text) {
        EditText input = launcher.findViewById(R.id.search_box_input);
        // Setting the text triggers the search box's watchers. Idling then lets the filtered list
        // show.
        input.setText(text);
        host.idle();
    }

    @Test
    public void hiddenAppsAreNotListedAndSearchFindsThemUnlessHiddenAppsSearchIsOn()
            throws Exception {
        // Notes is hidden by its component name before the launcher starts.
        App.getPrefs().edit().putStringSet("all_apps_hide", Set.of(NOTES)).commit();
        start();
        for (String[] app : new String[][] {{"org.example.camera", "Camera"},
                {"org.example.notes", "Notes"}, {"org.example.weather", "Weather"}}) {
            // All three apps, the hidden one included, are listed with the launcher apps service
            // before the drawer opens.
            listInLauncherApps(app[0], app[1]);
        }
        openDrawer();
        assertEquals(List.of("Camera", "Weather"), titles());

        type("not");
        // With hidden-apps search off, a query still reaches the hidden Notes.
        assertEquals(List.of("Notes"), titles());

        // The query is cleared before the setting changes, so typing again reruns the search under
        // the new setting.
        type("");
        App.getPrefs().edit().putBoolean("hidden_apps_search", true).commit();
        type("not");
        assertTrue(titles().isEmpty());
    }

    @Test
    public void typingInTheSearchBarFiltersTheAppsOrShowsTheEmptyState() {
        start();
        openDrawer();
        assertTrue(launcher.findViewById(R.id.search_container_all_apps).isShown());
        // "wea" matches only Weather among the three titles.
        type("wea");
        assertEquals(List.of("Weather"), titles());
        type("zzz");
        assertTrue(titles().isEmpty());
        TextView empty = launcher.findViewById(R.id.all_apps_empty_search);
        assertNotNull(empty);
        // The empty-state text quotes the query as typed.
        assertEquals("No apps found matching \"zzz\"", empty.getText().toString());
        type("");
        // An empty query restores all three apps.
        assertEquals(3, titles().size());
    }

    @Test
    public void withoutTheSearchBarSettingTheDrawerHasNoSearchBar() {
        App.getPrefs().edit().putBoolean("pref_show_drawer_search_bar", false).commit();
        start();
        openDrawer();
        assertFalse(launcher.findViewById(R.id.search_container_all_apps).isShown());
    }

    /**
     * Only BubbleTextView children count as suggestions. Any other child of the row is skipped.
     */
    private List<String> suggested(PredictionRowView row) {
        List<String> suggested = new ArrayList<>();
        for (int i = 0; i < row.contentView.getChildCount(); i++) {
            View child = row.contentView.getChildAt(i);
            if (child instanceof BubbleTextView) {
                suggested.add(((BubbleTextView) child).getText().toString());
            }
        }
        return suggested;
    }

    @Test
    public void theSuggestionsRowShowsThePredictedAppsWhenTurnedOn() {
        // Predicted apps are stored comma-separated in rank order, and the row shows them in that
        // order.
        App.getPrefs().edit().putString("pref_prediction_v2_set", WEATHER + "," + CAMERA)
                .putBoolean("pref_show_predictions", true).commit();
        start();
        openDrawer();
        PredictionRowView row = launcher.findViewById(R.id.prediction_row);
        assertTrue(row.isShown());
        assertEquals(List.of("Weather", "Camera"), suggested(row));
        row.contentView.getChildAt(0).performClick();
        assertEquals("org.example.weather",
                shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // The prediction worker ranks the apps again: the row follows.
        App.getPrefs().edit().putString("pref_prediction_v2_set", NOTES).commit();
        host.idle();
        assertEquals(List.of("Notes"), suggested(row));
    }

    @Test
    public void withoutTheSettingThereIsNoSuggestionsRow() {
        // The set is present but the show setting is not, so the row must stay hidden.
        App.getPrefs().edit().putString("pref_prediction_v2_set", WEATHER + "," + CAMERA)
                .commit();
        start();
        openDrawer();
        assertFalse(launcher.findViewById(R.id.prediction_row).isShown());
    }

    /** The scrim as it draws with the drawer open, its colour at the middle of the screen. */
    private int scrimPixel(CustomScrimView scrim, int x) {
        // A fresh, transparent bitmap the size of the scrim. The pixel is read at column x,
        // halfway down.
        Bitmap bitmap = Bitmap.createBitmap(scrim.getWidth(), scrim.getHeight(),
                Bitmap.Config.ARGB_8888);
        scrim.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, scrim.getHeight() / 2);
    }

    @Test
    public void theScrimColourBlurAndGlowFollowTheirSettings() throws Exception {
        // An opaque colour and an opacity of 50.
        App.getPrefs().edit().putInt("pref_custom_drawer_background_color", 0xFF102030)
                .putInt("pref_drawer_opacity_level", 50).commit();
        start();
        openDrawer();
        CustomScrimView scrim = launcher.findViewById(R.id.scrim_view);
        // The expected scrim colour keeps the RGB and has an alpha of 0x80.
        assertEquals(0x80102030, scrim.scrimColor);
        int x = scrim.getWidth() / 2;
        // Drawn on the transparent bitmap, the pixel reads back as the scrim colour itself.
        assertEquals(0x80102030, scrimPixel(scrim, x));

        // A wallpaper red on the left and blue on the right: blurred, the middle mixes both.
        Bitmap wallpaper = Bitmap.createBitmap(scrim.getWidth(), scrim.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wallpaper);
        // The whole bitmap is filled red, then clipped from x rightwards and filled blue, so the
        // column at x is the first blue one.
        canvas.drawColor(Color.RED);
        canvas.clipRect(x, 0, wallpaper.getWidth(), wallpaper.getHeight());
        canvas.drawColor(Color.BLUE);
        App.getPrefs().edit().putBoolean("pages_enable_drawer_blur", true)
                .putInt("pages_drawer_blur_strength", 100).commit();
        host.idle();
        // Idling applies the blur settings, and the launcher's config must then report the drawer
        // as blurred.
        assertTrue(com.android.launcher3.AnimationConfig.shouldBlurDrawer(launcher));
        // The blur the scrim puts behind the drawer, at the strength of the setting: the middle
        // of the picture mixes both sides; at strength 0 the picture stays as it is.
        int blurred = com.android.launcher3.BitmapBlur.blur2(wallpaper, 100).getPixel(x,
                wallpaper.getHeight() / 2);
        // Both red and blue above 0x30 at the boundary show the blur spread each side into the
        // other.
        assertTrue(Integer.toHexString(blurred),
                Color.red(blurred) > 0x30 && Color.blue(blurred) > 0x30);
        // At strength 0, the result must equal the input bitmap.
        assertEquals(wallpaper, com.android.launcher3.BitmapBlur.blur2(wallpaper, 0));

        PassiveGlowView glow = null;
        // If several glow children exist, the last one found is the one checked.
        for (int i = 0; i < scrim.getChildCount(); i++) {
            if (scrim.getChildAt(i) instanceof PassiveGlowView) {
                glow = (PassiveGlowView) scrim.getChildAt(i);
            }
        }
        assertNotNull(glow);
        // The custom gradient glow starts off.
        assertFalse(glow.customGradientEnabled);
        // The glow needs a drawer colour of its own that isn't -1 or below.
        App.getPrefs().edit().putInt("pref_custom_drawer_background_color", 0x40102030)
                .putBoolean("pref_enable_custom_gradient_glow", true).commit();
        assertTrue(glow.customGradientEnabled);
    }
}

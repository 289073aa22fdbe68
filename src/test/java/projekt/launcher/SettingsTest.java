package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupMenu;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.concurrent.TimeUnit;

import projekt.launcher.activities.SettingsActivity;

/** The settings app's jobs, each run from its start (or from the launcher) as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * JUnit makes a new test object for each test, so each test has its own host.
     */
    private final SettingsHost host = new SettingsHost();

    @After
    public void closeTheSettings() {
        // Runs after failing tests too, so a failed test's animations can't hold up the next one.
        host.finish();
    }

    /** The desktop's options open the settings, whose home lists its entries. */
    @Test
    public void theDesktopOptionsOpenTheSettingsHome() {
        LauncherHost launcherHost = new LauncherHost();
        ProjektLauncher launcher = launcherHost.start();
        // Drains the queue of started activities, so the next read gives the settings' intent and
        // not the intro's.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of this job.
        }
        // A long press on the empty desktop opens the home screen's options.
        int[] xy = launcherHost.centerOf(launcher.workspace.getPageAt(0));
        launcherHost.touch(MotionEvent.ACTION_DOWN, xy);
        // The finger is held 50 ms past the long-press timeout, so the long press has fired before
        // the up.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L, TimeUnit.MILLISECONDS);
        launcherHost.touch(MotionEvent.ACTION_UP, xy);
        launcherHost.idle();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Settings", options.getMenu().findItem(R.id.options_settings).getTitle());
        // Runs the item's action as tapping it would; the settings' start lands in the launcher's
        // queue of started activities.
        options.getMenu().performIdentifierAction(R.id.options_settings, 0);

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // The launcher's own intent starts the settings, so what the launcher puts in it is
        // covered too.
        host.start(started);
        // Gathered while scrolling, as the list is longer than the screen; each entry is a row's
        // title and summary joined by " / ".
        List<String> texts = host.allTexts();
        for (String entry : new String[] {
                "Colors / Accent, desktop and drawer colors",
                "Iconography / Icon packs, shapes and labels",
                "Typography / Fonts of the launcher",
                "Interface / Desktop, dock and app drawer",
                "Grids / Columns and rows",
                "Widgets / Smartspace and widget options",
                "Gestures / Swipes, taps and their actions",
                "Animations / Speed and style of animations",
                "Backup and reset / Save, restore or reset your setup",
                "Integrations / Sesame and other apps",
                "Debugging / Logs and developer options",
                "Test screen / For testing purposes",
                "About / v2.0.24 (20024)",
                "Set Hyperion as default launcher / Allows access to app shortcuts and more"}) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
    }

    /** An entry whose screen is in the build opens it and back returns home. */
    @Test
    public void homeEntriesOpenTheirScreensAndBackReturnsHome() {
        host.start(null);
        // Colors opens its screen; back returns home.
        host.tap(host.node("Colors"));
        assertNotNull(host.node("Dark mode"));
        host.back();
        // This title shows only on the home's list, so back reached the home.
        assertNotNull(host.node("Iconography"));

        // The test screen's entry is disabled, as the code builds it.
        SemanticsNode test = host.scrollTo("Test screen");
        // Disabled is a flag: its presence in the config is the check, with no value to compare.
        assertTrue(test.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        host.tap(host.scrollTo("About"));
        // The home's rows are gone, so About replaced the home instead of opening over it.
        assertNull(host.node("Iconography"));
        assertNotNull(host.node("v2.0.24 (20024)"));
        host.back();
        assertNotNull(host.node("About / v2.0.24 (20024)"));
        assertEquals(SettingsActivity.class, host.activity().getClass());
        // Back from About leaves the app open.
        assertFalse(host.activity().isFinishing());
    }

    /** Typing in the search lists matching settings; a tap opens the row highlighted. */
    @Test
    public void searchListsMatchesAndOpensTheRowHighlighted() throws Exception {
        host.start(null);
        host.tap(host.described("Search settings"));
        // The search screen replaces the home's list.
        assertNull(host.node("Iconography"));

        // An empty query lists nothing; nor does one letter.
        host.type("");
        assertNull(host.node("Colors"));
        host.type("c");
        assertNull(host.node("Colors"));

        host.type("icon");
        // The search runs on another thread, so its results need waitFor's real time.
        host.waitFor("Iconography");
        SemanticsNode result = host.node("Iconography");
        // A result's texts are the setting's name, then the page it belongs to.
        assertEquals("Iconography / home", SettingsHost.text(result));
        assertNull(host.node("Colors"));

        host.tap(result);
        // Back on the home, the row that the result named is highlighted.
        SemanticsNode iconography = host.node("Iconography / Icon packs");
        SemanticsNode colors = host.node("Colors / Accent");
        assertNotNull(iconography);
        // The highlight shows only as colour, near the row's right end. Colors and Typography, not
        // highlighted, must draw the same colour there.
        assertTrue(pixelRight(colors) != pixelRight(iconography));
        assertEquals(pixelRight(colors), pixelRight(host.node("Typography / Fonts")));
    }

    /** "Set as default launcher" asks for the home role; support shows for store installs. */
    @Test
    public void setAsDefaultAsksForTheHomeRoleAndSupportShowsForStoreInstalls() {
        SettingsActivity activity = host.start(null);
        // scrollTo gives null after swiping to the end: without a store install source there is no
        // support entry.
        assertNull(host.scrollTo("Contact support"));
        host.tap(host.scrollTo("Set Hyperion as default launcher"));
        // The role request goes out for a result, and the test answers it itself with RESULT_OK.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_HOME, request.getStringExtra(Intent.EXTRA_ROLE_NAME));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        host.settle();
        // Now the default home app: the action is disabled.
        assertTrue(host.node("Set Hyperion as default launcher").getConfig()
                .contains(SemanticsProperties.INSTANCE.getDisabled()));

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Installer and initiating package are both set; only a fresh start reads them.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setInstallSourceInfo(pkg, "com.android.vending", "com.android.vending");
        // A second start replaces the controller, so finish closes only this later activity.
        host.start(null);
        host.tap(host.scrollTo("Contact support"));
        Intent mail = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }

    /**
     * About shows the version and the licences; first_run shows its dialog; the
     * smartspace extra goes where the code sends it.
     */
    @Test
    public void aboutShowsTheVersionAndTheExtrasOpenWhatTheCodeSays() {
        host.start(null);
        host.tap(host.scrollTo("About"));
        assertNotNull(host.node("Launcher / v2.0.24 (20024)"));
        // The open-source licences list the libraries the app is built with.
        host.tap(host.node("Open source licenses"));
        List<String> licences = host.texts();
        // Licences come as a name row followed by a version and licence row, so the entry after
        // the library's name holds its details.
        int library = licences.indexOf("activity-compose");
        assertTrue(licences.toString(), library >= 0);
        assertEquals("1.9.3 · Apache License 2.0", licences.get(library + 1));
        // OK closes the licences' dialog, and the About page beneath shows again.
        host.tap(host.node("OK"));
        assertNotNull(host.node("Launcher / v2.0.24 (20024)"));

        host.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("first_run", true));
        assertNotNull(host.node("Welcome"));
        host.tap(host.node("OK"));
        assertNull(host.node("Welcome"));
        assertNotNull(host.node("Colors"));

        // The smartspace settings' extra opens the smartspace's page.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("extra:launch_smartspace_settings", true));
        assertNotNull(host.node("Show on the first page"));
        assertNull(host.node("Colors"));
    }

    /** The Sesame config action starts SettingsActivity, which opens the integrations. */
    @Test
    public void theSesameConfigActionStartsTheSettings() {
        Intent config = new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(config, 0);
        // The manifest gives the action to exactly one activity and exports it, so other apps can
        // start it.
        assertEquals(1, found.size());
        assertEquals(SettingsActivity.class.getName(), found.get(0).activityInfo.name);
        assertTrue(found.get(0).activityInfo.exported);

        // The action opens the integrations' page.
        config.setClassName(RuntimeEnvironment.getApplication(), SettingsActivity.class.getName());
        host.start(config);
        assertNotNull(host.node("Integrations"));
        assertNotNull(host.node("Sesame"));
        assertNull(host.node("Colors"));
    }

    /** The colour near the right end of the row, as the screen draws it. */
    private int pixelRight(SemanticsNode node) {
        View view = host.root().getView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Rect bounds = node.getBoundsInRoot();
        // Four pixels in from the right edge, at the row's vertical middle. Root bounds and the
        // bitmap share coordinates; the cast drops the fraction.
        return bitmap.getPixel(view.getWidth() - 4, (int) ((bounds.getTop() + bounds.getBottom()) / 2));
    }
}

/*
 * Checks the placeholder icons the launcher shows on the first desktop page and in the drawer
 * while a package installer session runs, and how they follow that session. setUp installs one
 * ordinary app, starts the launcher and empties its queue of started activities, then takes the
 * package installer that the shadow helpers wrap. createSession plays a store opening a session,
 * and each test then drives the session through the shadow installer with progress, success or
 * failure. After each step the test idles the host so the launcher can react, then reads icons
 * back by title through the lookup helpers.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageInstaller;

import java.io.IOException;

/** Promise icons: an app being installed shows a promise icon that turns into the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromiseIconTest {

    /**
     * The success test expects a tap on the installed icon to start this package's ".Main"
     * activity.
     */
    private static final String MAPS = "org.example.maps";

    /**
     * JUnit 4 builds a new test instance for each test, so every test gets its own host.
     */
    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;
    private PackageInstaller installer;

    @Before
    public void setUp() {
        // Installed before the launcher starts, so its first load already sees one ordinary app
        // besides the promises the tests add.
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        launcher = host.start();
        // The empty body drains every queued start, so later getNextStartedActivity calls see only
        // what a test's own taps start; the click check and the assertNull in the failure test
        // rely on this.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        installer = RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller();
    }

    /** What a store does: a session for the app, with its label and icon. */
    private int createSession(String packageName, String label) throws IOException {
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(
                PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(packageName);
        params.setAppLabel(label);
        params.setAppIcon(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        // The session is opened right after it is created, and idle lets the launcher handle it
        // before the caller looks for its icon.
        int sessionId = installer.createSession(params);
        installer.openSession(sessionId);
        host.idle();
        return sessionId;
    }

    private ShadowPackageInstaller shadowInstaller() {
        return shadowOf(installer);
    }

    /** The view on the first desktop page whose item has the title, or null. */
    private View desktopIcon(String title) {
        // Only page 0 is searched, so an icon placed on any other page gives null.
        CellLayout page = launcher.workspace.getPageAt(0);
        for (int i = 0; i < page.getChildCount(); i++) {
            View view = page.getChildAt(i);
            // Children whose tag is not a ShortcutInfo are skipped; String.valueOf turns a null
            // title into "null" rather than throwing.
            if (view.getTag() instanceof ShortcutInfo
                    && title.equals(String.valueOf(((ShortcutInfo) view.getTag()).title))) {
                return view;
            }
        }
        return null;
    }

    /** The drawer's icons with the title. */
    private int drawerCount(String title) {
        int count = 0;
        // The helper counts matches rather than stopping at the first, so a promise left beside
        // the installed app shows up as 2.
        for (TextView icon : launcher.appsView.getAppIcons()) {
            if (title.equals(icon.getText().toString())) {
                count++;
            }
        }
        return count;
    }

    private View drawerIcon(String title) {
        for (TextView icon : launcher.appsView.getAppIcons()) {
            if (title.equals(icon.getText().toString())) {
                return icon;
            }
        }
        return null;
    }

    @Test
    public void anAppBeingInstalledShowsAPromiseIconThatTurnsIntoTheApp() throws Exception {
        int session = createSession(MAPS, "Maps");
        View promise = desktopIcon("Maps");
        assertNotNull(promise);
        assertTrue(((ShortcutInfo) promise.getTag()).hasPromiseIconUi());
        assertTrue(drawerIcon("Maps").getTag() instanceof PromiseAppInfo);

        // A progress of 0.4f is read back as "40% complete", the fraction times 100.
        shadowInstaller().setSessionProgress(session, 0.4f);
        host.idle();
        assertEquals("Maps installing, 40% complete", desktopIcon("Maps").getContentDescription());
        assertEquals("Maps installing, 40% complete", drawerIcon("Maps").getContentDescription());

        // commit needs an IntentSender; an immutable broadcast PendingIntent with any action will
        // do.
        installer.openSession(session).commit(PendingIntent.getBroadcast(
                RuntimeEnvironment.getApplication(), 0, new Intent("installed"),
                PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        shadowInstaller().setSessionSucceeds(session);
        // The real package is installed and PACKAGE_ADDED is broadcast, which is what the system
        // does when an install finishes.
        LauncherHost.install(MAPS, "Maps", Color.BLUE);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.fromParts("package", MAPS, null)));
        host.idle();

        View app = desktopIcon("Maps");
        // The promise view's tag is still held here; matching its cell to the new icon's shows
        // that the app took the promise's place.
        ShortcutInfo placed = (ShortcutInfo) promise.getTag();
        ShortcutInfo info = (ShortcutInfo) app.getTag();
        assertEquals(placed.cellX, info.cellX);
        assertEquals(placed.cellY, info.cellY);
        assertFalse(info.hasPromiseIconUi());
        assertEquals("Maps", app.getContentDescription());
        // The drawer is opened before it is read, and NORMAL is restored before the desktop icon
        // is tapped.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        assertEquals(1, drawerCount("Maps"));
        assertFalse(drawerIcon("Maps").getTag() instanceof PromiseAppInfo);

        launcher.stateManager.goToState(InteractionType.NORMAL);
        host.idle();
        app.performClick();
        assertEquals(new ComponentName(MAPS, MAPS + ".Main"),
                shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void aFailedInstallDropsThePromiseFromTheDrawerAndATapOffersToRemoveIt()
            throws Exception {
        int session = createSession(MAPS, "Maps");
        // While the session runs, a tap opens the store's page of the app.
        desktopIcon("Maps").performClick();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals("market", store.getData().getScheme());

        // After a failure the drawer entry goes away, but the desktop keeps a promise whose
        // session-active flag is clear.
        shadowInstaller().setSessionFails(session);
        host.idle();
        assertEquals(0, drawerCount("Maps"));
        View promise = desktopIcon("Maps");
        ShortcutInfo info = (ShortcutInfo) promise.getTag();
        assertTrue(info.hasPromiseIconUi());
        assertFalse(info.hasStatusFlag(ShortcutInfo.FLAG_INSTALL_SESSION_ACTIVE));

        promise.performClick();
        host.idle();
        // No activity starts; the tap shows a dialog with the abandoned-promise title instead.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(launcher.getString(R.string.abandoned_promises_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()
                        .toString());
    }

    @Test
    public void aPromiseIconOutlivesARestartAndStillFollowsItsSession() throws Exception {
        int session = createSession(MAPS, "Maps");
        // The recreated launcher has to rebuild the promise and still follow the same session id.
        launcher = host.recreate();
        assertTrue(((ShortcutInfo) desktopIcon("Maps").getTag()).hasPromiseIconUi());

        shadowInstaller().setSessionProgress(session, 0.7f);
        host.idle();
        assertEquals("Maps installing, 70% complete", desktopIcon("Maps").getContentDescription());
    }

    @Test
    public void progressOnlyReachesThePackagesOwnIcons() throws Exception {
        int maps = createSession(MAPS, "Maps");
        createSession("org.example.chess", "Chess");

        // Only the Maps session moves: 0.5f gives level 50, and Chess stays at 0.
        shadowInstaller().setSessionProgress(maps, 0.5f);
        host.idle();

        assertEquals("Maps installing, 50% complete", desktopIcon("Maps").getContentDescription());
        assertEquals("Chess installing, 0% complete", desktopIcon("Chess").getContentDescription());
        assertEquals(50, ((PromiseAppInfo) drawerIcon("Maps").getTag()).level);
        assertEquals(0, ((PromiseAppInfo) drawerIcon("Chess").getTag()).level);
    }
}

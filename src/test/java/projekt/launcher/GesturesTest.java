package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.android.launcher3.InteractionType;
import com.android.launcher3.PowerSleepService;
import com.android.launcher3.SleepServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPowerManager;

import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.activities.ActionHandlerActivity;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.applock.AuthCallback;
import projekt.launcher.applock.LockPromptActivity;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

/** The gestures' jobs, each run from the launcher's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {GesturesTest.SleepingPowerManager.class, GesturesTest.StatusBar.class})
public class GesturesTest {

    /** The system's status bar: what the launcher asked it to pull down. */
    @Implements(android.app.StatusBarManager.class)
    public static class StatusBar extends org.robolectric.shadows.ShadowStatusBarManager {
        /**
         * Static, so the record outlives one test; a test that reads it must clear it first.
         * Entries keep the order of the calls.
         */
        static final java.util.List<String> expanded = new java.util.ArrayList<>();

        @Implementation
        protected void expandNotificationsPanel() {
            expanded.add("notifications");
        }

        @Implementation
        protected void expandSettingsPanel() {
            expanded.add("settings");
        }
    }

    /** The system's part of PowerManager's hidden goToSleep: the screen goes off. */
    @Implements(PowerManager.class)
    public static class SleepingPowerManager extends ShadowPowerManager {
        /**
         * goToSleep is hidden from apps, so the launcher's call lands here; marking the device
         * non-interactive is what the root-mode check reads.
         */
        @Implementation
        protected void goToSleep(long time) {
            setIsInteractive(false);
        }
    }

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;
    private long time;

    private static SharedPreferences prefs() {
        return App.getPrefs();
    }

    /** Starts the launcher and drops the intro that the first start opens. */
    private ProjektLauncher start() {
        launcher = host.start();
        // The loop body is empty on purpose: it drains every activity the first start queued, so
        // each later getNextStartedActivity sees only what a gesture started.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The intro isn't part of these jobs.
        }
        // The gestures' event times start from the clock as it stands after the launcher's start.
        time = SystemClock.uptimeMillis();
        return launcher;
    }

    /** One touch event of the fingers at the points, at the test's clock. */
    private void touch(long downTime, int action, float[]... points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // All events of one gesture share downTime and carry the test's own clock as event time,
        // so the launcher's detectors read them as one timed stream; the source is the touchscreen
        // and each pointer is a finger.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, points.length, props,
                coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        launcher.dragLayer.dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch and must not be read afterwards.
        event.recycle();
    }

    private float[] at(float x, float y) {
        return new float[] {x, y};
    }

    /** The middle of the empty desktop page. */
    private float[] middle() {
        // The touches land on the center of the first desktop page, which is empty here.
        int[] xy = host.centerOf(launcher.workspace.getPageAt(0));
        return at(xy[0], xy[1]);
    }

    /** A quick swipe by dy, with one finger or two side by side. */
    private void swipe(float dy, boolean twoFingers) {
        float[] p = middle();
        long down = time;
        touch(down, MotionEvent.ACTION_DOWN, p);
        if (twoFingers) {
            // The pointer index 1 in the action's index bits says the second finger went down; the
            // event carries both fingers, 60 px apart on the same row.
            touch(down, MotionEvent.ACTION_POINTER_DOWN
                    | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p, at(p[0] + 60, p[1]));
        }
        // Two moves, 10 ms apart, each covering half the distance: for dy = 300 the finger is at
        // +150, then at +300, so the whole swipe takes 30 ms and reads as a fling.
        for (int step = 1; step <= 2; step++) {
            time += 10;
            float y = p[1] + dy * step / 2;
            if (twoFingers) {
                touch(down, MotionEvent.ACTION_MOVE, at(p[0], y), at(p[0] + 60, y));
            } else {
                touch(down, MotionEvent.ACTION_MOVE, at(p[0], y));
            }
        }
        time += 10;
        float y = p[1] + dy;
        if (twoFingers) {
            // The second finger lifts first, in an event that still carries both pointers; the
            // final ACTION_UP then carries only the first.
            touch(down, MotionEvent.ACTION_POINTER_UP
                    | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at(p[0], y), at(p[0] + 60, y));
        }
        touch(down, MotionEvent.ACTION_UP, at(p[0], y));
        host.settle();
        // The clock may have moved while settling, so the next gesture starts from the real uptime
        // and not from a time in the past.
        time = SystemClock.uptimeMillis();
    }

    /** Two taps in quick succession, with one finger or two. */
    private void doubleTap(boolean twoFingers) {
        float[] p = middle();
        for (int tap = 0; tap < 2; tap++) {
            long down = time;
            touch(down, MotionEvent.ACTION_DOWN, p);
            if (twoFingers) {
                touch(down, MotionEvent.ACTION_POINTER_DOWN
                        | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p, at(p[0] + 60, p[1]));
                // With two fingers each tap holds the second finger for 20 ms before lifting it.
                time += 20;
                touch(down, MotionEvent.ACTION_POINTER_UP
                        | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), p, at(p[0] + 60, p[1]));
            }
            // A tap lasts 30 ms (50 ms with two fingers), and 60 ms pass before the next one goes
            // down, so the second down comes 90 ms (110 ms) after the first.
            time += 30;
            touch(down, MotionEvent.ACTION_UP, p);
            time += 60;

        }
        host.settle();
        time = SystemClock.uptimeMillis();
    }

    /**
     * Each home-screen gesture runs the action assigned to it (swipe down the settings,
     * swipe up hides the desktop's content, two-finger swipes an app and a shortcut, the
     * two-finger double tap the options, the double tap the app drawer).
     */
    @Test
    public void homeScreenGesturesRunTheirActions() {
        LauncherHost.install("org.example.mail", "Mail", Color.RED);
        LauncherHost.install("org.example.maps", "Maps", Color.BLUE);
        Intent shortcut = new Intent(Intent.ACTION_VIEW).setClassName("org.example.maps",
                "org.example.maps.Main");
        // commit writes synchronously, so the launcher reads these values when start() runs.
        prefs().edit()
                .putString("pref_swipe_down_action", "launcher_settings")
                .putString("pref_swipe_up_action", "hide_content")
                .putString("pref_two_finger_swipe_up_action", "custom_app;org.example.mail")
                .putString("pref_two_finger_swipe_down_action",
                        "custom_shortcut;" + shortcut.toUri(0))
                .putString("pref_two_finger_double_tap_action", "edit_page")
                .putString("pref_double_tap_action", "all_apps")
                .commit();
        start();

        swipe(300, false);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        swipe(-300, false);
        View contents = launcher.workspace.getPageAt(0);
        assertEquals(View.GONE, contents.getVisibility());
        // One-finger swipe up toggles: the first hides page 0's content, the second shows it
        // again.
        assertFalse(launcher.workspace.contentsVisible);
        swipe(-300, false);
        assertEquals(View.VISIBLE, contents.getVisibility());
        assertTrue(launcher.workspace.contentsVisible);

        swipe(-300, true);
        started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.mail", "org.example.mail.Main"),
                started.getComponent());
        // A custom app is started with its task cleared.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        swipe(300, true);
        started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("org.example.maps.Main", started.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started.getAction());

        doubleTap(true);
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(options);
        assertTrue(shadowOf(options).isShowing());
        // Dismissing the options menu leaves the launcher in its normal state.
        options.dismiss();
        assertTrue(launcher.isInState(InteractionType.NORMAL));

        doubleTap(false);
        assertTrue(launcher.isInState(InteractionType.ALL_APPS));
        assertEquals(View.VISIBLE, launcher.appsView.getVisibility());
        // The drawer opens inside the launcher; no activity is started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /**
     * Two fingers: with swipe up at its default (the drawer), a two-finger swipe up runs
     * its own action, and a swipe up with one finger still opens the drawer.
     */
    @Test
    public void aTwoFingerSwipeUpRunsItsActionWhileSwipeUpOpensTheDrawer() {
        prefs().edit().putString("pref_two_finger_swipe_up_action", "assistant").commit();
        start();
        swipe(-300, true);
        assertEquals(Intent.ACTION_ASSIST, shadowOf(launcher).getNextStartedActivity().getAction());
        // The assistant action starts an activity and leaves the launcher's state as it was.
        assertTrue(launcher.isInState(InteractionType.NORMAL));

        swipe(-300, false);
        assertTrue(launcher.isInState(InteractionType.ALL_APPS));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /**
     * The lock_screen gesture turns the screen off in each mode of pref_lock_screen_mode:
     * device admin (first the request to become one), accessibility service (first the
     * rationale leading to its settings) and root (libsu's root process, which this machine
     * can't start; connected by hand as libsu would, the sleep service turns the screen off).
     */
    @Test
    public void theLockGestureTurnsTheScreenOffInEachMode() throws Exception {
        prefs().edit().putString("pref_double_tap_action", "lock_screen").commit();
        start();
        KeyguardManager keyguard = launcher.getSystemService(KeyguardManager.class);
        ComponentName admin = new ComponentName(launcher, DeviceAdminHandler.class);

        // Device admin: the system is asked to make the launcher an admin; then the screen locks.
        doubleTap(false);
        Intent request = shadowOf(launcher).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // Before the launcher is an admin, the gesture only asks and nothing is locked.
        assertFalse(keyguard.isKeyguardLocked());
        // Stands in for the user accepting the admin request; the next double tap then locks.
        shadowOf(launcher.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        doubleTap(false);
        assertTrue(keyguard.isKeyguardLocked());
        // Unlocked again so the next mode starts from an unlocked screen.
        shadowOf(keyguard).setKeyguardLocked(false);

        // Accessibility: the rationale leads to the accessibility settings; once the user has
        // turned the service on, the gesture asks it to lock the screen.
        prefs().edit().putString("pref_lock_screen_mode", "screen_lock_accessibility").commit();
        doubleTap(false);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's work run so the settings start is queued.
        host.idle();
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        // The extra names the launcher's accessibility service in its flattened form.
        assertEquals(new ComponentName(launcher, ProjektAccessibilityService.class)
                .flattenToString(), settings.getStringExtra(":settings:fragment_args_key"));
        ProjektAccessibilityService service =
                Robolectric.setupService(ProjektAccessibilityService.class);
        // Connects the service as the system would once the user has turned it on.
        service.onServiceConnected();
        doubleTap(false);
        assertEquals(java.util.List.of(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN),
                shadowOf(service).getGlobalActionsPerformed());
        service.onUnbind(new Intent());
        // Unbinding clears the service's static instance, so later modes and tests don't reach it.
        assertNull(ProjektAccessibilityService.instance);

        // Root: no root process can be started here, so nothing happens.
        prefs().edit().putString("pref_lock_screen_mode", "screen_lock_rooted").commit();
        PowerManager power = launcher.getSystemService(PowerManager.class);
        doubleTap(false);
        // No root process can be started here, so the connection holds none and the screen stays
        // on.
        assertNull(SleepServiceConnection.sleepRootProcess);
        assertTrue(power.isInteractive());
        // libsu's part when root is granted: the root process's binder comes back.
        PowerSleepService sleepService = new PowerSleepService();
        // attachBaseContext is protected, so reflection gives the service a context without a
        // service controller.
        java.lang.reflect.Method attach = android.content.ContextWrapper.class
                .getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(sleepService, RuntimeEnvironment.getApplication());
        SleepServiceConnection.INSTANCE.onServiceConnected(
                new ComponentName(launcher, PowerSleepService.class),
                sleepService.onBind(new Intent(launcher, PowerSleepService.class)));
        doubleTap(false);
        assertFalse(power.isInteractive());
        // Disconnecting drops the binder from the shared static connection, so other tests don't
        // inherit it.
        SleepServiceConnection.INSTANCE.onServiceDisconnected(
                new ComponentName(launcher, PowerSleepService.class));
    }

    /**
     * Picks the action in the picker of ActionChooserActivity that another launcher opened for
     * CREATE_SHORTCUT, and returns the shortcut it answers with.
     */
    private Intent chooseLauncherAction(String label) {
        Activity chooser = Robolectric.buildActivity(ActionChooserActivity.class,
                new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        SettingsHost picker = new SettingsHost();
        picker.settle();
        assertNotNull(picker.node("Select an action"));
        picker.tap(picker.scrollTo(label));
        // The chooser answers and finishes right after the pick.
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(label, result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The answer carries an icon resource along with the name.
        assertNotNull(result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE));
        return result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    }

    /**
     * Another launcher asks for a shortcut (CREATE_SHORTCUT); the picked launcher action
     * comes back as a shortcut that starts ActionHandlerActivity, which runs the action; an action
     * of the home screen (the app drawer) is sent on to HOME and runs there.
     */
    @Test
    public void launcherActionsWorkAsShortcutsOfAnotherLauncher() {
        start();

        Intent settingsShortcut = chooseLauncherAction("Launcher settings");
        assertEquals("projekt.launcher.action.START_ACTION", settingsShortcut.getAction());
        Activity handler = Robolectric.buildActivity(ActionHandlerActivity.class,
                settingsShortcut).setup().get();
        // The handler runs the action and finishes at once.
        assertTrue(handler.isFinishing());
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(handler).getNextStartedActivity().getComponent().getClassName());

        Intent drawerShortcut = chooseLauncherAction("Open app drawer");
        handler = Robolectric.buildActivity(ActionHandlerActivity.class, drawerShortcut).setup()
                .get();
        // A home-screen action is forwarded as a HOME intent addressed to the launcher's package.
        Intent home = shadowOf(handler).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals("projekt.launcher", home.getPackage());
        // Nothing changes in the launcher until the HOME intent reaches it.
        assertFalse(launcher.isInState(InteractionType.ALL_APPS));
        // Delivers the forwarded intent to the running launcher, as the system would.
        host.controller.newIntent(home);
        host.idle();
        assertTrue(launcher.isInState(InteractionType.ALL_APPS));
    }

    /** Installs an app whose activity answers the intent filter, with a label and an icon. */
    private static ComponentName installActivity(String pkg, String name, String label,
            IntentFilter filter) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + "." + name);
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        // The label is set on both the activity and its application, so either lookup finds it.
        activity.applicationInfo.nonLocalizedLabel = label;
        pm.addIntentFilterForActivity(component, filter);
        // A plain 48 by 48 blue bitmap is enough for an icon.
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.BLUE);
        pm.addActivityIcon(component, new BitmapDrawable(
                RuntimeEnvironment.getApplication().getResources(), icon));
        // Only launchable activities go into LauncherApps' list; the shortcut maker stays out of
        // it.
        if (filter.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // LauncherApps lists the launchable activities (the system's part).
            try {
                // LauncherActivityInfo's constructor is hidden, so it is reached by reflection.
                java.lang.reflect.Constructor<LauncherActivityInfo> create = LauncherActivityInfo.class
                        .getDeclaredConstructor(android.content.Context.class,
                                LauncherActivityInfoInternal.class);
                create.setAccessible(true);
                LauncherActivityInfo info = create.newInstance(RuntimeEnvironment.getApplication(),
                        new LauncherActivityInfoInternal(activity,
                                new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle()));
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class))
                        .addActivity(Process.myUserHandle(), info);
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test rather than leaving the app unlisted.
                throw new AssertionError(e);
            }
        }
        return component;
    }

    /**
     * The gestures screen assigns a launcher action, an app and a shortcut (made by the
     * app's shortcut maker) to gestures, and turns the gestures' haptic feedback on; the launcher
     * then runs them.
     */
    @Test
    public void theGesturesScreenAssignsActionsThatTheLauncherRuns() throws Exception {
        IntentFilter launchable = new IntentFilter(Intent.ACTION_MAIN);
        launchable.addCategory(Intent.CATEGORY_LAUNCHER);
        installActivity("org.example.mail", "Main", "Mail", launchable);
        installActivity("org.example.maps", "Main", "Maps", launchable);
        IntentFilter shortcutMaker = new IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        shortcutMaker.addCategory(Intent.CATEGORY_DEFAULT);
        // The shortcut maker belongs to the same package as Maps.
        installActivity("org.example.maps", "Directions", "Directions", shortcutMaker);

        SettingsHost settings = new SettingsHost();
        settings.start(null);
        settings.tap(settings.scrollTo("Gestures"));
        assertNotNull(settings.node("Swipe down / Pull down notifications"));

        // A launcher action.
        settings.tap(settings.node("Swipe down"));
        settings.tap(settings.node("Launcher actions"));
        settings.tap(settings.scrollTo("Launcher settings"));
        assertEquals("launcher_settings", prefs().getString("pref_swipe_down_action", null));
        assertNotNull(settings.node("Swipe down / Launcher settings"));

        // An app.
        settings.tap(settings.node("Double tap"));
        settings.waitFor("Mail");
        settings.tap(settings.node("Mail"));
        assertEquals("custom_app;org.example.mail",
                prefs().getString("pref_double_tap_action", null));
        assertNotNull(settings.node("Double tap / Open Mail"));

        // A shortcut: the app's shortcut maker answers with the shortcut's intent.
        settings.tap(settings.node("Two-finger swipe down"));
        settings.tap(settings.node("Shortcuts"));
        settings.waitFor("Directions");
        settings.tap(settings.node("Directions"));
        // Picking the maker starts it for a result.
        Intent maker = shadowOf(settings.activity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, maker.getAction());
        Intent directions = new Intent(Intent.ACTION_VIEW).setClassName("org.example.maps",
                "org.example.maps.Main");
        // Answers as the maker would: the shortcut's intent and its name.
        shadowOf(settings.activity()).receiveResult(maker, Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_SHORTCUT_INTENT, directions)
                        .putExtra(Intent.EXTRA_SHORTCUT_NAME, "Directions"));
        // Lets the screen handle the result before the stored value is read.
        settings.settle();
        assertEquals("custom_shortcut;" + directions.toUri(0),
                prefs().getString("pref_two_finger_swipe_down_action", null));

        settings.tap(settings.scrollTo("Vibrate on gestures"));
        assertTrue(prefs().getBoolean("gesture_haptic", false));

        // The launcher starts only after the screen has written every choice, so it reads them
        // all.
        start();
        swipe(300, false);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        doubleTap(false);
        assertEquals("org.example.mail",
                shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        swipe(300, true);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("org.example.maps.Main", started.getComponent().getClassName());
    }

    /**
     * The app lock's switch follows the device's biometric status (none enrolled: the
     * security settings open; set up: the lock turns on, and turning it off asks for the user
     * first); a locked app then asks on its next launch, and after an unlock the timeout spares
     * the prompt. (No file of the first commit writes locked_apps or the timeout: they are set
     * here as stored values.)
     */
    @Test
    public void theAppLockSwitchFollowsTheBiometricStatusAndLockedAppsAsk() throws Exception {
        ShadowBiometricManager biometrics = org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication()
                        .getSystemService(android.hardware.biometrics.BiometricManager.class));
        // With nothing enrolled, the switch sends the user to the security settings and stays off.
        biometrics.setAuthenticatorType(
                androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        SettingsHost settings = new SettingsHost();
        settings.start(null);
        settings.tap(settings.scrollTo("Interface"));
        settings.tap(settings.node("Lock apps with biometrics"));
        assertEquals(Settings.ACTION_SECURITY_SETTINGS,
                shadowOf(settings.activity()).getNextStartedActivity().getAction());
        assertEquals("Set up a fingerprint or a screen lock first",
                ShadowToast.getTextOfLatestToast());
        // The lock pref is written only when the device can authenticate.
        assertFalse(prefs().getBoolean("fingerprint_lock", false));

        // A fingerprint is set up; the page reads the status again when it opens.
        settings.back();
        biometrics.setAuthenticatorType(0);
        biometrics.setCanAuthenticate(true);
        settings.tap(settings.scrollTo("Interface"));
        settings.tap(settings.node("Lock apps with biometrics"));
        assertTrue(prefs().getBoolean("fingerprint_lock", false));
        // Turning it off asks for the user first: until the prompt succeeds the lock stays on.
        settings.tap(settings.node("Lock apps with biometrics"));
        assertTrue(prefs().getBoolean("fingerprint_lock", false));

        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.Main");
        prefs().edit().putStringSet("locked_apps", java.util.Set.of(notes.flattenToString()))
                .putString("fingerprint_lock_timeout", "1").commit();
        start();
        // The drawer has to be showing for its icons to exist.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        drawerIcon("Notes").performClick();
        // A locked app launches the prompt instead of the app.
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LockPromptActivity.class.getName(), prompt.getComponent().getClassName());
        // The system's part: the prompt's biometric check succeeds.
        LockPromptActivity lock = Robolectric.buildActivity(LockPromptActivity.class, prompt).get();
        java.lang.reflect.Constructor<BiometricPrompt.AuthenticationResult> result =
                BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(
                        BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        // A result with no crypto object is enough for the callback.
        new AuthCallback(notes, lock).onAuthenticationSucceeded(result.newInstance(null, 2));
        // The prompt's success reaches the launcher as the answer to its request, and the launcher
        // then starts the app.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_OK, null);
        assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());
        // Within the minute the next launch needs no prompt; after it, the prompt is back.
        drawerIcon("Notes").performClick();
        assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());
        // Moves the main looper's clock past the one-minute timeout.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        drawerIcon("Notes").performClick();
        assertEquals(LockPromptActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The other actions: the default page, the options over the overview, the status
     * bar's notifications (swipe down's default) and quick settings, the assistant and the
     * Google search.
     */
    @Test
    public void moreActionsDoWhatTheirCodeSays() {
        // The status bar's record is static, so it is cleared before this test writes to it.
        StatusBar.expanded.clear();
        prefs().edit()
                .putString("pref_swipe_up_action", "default_page")
                .putString("pref_two_finger_swipe_down_action", "qs_expand")
                .putString("pref_two_finger_swipe_up_action", "assistant")
                .putString("pref_two_finger_double_tap_action", "show_overview")
                .putString("pref_double_tap_action", "google_search")
                .commit();
        start();
        // A second page gives the default-page action somewhere to return from.
        launcher.workspace.insertNewWorkspaceScreen(7);
        launcher.workspace.setCurrentPage(1);
        host.idle();
        assertEquals(1, launcher.workspace.getCurrentPageIndex());
        swipe(-300, false);
        assertEquals(0, launcher.workspace.getCurrentPageIndex());

        // Swipe down isn't assigned here, so it runs its default, the notifications.
        swipe(300, false);
        swipe(300, true);
        // The expected order follows the two swipes: one finger, then two.
        assertEquals(java.util.List.of("notifications", "settings"), StatusBar.expanded);

        swipe(-300, true);
        assertEquals(Intent.ACTION_ASSIST, shadowOf(launcher).getNextStartedActivity().getAction());

        doubleTap(false);
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertEquals("android.intent.action.WEB_SEARCH", search.getAction());
        assertEquals("com.google.android.googlequicksearchbox", search.getComponent().getPackageName());

        doubleTap(true);
        assertTrue(launcher.isInState(InteractionType.OVERVIEW));
        assertTrue(shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing());
    }

    /**
     * The rest: the recent apps (through the accessibility service, whose rationale comes
     * first), the drawer's app search, the icon packs, Sesame's search, and an assigned app that
     * is gone (nothing starts).
     */
    @Test
    public void theRestOfTheActionsAndAnAppThatIsGone() {
        LauncherHost.install("org.example.mail", "Mail", Color.RED);
        prefs().edit()
                .putString("pref_double_tap_action", "show_recent_apps")
                .putString("pref_two_finger_double_tap_action", "show_iconpack")
                .putString("pref_swipe_down_action", "sesame_search")
                .putString("pref_two_finger_swipe_down_action", "custom_app;org.example.mail")
                .putString("pref_two_finger_swipe_up_action", "app_search")
                // With no swipe-up action the drawer's own swipe leaves swipes up to the gestures.
                .putString("pref_swipe_up_action", "")
                .commit();
        start();

        doubleTap(false);
        // Without the accessibility service, recent apps first shows the rationale.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ProjektAccessibilityService service =
                Robolectric.setupService(ProjektAccessibilityService.class);
        service.onServiceConnected();
        // Once connected, the same gesture asks the service for the recents.
        doubleTap(false);
        assertEquals(java.util.List.of(AccessibilityService.GLOBAL_ACTION_RECENTS),
                shadowOf(service).getGlobalActionsPerformed());
        // Unbinding clears the static instance for later tests.
        service.onUnbind(new Intent());

        doubleTap(true);
        // The icon pack panel becomes visible only after the gesture, not at once.
        host.waitUntil(() -> launcher.getIconPackPanel().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, launcher.getIconPackPanel().getVisibility());
        // Hidden again before the next gestures run.
        launcher.getIconPackPanel().setVisibility(View.GONE);

        swipe(300, false);
        Intent sesame = shadowOf(launcher).getNextStartedActivity();
        assertEquals("ninja.sesame.app.action.OPEN_SEARCH", sesame.getAction());
        assertEquals("ninja.sesame.app.edge", sesame.getPackage());

        // The assigned app was uninstalled: the gesture starts nothing.
        shadowOf(launcher.getPackageManager()).removeActivity(
                new ComponentName("org.example.mail", "org.example.mail.Main"));
        shadowOf(launcher.getPackageManager()).removePackage("org.example.mail");
        swipe(300, true);
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // With swipe up left empty, a two-finger swipe up running app_search puts the launcher in
        // the drawer state.
        swipe(-300, true);
        assertTrue(launcher.isInState(InteractionType.ALL_APPS));
    }

    /** The drawer's icon of the app with the label. */
    private View drawerIcon(String label) {
        for (com.android.launcher3.BubbleTextView icon : launcher.appsView.getAppIcons()) {
            // contentEquals compares the label with the icon's CharSequence text by content.
            if (label.contentEquals(icon.getText())) {
                return icon;
            }
        }
        // A missing icon fails the test with the label it looked for.
        throw new AssertionError("no " + label + " in the drawer");
    }
}

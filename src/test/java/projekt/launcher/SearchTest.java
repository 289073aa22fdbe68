package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherOverlayCallbackStub;
import com.android.launcher3.OverlayService;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.activities.KustomAutoFinishActivity;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.activities.google.AppLaunchActivity;

/**
 * The search jobs, each from its start: the search bar in the dock or on the desktop, the feed
 * page left of the first page, the Sesame settings, the search app's launch trampoline and the
 * Kustom helper. The tests play the hosts that aren't here (the search app, the feed's service).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    private static final String CALENDAR = "com.example.calendar";

    private final LauncherHost host = new LauncherHost();

    private ProjektLauncher start(Object... prefs) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        // Prefs come in name and value pairs, and every value must be a Boolean:
        // start("pref_show_dock_search_bar", false) puts one boolean.
        for (int i = 0; i < prefs.length; i += 2) {
            editor.putBoolean((String) prefs[i], (Boolean) prefs[i + 1]);
        }
        // A launcher that has run before: the first start stores the drawer's columns.
        editor.putInt("pref_drawer_columns", 4).commit();
        // The prefs are committed before the launcher starts, so it reads them from the first
        // frame.
        ProjektLauncher launcher = host.start();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        return launcher;
    }

    /**
     * The dock's search bar hands a tap to the search app, or opens the assistant's text
     * search when no search app answers; its mic starts voice search and shows the assistant's
     * icon. With its prefs, the bar leaves the dock for the first page.
     */
    @Test
    public void theSearchBarStartsTheSearch() {
        ProjektLauncher launcher = start();
        View bar = launcher.hotseat.findViewById(R.id.search_container_workspace);
        assertTrue(bar instanceof HotseatQsbWidget);
        assertTrue(bar.isShown());

        // No search app answers the bar's broadcast: the assistant's text search opens.
        bar.performClick();
        host.idle();
        // No receiver answered the broadcast, so the bar falls back to this action.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.google.android.googlequicksearchbox.TEXT_ASSIST", started.getAction());

        // Nor is the assistant's text search there: the drawer opens with its own search.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        bar.performClick();
        host.idle();
        assertTrue(launcher.isAllAppsVisible());
        assertTrue(launcher.appsView.searchBar.findViewById(R.id.search_box_input).hasFocus());
        // Checks are turned off again, so later starts are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // This closes the drawer, so the next tap starts from the desktop.
        launcher.onBackPressed();
        host.settle();

        // The search app answers it: the search is its own, nothing else starts.
        Intent[] asked = new Intent[1];
        BroadcastReceiver searchApp = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                asked[0] = intent;
                // A result code set by a receiver is the search app's answer; with one, the bar
                // starts nothing itself.
                setResultCode(1);
            }
        };
        launcher.getApplicationContext().registerReceiver(searchApp,
                new IntentFilter("com.google.nexuslauncher.FAST_TEXT_SEARCH"));
        bar.performClick();
        host.idle();
        assertNotNull(asked[0]);
        // The broadcast carries the bar's bounds on screen, which must not be empty.
        assertFalse(asked[0].getSourceBounds().isEmpty());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        launcher.getApplicationContext().unregisterReceiver(searchApp);

        // The mic starts voice search; it shows the assistant's icon once one is set.
        ImageView mic = bar.findViewById(R.id.mic_icon);
        mic.performClick();
        assertEquals(Intent.ACTION_VOICE_COMMAND,
                shadowOf(launcher).getNextStartedActivity().getAction());
        assertEquals(launcher.getDrawable(R.drawable.ic_mic).getConstantState(),
                mic.getDrawable().getConstantState());
        Settings.Secure.putString(launcher.getContentResolver(), "assistant",
                "com.google.android.googlequicksearchbox/.Assistant");
        // The launcher watches this setting's URI; notifying it makes the mic reload its icon.
        launcher.getContentResolver().notifyChange(Settings.Secure.getUriFor("assistant"), null);
        host.idle();
        assertEquals(launcher.getDrawable(R.drawable.ic_qsb_gassistant_original)
                .getConstantState(), mic.getDrawable().getConstantState());

        // The mic goes with its setting.
        App.getPrefs().edit().putBoolean("pref_show_search_bar_mic", false).commit();
        // The setting takes effect without restarting the launcher.
        assertEquals(View.GONE, mic.getVisibility());

        // Without the dock's bar and with the first page's: the bar is on the first page.
        host.controller.pause().stop().destroy();
        launcher = start("pref_show_dock_search_bar", false, "pref_show_workspace_search_bar", true);
        assertNull(launcher.hotseat.findViewById(R.id.search_container_workspace));
        // Screen id 0 is the first page.
        CellLayout firstPage = launcher.workspace.getScreenWithId(0);
        assertTrue(firstPage.findViewById(R.id.search_container_workspace)
                instanceof HotseatQsbWidget);
    }

    /**
     * The feed service as the Google app would serve it: it takes the launcher's window, says
     * that its page is attached, and scrolls its page in with the launcher's swipe.
     */
    static final class FeedService extends OverlayService.Stub {
        LauncherOverlayCallbackStub callback;
        Bundle options;
        float scroll;
        boolean scrolling;
        boolean ended;

        @Override
        public void windowAttached2(Bundle options, LauncherOverlayCallbackStub callback)
                throws RemoteException {
            this.callback = callback;
            this.options = options;
            tell(2, data -> data.writeInt(1));
        }

        @Override
        public void startScroll() {
            scrolling = true;
        }

        @Override
        public void onScroll(float progress) throws RemoteException {
            scroll = progress;
            // Each scroll step is passed back to the launcher as it comes.
            tell(1, data -> data.writeFloat(progress));
        }

        @Override
        public void endScroll() throws RemoteException {
            ended = true;
            // The end reports the page as fully scrolled in.
            tell(1, data -> data.writeFloat(1f));
        }

        @Override
        public void windowDetached(boolean changingConfigurations) {
        }

        @Override
        public void setEnabledState(int state) {
        }

        /** A call to the launcher, as the service makes it through the binder. */
        private void tell(int code, java.util.function.Consumer<Parcel> args)
                throws RemoteException {
            Parcel data = Parcel.obtain();
            // The token goes first, because the receiving stub checks it before it reads the
            // arguments.
            data.writeInterfaceToken(
                    "com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
            args.accept(data);
            // The transaction is one-way, so there is no reply parcel and the service doesn't wait
            // for the launcher.
            callback.transact(code, data, null, IBinder.FLAG_ONEWAY);
            // The parcel came from the pool, so it goes back once the call is made.
            data.recycle();
        }
    }

    private void swipeRight(ProjektLauncher launcher) {
        int[] from = host.centerOf(launcher.workspace);
        // The target is a third of the workspace width to the right, reached after a first 20 px
        // move; on a 1080 px workspace that is 360 px.
        int[] to = {from[0] + launcher.workspace.getWidth() / 3, from[1]};
        host.touch(MotionEvent.ACTION_DOWN, from);
        host.touch(MotionEvent.ACTION_MOVE, new int[] {from[0] + 20, from[1]});
        host.touch(MotionEvent.ACTION_MOVE, to);
        host.touch(MotionEvent.ACTION_UP, to);
        host.idle();
    }

    /**
     * With a feed service there, the launcher attaches its window to it, and a swipe right
     * on the first page scrolls the feed page in; with none, the swipe does nothing.
     */
    @Test
    public void aSwipeRightOpensTheFeedPage() {
        // With no feed service, nothing is attached and the swipe leaves the desktop as it is.
        ProjektLauncher launcher = start();
        assertNull(launcher.workspace.launcherOverlay);
        swipeRight(launcher);
        assertFalse(launcher.workspace.overlayShown);
        // The launcher is torn down before the service is added, so the next one binds it at
        // start.
        host.controller.pause().stop().destroy();

        // The system has the Google app's feed service for the overlay intent, and binds it.
        ComponentName component = new ComponentName("com.google.android.googlequicksearchbox",
                "com.google.android.googlequicksearchbox.FeedService");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(component);
        IntentFilter filter = new IntentFilter("com.android.launcher3.WINDOW_OVERLAY");
        // The launcher's overlay intent carries data with the app scheme, so the filter needs the
        // scheme to match it.
        filter.addDataScheme("app");
        pm.addIntentFilterForService(component, filter);
        FeedService feed = new FeedService();
        // Binding this component hands the launcher this stub.
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(component, feed);

        launcher = start();
        assertNotNull("the launcher's window is attached to the feed", feed.callback);
        assertEquals(15, feed.options.getInt("client_options"));
        assertFalse(feed.options.getBoolean("is_background_dark", true));
        // The feed's theme setting reaches the feed at once.
        App.getPrefs().edit().putString("pref_minus_one_theme", "dark").commit();
        assertTrue(feed.options.getBoolean("is_background_dark", false));
        // The workspace's overlay holds the same callback the service got.
        assertSame(feed.callback, launcher.workspace.launcherOverlay.overlayCallback.callback);

        swipeRight(launcher);
        assertTrue(feed.scrolling);
        assertTrue(feed.scroll > 0f);
        assertTrue(feed.ended);
        assertTrue("the feed page is shown", launcher.workspace.overlayShown);
    }

    /** A search app starts the apps that the launcher's app-search provider lists. */
    @Test
    public void searchResultsStartTheirAppsThroughTheTrampoline() {
        LauncherHost.install(CALENDAR, "Calendar", 0xff3366cc);
        LauncherHost.install("com.example.notes", "Notes", 0xff33cc66);

        // The search app asks the launcher's provider for "cal" and starts the result's URI.
        Uri uri;
        // The last path segment is the query: "cal" matches Calendar but not Notes. Column 1 holds
        // the label and column 2 the launch URI.
        try (Cursor results = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://projekt.launcher.appssearch/cal"), null, null, null, null)) {
            assertEquals(1, results.getCount());
            results.moveToFirst();
            assertEquals("Calendar", results.getString(1));
            uri = Uri.parse(results.getString(2));
        }
        AppLaunchActivity trampoline = launch(new Intent(Intent.ACTION_VIEW, uri));
        Intent started = shadowOf(trampoline).getNextStartedActivity();
        // ".Main" is the short form of the component inside the calendar package.
        assertEquals(CALENDAR + "/.Main", started.getComponent().flattenToShortString());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(trampoline.isFinishing());

        // A query opens the market's search for it.
        trampoline = launch(new Intent().putExtra("query", "weather"));
        started = shadowOf(trampoline).getNextStartedActivity();
        assertEquals("market://search?q=weather", started.getDataString());
        assertTrue(trampoline.isFinishing());

        // An app that isn't there: the trampoline says so and ends.
        Uri gone = uri.buildUpon().clearQuery()
                .appendQueryParameter("component", "com.example.gone/.Main")
                .appendQueryParameter("user", uri.getQueryParameter("user")).build();
        trampoline = launch(new Intent(Intent.ACTION_VIEW, gone));
        assertNull(shadowOf(trampoline).getNextStartedActivity());
        assertEquals("App isn't installed.", ShadowToast.getTextOfLatestToast());
        assertTrue(trampoline.isFinishing());
    }

    private static AppLaunchActivity launch(Intent intent) {
        intent.setClassName(RuntimeEnvironment.getApplication(), AppLaunchActivity.class.getName());
        AppLaunchActivity activity = Robolectric.buildActivity(AppLaunchActivity.class, intent)
                .create().get();
        // Work the trampoline posts to the main looper runs before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sesame's config action opens the integrations' page, which says that Sesame isn't
     * connected (its app isn't here); its switches wait for it, and its row opens Sesame's store
     * page.
     */
    @Test
    public void theSesameSettingsSayItIsNotConnected() {
        SettingsHost settings = new SettingsHost();
        // Started with Sesame's action, settings opens the integrations page directly.
        settings.start(new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION").setClassName(
                RuntimeEnvironment.getApplication(), SettingsActivity.class.getName()));
        assertNotNull(settings.node("Sesame / Not connected: tap to get Sesame"));
        SemanticsNode search = settings.node("Sesame results in the app search");
        // The switch stays disabled while Sesame isn't connected.
        assertTrue(search.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        settings.tap(settings.node("Sesame"));
        Intent started = shadowOf(settings.activity()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=ninja.sesame.app.edge",
                started.getDataString());
        settings.finish();
    }

    /** Kustom's helper activity ends as soon as it is started. */
    @Test
    public void theKustomHelperFinishesAtOnce() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                KustomAutoFinishActivity.class.getName());
        KustomAutoFinishActivity activity =
                Robolectric.buildActivity(KustomAutoFinishActivity.class, intent).create().get();
        // The activity finishes in create, so no resume is needed.
        assertTrue(activity.isFinishing());
    }
}

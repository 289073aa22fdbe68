package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Strings;
import com.android.launcher3.Workspace;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The smartspace's jobs from the launcher's start: the clock on the first page or in the dock,
 * the next calendar event, and the weather. The tests play the hosts: the calendar provider, the
 * system's location (through Play services' fused location client, which isn't on this machine),
 * and the network, which answers no request (the weather server's address is hidden).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"okhttp3.internal.connection", "com.google.android.gms.location"},
        shadows = {SmartspaceTest.ShadowRealCall.class, SmartspaceTest.ShadowLocationServices.class})
public class SmartspaceTest {

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        // The list is static and outlives each test; cleared so each test counts only its own
        // calls.
        ShadowRealCall.requests.clear();
        // The default time zone is JVM-wide and one test moves it to GMT+05:00, so each test
        // starts from GMT again.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
    }

    // Preferences come in pairs, key then value. A Boolean is put as a boolean and any other value
    // is cast to String, so an odd count or a number fails here.
    private void start(Object... prefs) {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        for (int i = 0; i < prefs.length; i += 2) {
            if (prefs[i + 1] instanceof Boolean) {
                editor.putBoolean((String) prefs[i], (Boolean) prefs[i + 1]);
            } else {
                editor.putString((String) prefs[i], (String) prefs[i + 1]);
            }
        }
        // A launcher that has run before: the first start stores the drawer's columns, and builds
        // the launcher again for them.
        editor.putInt("pref_drawer_columns", 4);
        // commit and not apply, so the values are written before the launcher reads them.
        editor.commit();
        launcher = host.start();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        // The system's part that Robolectric leaves out: the window manager tells the window that
        // it is shown, and the views that they are (View.onVisibilityAggregated).
        launcher.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        host.idle();
    }

    private SmartspaceView firstPageSmartspace() {
        // The smartspace sits in cell 0,0 of the first page; anything else there, or nothing,
        // gives null.
        CellLayout firstPage = launcher.workspace.getScreenWithId(Workspace.FIRST_SCREEN_ID);
        View top = firstPage.getChildAt(0, 0);
        return top instanceof SmartspaceView ? (SmartspaceView) top : null;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Null when the view is absent, as the clock is in two-line mode.
        return view == null ? null : view.getText().toString();
    }

    private void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        host.idle();
    }

    /** The time as the clock shows it now (or a minute ago, should the minute turn meanwhile). */
    private boolean showsTimeOfNow(String text) {
        java.text.DateFormat format = DateFormat.getTimeFormat(launcher);
        // Drawn at 09:59:59 and checked at 10:00:00, the earlier minute still matches.
        // getTimeFormat follows the context's 12 or 24 hour setting, as the clock does.
        long now = System.currentTimeMillis();
        return text.contains(format.format(new Date(now)))
                || text.contains(format.format(new Date(now - 60_000)));
    }

    /** The first page's top row shows the time and date; they follow the time broadcasts. */
    @Test
    public void firstPageShowsTimeAndDateThatFollowTheTimeBroadcasts() {
        start("pref_smartspace", true);
        SmartspaceView smartspace = firstPageSmartspace();
        assertNotNull("the first page's top row holds the smartspace", smartspace);
        // The smartspace spans every column of the page.
        assertEquals(launcher.workspace.getScreenWithId(0).countX,
                ((CellLayout.LayoutParams) smartspace.getLayoutParams()).cellHSpan);
        String clock = text(smartspace, R.id.clock);
        assertTrue(clock, showsTimeOfNow(clock));
        assertTrue(clock, clock.contains(
                new SimpleDateFormat("MMM").format(new Date(System.currentTimeMillis()))));
        assertNull("the dock holds no smartspace",
                launcher.hotseat.findViewById(R.id.search_container_hotseat_google));

        // The system's time zone changes: the clock shows the time there.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        broadcast(Intent.ACTION_TIMEZONE_CHANGED);
        String later = text(smartspace, R.id.clock);
        assertNotEquals(clock, later);
        assertTrue(later, showsTimeOfNow(later));

        // Without the time, the clock shows the date alone on the next minute's tick.
        App.getPrefs().edit().putBoolean("pref_smartspace_show_time", false).commit();
        broadcast(Intent.ACTION_TIME_TICK);
        String dateOnly = text(firstPageSmartspace(), R.id.clock);
        assertFalse(dateOnly, showsTimeOfNow(dateOnly));
    }

    /** With the smartspace in the dock, the dock shows the clock and the first page not. */
    @Test
    public void dockShowsTheClock() {
        start("pref_show_smartspace_in_dock", true);
        View dock = launcher.hotseat.findViewById(R.id.search_container_hotseat_google);
        assertTrue(dock instanceof SmartspaceView);
        assertTrue(dock.isShown());
        assertTrue(text(dock, R.id.clock), showsTimeOfNow(text(dock, R.id.clock)));
        assertNull(firstPageSmartspace());
    }

    /** The calendar provider as the system's calendar app would serve it: one meeting. */
    public static final class CalendarProvider extends ContentProvider {
        /**
         * Static, as Robolectric builds the provider; the test sets them before the launcher
         * queries.
         */
        static long begin;
        static long end;
        static Uri lastQuery;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            lastQuery = uri;
            // The cursor takes the columns the launcher asks for, and the row's five values fill
            // them in order. A projection of another length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {begin, "Team meeting", end, "Work", 0});
            return cursor;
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

    /**
     * With calendar access, the smartspace shows the coming meeting's title and time; after
     * access is taken back, no event and no crash.
     */
    @Test
    public void showsTheNextCalendarEventOnlyWithCalendarAccess() {
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        // The meeting starts in 30 minutes and lasts 60. The title's count may read 29 or 30 as
        // time passes, so only its start and end are checked.
        CalendarProvider.begin = System.currentTimeMillis() + 30 * 60_000;
        CalendarProvider.end = CalendarProvider.begin + 60 * 60_000;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR);
        start("pref_smartspace", true, "pref_smartspace_show_events", true);

        SmartspaceView smartspace = firstPageSmartspace();
        assertTrue(smartspace.getTwoLines());
        assertTrue(CalendarProvider.lastQuery.toString().startsWith(
                "content://com.android.calendar/instances/when/"));
        String title = text(smartspace, R.id.title_text);
        assertTrue(title, title.startsWith("Team meeting in "));
        assertTrue(title, title.endsWith(" min"));
        // Follows the 12 or 24 hour setting: "14:30 - 15:30", or "02:30 PM - 03:30 PM".
        java.text.DateFormat format = new SimpleDateFormat(
                DateFormat.is24HourFormat(launcher) ? "HH:mm" : "hh:mm a");
        assertEquals(format.format(new Date(CalendarProvider.begin)) + " - "
                + format.format(new Date(CalendarProvider.end)), text(smartspace, R.id.subtitle_text));
        // In two-line mode the clock view is gone.
        assertNull(smartspace.findViewById(R.id.clock));

        // Access taken back: when the launcher comes back, one line with the clock, no event.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_CALENDAR);
        // Pausing and resuming makes the launcher check its access anew.
        host.controller.pause().resume();
        host.idle();
        assertFalse(smartspace.getTwoLines());
        assertNull(smartspace.findViewById(R.id.title_text));
        assertTrue(showsTimeOfNow(text(smartspace, R.id.clock)));
    }

    /** The hidden key of the weather provider's preferences that the provider reads. */
    private static String key(long id) {
        return Strings.get(id);
    }

    /** The weather the provider stored earlier, as its preferences hold it. */
    private static void cacheWeather(long updated, double lat, double lon, double kelvin, int code) {
        // Doubles are kept as their raw bits in longs, read back by Double.longBitsToDouble;
        // updated is in milliseconds since the epoch.
        RuntimeEnvironment.getApplication().getSharedPreferences(key(-9652698532638L),
                Context.MODE_PRIVATE).edit()
                .putLong(key(-9837382126366L), updated)
                .putLong(key(-10189569444638L), Double.doubleToRawLongBits(lat))
                .putLong(key(-10228224150302L), Double.doubleToRawLongBits(lon))
                .putLong(key(-10464447351582L), Double.doubleToRawLongBits(kelvin))
                .putLong(key(-10550346697502L), 0)
                .putInt(key(-10790864866078L), code)
                .putInt(key(-10872469244702L), code)
                .commit();
    }

    /**
     * With weather on and the city set, the smartspace asks the weather server for the
     * city's weather; its hidden address names no server, so no answer comes and the
     * placeholder stays.
     */
    @Test
    public void weatherForTheCityGoesAsFarAsTheRequest() {
        start("pref_smartspace", true, "pref_smartspace_show_weather", true,
                "pref_weather_owm_location", "Berlin", "pref_temperature_unit", "use_celsius");
        // The RealCall shadow below records every request.
        assertFalse(ShadowRealCall.requests.isEmpty());
        HttpUrl url = ShadowRealCall.requests.get(ShadowRealCall.requests.size() - 1);
        // A name under .invalid never resolves, so no request could reach a server even
        // unshadowed.
        assertTrue(url.host(), url.host().endsWith(".invalid"));
        assertEquals("/data/2.5/weather", url.encodedPath());
        assertEquals("Berlin", url.queryParameter("q"));
        // The expected appid is looked up the same way the app looks it up, not written out.
        assertEquals(Strings.get(-11761527474974L), url.queryParameter("appid"));
        View weather = firstPageSmartspace().findViewById(R.id.title_weather_text);
        assertEquals(View.VISIBLE, weather.getVisibility());
        // The placeholder, while no weather has come: dashes with the chosen unit's sign.
        assertEquals("--°C", ((TextView) weather).getText().toString());
    }

    /**
     * With the location found automatically, weather stored less than ten minutes ago for
     * that place is shown in the chosen unit without a request; older weather is asked for anew
     * (the request by the place's coordinates, which no server answers here).
     */
    @Test
    public void cachedWeatherIsShownInTheChosenUnitWithoutARequest() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // The same coordinates as the stored weather, so it counts as this place's.
        here.setLatitude(52.52);
        here.setLongitude(13.40);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Five minutes old, inside the ten-minute limit, so it is shown without a request.
        cacheWeather(System.currentTimeMillis() - 5 * 60_000, 52.52, 13.40, 300.0, 800);

        start("pref_smartspace", true, "pref_smartspace_show_weather", true,
                "pref_weather_location_auto", true, "pref_temperature_unit", "use_celsius");
        SmartspaceView smartspace = firstPageSmartspace();
        // 300 K is 26.85 °C, shown as 26: whole degrees, the fraction dropped.
        assertEquals("26°C", text(smartspace, R.id.title_weather_text));
        assertTrue(ShadowRealCall.requests.isEmpty());

        // Another unit: the next minute's tick shows the stored weather in it.
        App.getPrefs().edit().putString("pref_temperature_unit", "use_fahrenheit").commit();
        broadcast(Intent.ACTION_TIME_TICK);
        // 300 K is 80.33 °F, shown as 80.
        assertEquals("80°F", text(smartspace, R.id.title_weather_text));
        assertTrue(ShadowRealCall.requests.isEmpty());

        // Eleven minutes old: the weather for the place is asked for.
        cacheWeather(System.currentTimeMillis() - 11 * 60_000, 52.52, 13.40, 300.0, 800);
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals(1, ShadowRealCall.requests.size());
        HttpUrl url = ShadowRealCall.requests.get(0);
        assertEquals("52.52", url.queryParameter("lat"));
        // 13.40 as a double prints as "13.4".
        assertEquals("13.4", url.queryParameter("lon"));
        // No answer comes: what was shown stays.
        assertEquals("80°F", text(smartspace, R.id.title_weather_text));
    }

    /**
     * The smartspace's settings open from the settings home (Widgets, then Smartspace)
     * and from the smartspace's popup (the settings' extra); their switches change what the
     * smartspace shows.
     */
    @Test
    public void theSmartspaceSettingsOpenAndTheirSwitchesChangeTheSmartspace() {
        SettingsHost settings = new SettingsHost();
        settings.start(null);
        settings.tap(settings.scrollTo("Widgets"));
        settings.tap(settings.node("Clock, date, calendar events and weather"));
        settings.tap(settings.node("Show on the first page"));
        assertTrue(App.getPrefs().getBoolean("pref_smartspace", false));

        start();
        SmartspaceView smartspace = firstPageSmartspace();
        assertTrue(text(smartspace, R.id.clock), showsTimeOfNow(text(smartspace, R.id.clock)));
        // A long press on the smartspace opens its popup, whose item opens its settings.
        smartspace.performLongClick();
        host.idle();
        // The popup is added to the drag layer last, so it is the top child.
        View popup = launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1);
        assertTrue(popup instanceof PopupContainerWithArrow);
        // The popup's first child is its only item here.
        TextView item = (TextView) ((PopupContainerWithArrow) popup).getChildAt(0);
        assertEquals("Smartspace settings", item.getText().toString());
        item.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("extra:launch_smartspace_settings", false));
        // The launcher's intent, extra and all, starts the settings as the launcher sent it.
        settings.start(started);
        settings.tap(settings.node("Show the time"));
        assertFalse(App.getPrefs().getBoolean("pref_smartspace_show_time", true));

        // Back on the launcher, the next minute's tick shows the date alone.
        broadcast(Intent.ACTION_TIME_TICK);
        String clock = text(firstPageSmartspace(), R.id.clock);
        assertFalse(clock, showsTimeOfNow(clock));
        assertTrue(clock, clock.contains(
                new SimpleDateFormat("MMM").format(new Date(System.currentTimeMillis()))));
    }

    /**
     * The network's part: every call that would go out is recorded and fails at once, as no
     * server answers; nothing leaves the machine.
     */
    @Implements(className = "okhttp3.internal.connection.RealCall", isInAndroidSdk = false)
    public static class ShadowRealCall {
        /**
         * Shadows act only on instrumented classes, so okhttp's connection package is listed in
         * the test's instrumentedPackages; only enqueue is shadowed, so synchronous calls go
         * unrecorded.
         */
        static final List<HttpUrl> requests = new ArrayList<>();

        @RealObject
        private Object realCall;

        @Implementation
        protected void enqueue(okhttp3.Callback callback) {
            okhttp3.Call call = (okhttp3.Call) realCall;
            // Recorded before failing, so the URL of every call is seen.
            requests.add(call.request().url());
            // onFailure runs on the calling thread before enqueue returns; the request itself
            // never runs.
            callback.onFailure(call, new IOException("no server answers here"));
        }
    }

    /**
     * Play services' part: its fused location client answers the last location from the
     * system's location manager (Robolectric's); the other calls aren't used.
     */
    @Implements(className = "com.google.android.gms.location.LocationServices",
            isInAndroidSdk = false)
    public static class ShadowLocationServices {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(
                Context context) {
            // The proxy takes every method of the client's interface: the two location calls
            // answer, any other throws UnsupportedOperationException naming it.
            return (FusedLocationProviderClient) Proxy.newProxyInstance(
                    FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        LocationManager manager = (LocationManager) context.getSystemService(
                                Context.LOCATION_SERVICE);
                        // Read on each call, so a location set after the client was made is still
                        // seen.
                        Location last = manager.getLastKnownLocation(
                                LocationManager.NETWORK_PROVIDER);
                        if (method.getName().equals("getLastLocation")
                                || method.getName().equals("getCurrentLocation")) {
                            // An already completed task, whose result is null when no location was
                            // set.
                            return Tasks.forResult(last);
                        }
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }
}

package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.launcher3.AppLaunchQueries;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.InteractionType;
import com.android.launcher3.TimedEntry;
import com.android.launcher3.appprediction.PredictionRowView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import projekt.launcher.appprediction.LaunchedAppsLogger;

/** The app suggestions' jobs, each run from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PredictionsTest {

    static final String CAMERA = "org.example.camera/org.example.camera.Main";
    static final String NOTES = "org.example.notes/org.example.notes.Main";
    static final String WEATHER = "org.example.weather/org.example.weather.Main";

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        // The host's part: WorkManager, which the library's start-up provider starts on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    private void start() {
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        LauncherHost.install("org.example.weather", "Weather", Color.BLUE);
        launcher = host.start();
        // Draining the queue leaves it empty, so a later getNextStartedActivity sees only what the
        // job itself started.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        // The taps look for icons in the drawer, so the drawer must be open and idle first.
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
    }

    /** Taps the drawer's icon with the label. */
    private void tap(String label) {
        for (BubbleTextView icon : launcher.appsView.getAppIcons()) {
            if (label.contentEquals(icon.getText())) {
                icon.performClick();
                host.idle();
                return;
            }
        }
        throw new AssertionError("no icon " + label);
    }

    /** Runs the call off the main thread, as Room wants, and waits for it. */
    static <T> T offMain(Callable<T> call) throws Exception {
        // The list carries the call's result or its exception back from the worker thread; an
        // exception is thrown again on the caller's thread.
        List<Object> result = new ArrayList<>();
        Thread thread = new Thread(() -> {
            try {
                result.add(call.call());
            } catch (Exception e) {
                result.add(e);
            }
        });
        thread.start();
        thread.join(10_000);
        if (result.get(0) instanceof Exception) {
            throw (Exception) result.get(0);
        }
        return (T) result.get(0);
    }

    static AppLaunchQueries log() {
        return App.getDatabase().getLaunchDao();
    }

    /** The log, once it holds the count of entries (the launcher writes it in the background). */
    static List<TimedEntry> logOf(int count) throws Exception {
        // Up to 200 reads 25 ms apart, about five seconds, before giving up.
        for (int i = 0; i < 200; i++) {
            List<TimedEntry> entries = offMain(() -> log().getAppLaunchesSince(0L));
            // The count is a minimum: a log that already holds more entries also ends the wait.
            if (entries.size() >= count) {
                return entries;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the log never held " + count + " entries");
    }

    /**
     * This is an entry at half past the hour, daysBack days ago, with no app before it: (WEATHER,
     * 7, 9) is 9:30 a week ago.
     */
    static TimedEntry entry(String app, int daysBack, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -daysBack);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 30);
        return new TimedEntry(app, calendar.getTimeInMillis(), null, 0);
    }

    /** Waits for the unique work to end and lets the main thread take its result. */
    private WorkInfo.State awaitWork(String name) throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200; i++) {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(name).get();
            // Only the first work of the name is checked, and it must have finished, not just be
            // enqueued.
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                // Idling runs whatever the worker posted to the main thread before the test reads
                // the row.
                shadowOf(Looper.getMainLooper()).idle();
                return infos.get(0).getState();
            }
            Thread.sleep(25);
        }
        throw new AssertionError(name + " never finished");
    }

    private List<String> suggested() {
        PredictionRowView row = launcher.findViewById(R.id.prediction_row);
        List<String> suggested = new ArrayList<>();
        // A hidden row counts as no suggestions, whatever children it holds.
        if (!row.isShown()) {
            return suggested;
        }
        for (int i = 0; i < row.contentView.getChildCount(); i++) {
            View child = row.contentView.getChildAt(i);
            if (child instanceof BubbleTextView) {
                suggested.add(((BubbleTextView) child).getText().toString());
            }
        }
        return suggested;
    }

    @Test
    public void eachAppLaunchedIsLoggedWithItsTimeAndTheAppBeforeIt() throws Exception {
        start();
        // This is taken before the taps, so each logged time must fall between it and the check.
        long before = System.currentTimeMillis();
        // A user's launches are milliseconds apart; taps within one millisecond would log equal
        // times, and the order of the log's rows (written in the background) is not the launches'.
        tap("Camera");
        Thread.sleep(2);
        tap("Notes");
        Thread.sleep(2);
        tap("Weather");
        assertEquals(3, logOf(3).size());

        List<TimedEntry> entries = logOf(3);
        entries.sort((a, b) -> Long.compare(a.timestamp, b.timestamp));
        assertEquals(List.of(CAMERA, NOTES, WEATHER),
                List.of(entries.get(0).name, entries.get(1).name, entries.get(2).name));
        // The first entry's previous app isn't checked; each later one must name the app tapped
        // before it.
        assertEquals(CAMERA, entries.get(1).lastAppName);
        assertEquals(NOTES, entries.get(2).lastAppName);
        for (TimedEntry entry : entries) {
            assertTrue(entry.timestamp >= before && entry.timestamp <= System.currentTimeMillis());
        }
    }

    @Test
    public void screenOffRanksTheAppsOfThisTimeSlotAndTheRowShowsThem() throws Exception {
        App.getPrefs().edit().putBoolean("pref_show_predictions", true).commit();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // An hour of another time slot (the code's slots: 5-10, 11-13, 14-17, 18-20, 21-4).
        int otherHour = hour >= 5 && hour < 11 ? 12 : 8;
        // The same weekday a week or two back: the same kind of day (weekday or weekend).
        List<TimedEntry> made = List.of(
                entry(WEATHER, 7, hour), entry(WEATHER, 14, hour),
                entry(CAMERA, 7, hour), entry(CAMERA, 7, otherHour),
                entry(CAMERA, 14, otherHour), entry(CAMERA, 14, otherHour),
                entry(NOTES, 7, otherHour), entry(NOTES, 14, otherHour),
                entry(NOTES, 14, otherHour), entry(NOTES, 14, otherHour));
        // The entries are inserted before start, so the launcher opens on a log with history.
        offMain(() -> {
            for (TimedEntry entry : made) {
                log().insert(entry);
            }
            return null;
        });
        start();
        tap("Weather");
        // The tap adds the eleventh entry, at this hour; waiting for it means the worker later
        // reads the whole log.
        logOf(made.size() + 1);

        // The screen goes off: the launch chain is cut and the prediction worker runs. Then,
        // with no previous app, an app's score is its share of this slot's launches times its
        // share of this kind of day's, over its share of all launches: Weather 3/4, Camera 1/4,
        // and Notes, launched most but never at this time, isn't suggested.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // This delivers the broadcast so its receiver can enqueue the work awaited next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("pred_v2_manual_update"));
        // The pref holds the ranking as comma-joined components, highest score first.
        assertEquals(WEATHER + "," + CAMERA,
                App.getPrefs().getString("pref_prediction_v2_set", null));
        assertEquals(List.of("Weather", "Camera"), suggested());
    }

    @Test
    public void withAnEmptyLogThereAreNoSuggestions() throws Exception {
        // This is a stale set from an earlier run: the row shows it at start, before any worker
        // has run.
        App.getPrefs().edit().putBoolean("pref_show_predictions", true)
                .putString("pref_prediction_v2_set", NOTES).commit();
        start();
        assertEquals(List.of("Notes"), suggested());

        // This enqueues the same unique work that the screen-off broadcast runs.
        LaunchedAppsLogger.Companion.enqueueManualUpdate(RuntimeEnvironment.getApplication());
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("pred_v2_manual_update"));
        // With nothing logged, the worker stores an empty string rather than null, and the row
        // hides.
        assertEquals("", App.getPrefs().getString("pref_prediction_v2_set", null));
        assertTrue(suggested().isEmpty());
        assertFalse(launcher.findViewById(R.id.prediction_row).isShown());
    }

    @Test
    public void theStatsScreenShowsTheHitRatesOfTheLogAndSharesThemAsAZip() throws Exception {
        // Eleven days of the same two launches, two hours before now: Weather, then Camera.
        long now = System.currentTimeMillis();
        offMain(() -> {
            for (int day = 10; day >= 0; day--) {
                // Runs from day 10 to today, two hours before now; day 10 is 864,000,000 +
                // 7,200,000 ms back. Camera follows a minute later, and each entry names the other
                // app as the one before it.
                long at = now - day * 86_400_000L - 7_200_000L;
                log().insert(new TimedEntry(WEATHER, at, CAMERA, 0));
                log().insert(new TimedEntry(CAMERA, at + 60_000L, WEATHER, 0));
            }
            return null;
        });
        // Frames 16 ms apart, as on a device: the screen's progress bar animates while it loads.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        SettingsHost settings = new SettingsHost();
        settings.start(null);
        settings.tap(settings.scrollTo("Debugging"));
        settings.tap(settings.node("App Suggestions Stats"));
        settings.waitFor("V2");

        String report = SettingsHost.text(settings.node("V2"));
        // Eleven days of two launches make 22 entries, and every day from 0 to 10 counts 2, so the
        // average is 2.
        assertTrue(report, report.startsWith("apps 2\nentries 22\n\n"
                + CAMERA + "\n" + WEATHER + "\n\nday total_launch\n0 2\n1 2\n"));
        assertTrue(report, report.contains("10 2\navg 2\n"));
        // V1a ranks the apps launched before by how often: Weather leads (it came first on a
        // tie), so from the second day Weather is hit first and Camera second; the first day has
        // nothing before it to rank.
        assertTrue(report, report.contains("V1a\nday n1 n2 n3 n4 n5\n0 0.0 0.0 0.0 0.0 0.0 \n"
                + "1 0.5 1.0 1.0 1.0 1.0 \n"));
        // Averages over the 11 days: n1 is 10 × 0.5 / 11 = 0.455 and n2 is 10 / 11 = 0.909.
        assertTrue(report, report.contains("avg 0.455 0.909 0.909 0.909 0.909 \n\nV1b"));
        // V1b ranks them by how recently: the app launched last is never the next one here.
        assertTrue(report, report.contains("V1b\nday n1 n2 n3 n4 n5\n0 0.0 0.0 0.0 0.0 0.0 \n"
                + "1 0.0 1.0 1.0 1.0 1.0 \n"));

        // With seven days or more of launches, the share button sends the report as a zip.
        settings.tap(settings.described("Share"));
        Intent chooser = null;
        // The chooser starts only once the zip is built, so the loop keeps waiting and settling,
        // up to 100 times, until it appears.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(25);
            settings.settle();
            chooser = shadowOf(settings.activity()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The receiving app can read the zip only through this grant.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("projekt.launcher.provider", zip.getAuthority());
        assertEquals("application/zip", send.getType());

        Map<String, String> files = new TreeMap<>();
        // The provider's "cache" path is the cache folder (res/xml/provider_paths.xml).
        assertEquals("cache", zip.getPathSegments().get(0));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(),
                zip.getLastPathSegment());
        try (ZipInputStream entries = new ZipInputStream(new FileInputStream(file))) {
            for (ZipEntry entry; (entry = entries.getNextEntry()) != null; ) {
                files.put(entry.getName(), new String(entries.readAllBytes(),
                        StandardCharsets.UTF_8));
            }
        }
        // The TreeMap keeps the names sorted, so this compares the whole set of files in order.
        assertEquals(List.of("full_entries.csv", "launch_count.csv", "main.csv", "v1a.csv",
                "v1b.csv", "v2.csv"), new ArrayList<>(files.keySet()));
        // Start and end times vary from run to run; only the counts are fixed.
        assertTrue(files.get("main.csv"), files.get("main.csv").matches(
                "start_at,end_at,apps_count,entries_count\n\\d+,\\d+,2,22\n"));
        assertTrue(files.get("v1a.csv").startsWith("day,n1,n2,n3,n4,n5\n0,0.0,0.0,0.0,0.0,0.0\n"
                + "1,0.5,1.0,1.0,1.0,1.0\n"));
        // 22 entries plus the header line make 23 lines.
        assertEquals(23, files.get("full_entries.csv").split("\n").length);
        settings.finish();
    }
}

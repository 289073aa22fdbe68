package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.activities.KustomAutoFinishActivity;
import projekt.launcher.activities.google.AppLaunchActivity;

/**
 * The search jobs, each from its start: the search bar in the dock or on the desktop, the feed
 * page left of the first page, the Sesame settings, the search app's launch trampoline and the
 * Kustom helper. The tests play the hosts that aren't here (the search app, the feed's service).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String CALENDAR = "com.example.calendar";

    /** Job 4: a search app starts the apps that the launcher's app-search provider lists. */
    @Test
    public void searchResultsStartTheirAppsThroughTheTrampoline() {
        LauncherHost.install(CALENDAR, "Calendar", 0xff3366cc);
        LauncherHost.install("com.example.notes", "Notes", 0xff33cc66);

        // The search app asks the launcher's provider for "cal" and starts the result's URI.
        Uri uri;
        try (Cursor results = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://projekt.launcher.appssearch/cal"), null, null, null, null)) {
            assertEquals(1, results.getCount());
            results.moveToFirst();
            assertEquals("Calendar", results.getString(1));
            uri = Uri.parse(results.getString(2));
        }
        AppLaunchActivity trampoline = launch(new Intent(Intent.ACTION_VIEW, uri));
        Intent started = shadowOf(trampoline).getNextStartedActivity();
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
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Job 5: Kustom's helper activity ends as soon as it is started. */
    @Test
    public void theKustomHelperFinishesAtOnce() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                KustomAutoFinishActivity.class.getName());
        KustomAutoFinishActivity activity =
                Robolectric.buildActivity(KustomAutoFinishActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}

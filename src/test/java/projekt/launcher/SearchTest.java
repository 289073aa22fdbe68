package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.activities.KustomAutoFinishActivity;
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

    /**
     * Job 3: Sesame's config action opens the integrations' page, which says that Sesame isn't
     * connected (its app isn't here); its switches wait for it, and its row opens Sesame's store
     * page.
     */
    @Test
    public void theSesameSettingsSayItIsNotConnected() {
        SettingsHost settings = new SettingsHost();
        settings.start(new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION").setClassName(
                RuntimeEnvironment.getApplication(), SettingsActivity.class.getName()));
        assertNotNull(settings.node("Sesame / Not connected: tap to get Sesame"));
        SemanticsNode search = settings.node("Sesame results in the app search");
        assertTrue(search.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        settings.tap(settings.node("Sesame"));
        Intent started = shadowOf(settings.activity()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=ninja.sesame.app.edge",
                started.getDataString());
        settings.finish();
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

package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import com.android.launcher3.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The notification dots' settings item, run from the settings app's start: without notification
 * access it says so, and a tap opens the system's notification listener settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationAccessTest {

    private final SettingsHost settings = new SettingsHost();

    @Test
    public void withoutAccessTheDotsItemSaysSoAndOpensTheListenerSettings() {
        settings.start(null);
        settings.tap(settings.node("Iconography"));
        settings.tap(settings.scrollTo("Notification dots / Notification access needed"));
        settings.tap(settings.node("Open settings"));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The settings page is opened with the launcher's own listener named in its arguments, in
        // the flattened package/class form.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started.getAction());
        String listener = new ComponentName(RuntimeEnvironment.getApplication(),
                NotificationListener.class).flattenToString();
        assertEquals(listener, started.getStringExtra(":settings:fragment_args_key"));

        // The user gives the launcher access there; back in the settings the item says so.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", listener);
        settings.settle();
        assertNotNull(settings.scrollTo("Notification dots / On"));
    }
}

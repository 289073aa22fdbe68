package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The interface, grid and animation settings' jobs, each run from the settings app's start as a
 * user would; where a setting changes the launcher, a launcher started afterwards follows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterfaceSettingsTest {

    private final SettingsHost host = new SettingsHost();
    private final SharedPreferences prefs = App.getPrefs();

    /** Job 1: the desktop page's switches and slider write their settings; the launcher follows. */
    @Test
    public void desktopSettingsWriteTheirPreferences() {
        host.start(null);
        open("Interface", "Desktop");
        // The status bar icons: a list of three.
        host.tap(host.node("Status bar icons"));
        host.tap(host.node("Dark"));
        assertEquals("status_bar_dark", prefs.getString("status_bar_icon_color", null));
        assertNotNull(host.node("Status bar icons / Dark"));
        String[][] switches = {
                {"Lock desktop", "pages_lock_desktop"},
                {"Scroll wallpaper", "key_scroll_wallpaper"},
                {"Dark mode gradient", "pages_dark_mode_gradient_summary"},
                {"Wallpaper zoom", "pref_wallpaper_zoom"},
                {"Wallpaper dimmer", "wallpaper_dimmer_toggle"},
                {"Rounded widget corners", "pref_widget_rounded_corners"},
                {"Page padding", "pref_padding_page"},
                {"Full width widgets", "pref_full_width_widgets"}};
        for (String[] s : switches) {
            boolean before = prefs.getBoolean(s[1], s[1].equals("key_scroll_wallpaper"));
            host.tap(host.scrollTo(s[0]));
            assertEquals(s[0], !before, prefs.getBoolean(s[1], before));
        }
        // The dimmer's strength follows its switch, now on; a tap at three quarters sets 75%.
        tapSlider("Dimmer strength", 0.75f);
        assertEquals(0.75f, prefs.getFloat("wallpaper_dimmer_strength", 0f), 0.05f);
        assertNotNull(host.node("75%"));

        // The launcher started now keeps its layout locked: it takes no edits.
        ProjektLauncher launcher = new LauncherHost().start();
        assertTrue(launcher.isDesktopLocked());
        assertTrue(launcher.isWorkspaceLocked());
    }

    /** Taps through the named entries, one screen after the other. */
    private void open(String... titles) {
        for (String title : titles) {
            SemanticsNode node = host.scrollTo(title);
            assertNotNull(title + " in " + host.texts(), node);
            host.tap(node);
        }
    }

    /** Taps the slider under the titled row at a fraction of its track, as a finger would. */
    private void tapSlider(String title, float fraction) {
        SemanticsNode titleNode = host.scrollTo(title);
        assertNotNull(title, titleNode);
        float below = titleNode.getBoundsInRoot().getBottom();
        SemanticsNode slider = null;
        for (SemanticsNode node : host.nodes()) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) != null
                    && node.getBoundsInRoot().getTop() >= below - 1
                    && (slider == null || node.getBoundsInRoot().getTop() < slider.getBoundsInRoot().getTop())) {
                slider = node;
            }
        }
        assertNotNull("slider of " + title, slider);
        Rect bounds = slider.getBoundsInRoot();
        // The track leaves room for the thumb at its ends (10dp each side).
        float inset = 10 * host.activity().getResources().getDisplayMetrics().density;
        float x = bounds.getLeft() + inset + (bounds.getWidth() - 2 * inset) * fraction;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        View view = host.root().getView();
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        host.settle();
    }
}

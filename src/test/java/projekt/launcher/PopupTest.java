package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.IconPackAdapter;
import com.android.launcher3.InteractionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The long-press menus and sheets, run from the launcher's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupTest {

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        launcher = host.start();
        drainStarted();
    }

    private void drainStarted() {
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    /** Holds a finger on the view until the long press, and lifts it. */
    private void longPress(View view) {
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L,
                TimeUnit.MILLISECONDS);
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
    }

    private PopupMenu desktopOptions() {
        longPress(launcher.workspace.getPageAt(0));
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static List<String> titles(PopupMenu options) {
        ArrayList<String> titles = new ArrayList<>();
        Menu menu = options.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    /** Job 1: the desktop's options show the chosen items in their order, each doing its job. */
    @Test
    public void theDesktopOptionsShowTheChosenItemsAndEachDoesItsJob() {
        PopupMenu options = desktopOptions();
        assertEquals(List.of("Wallpapers", "Widgets", "Icon packs", "Edit page", "Settings"),
                titles(options));
        options.getMenu().performIdentifierAction(R.id.options_wallpaper, 0);
        assertEquals(Intent.ACTION_SET_WALLPAPER,
                shadowOf(launcher).getNextStartedActivity().getAction());

        desktopOptions().getMenu().performIdentifierAction(R.id.options_iconpack, 0);
        host.idle();
        View panel = launcher.getIconPackPanel();
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView packs = panel.findViewById(R.id.recycler_view);
        assertTrue(packs.getAdapter() instanceof IconPackAdapter);
        // The back row, first in the row, closes the panel.
        packs.getChildAt(0).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        desktopOptions().getMenu().performIdentifierAction(R.id.options_edit_page, 0);
        assertTrue(launcher.isInState(InteractionType.EDIT));
        launcher.stateManager.goToState(InteractionType.NORMAL);

        // The settings pick other items and their order (entries "id:position").
        App.getPrefs().edit().putStringSet("key_overview_items",
                Set.of("system_settings:2", "default_page:0", "lock_screen:1")).commit();
        launcher = host.recreate();
        drainStarted();
        options = desktopOptions();
        assertEquals(List.of("Go to default page", "Lock screen", "System settings"),
                titles(options));
        options.getMenu().performIdentifierAction(R.id.options_lock_screen, 0);
        // The launcher isn't a device admin yet, so the system is asked to make it one.
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN,
                shadowOf(launcher).getNextStartedActivity().getAction());
        desktopOptions().getMenu().performIdentifierAction(R.id.options_system_settings, 0);
        assertEquals(Settings.ACTION_SETTINGS,
                shadowOf(launcher).getNextStartedActivity().getAction());
    }
}

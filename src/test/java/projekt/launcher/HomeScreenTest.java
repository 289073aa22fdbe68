package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ShortcutInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home screen's jobs, run from the launcher's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        LauncherHost.install("org.example.weather", "Weather", Color.BLUE);
        launcher = host.start();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    private View drawerIcon(int index) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        GridLayout drawer = launcher.appsView.getAppsGrid();
        return drawer.getChildAt(index);
    }

    @Test
    public void appsDraggedFromTheDrawerStayOnTheDesktopAndInTheDock() {
        CellLayout page = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(1), host.cellCenter(page, 1, 2));
        host.dragTo(drawerIcon(0), host.cellCenter(launcher.hotseat.getLayout(), 0, 0));

        View notes = page.getChildAt(1, 2);
        assertNotNull(notes);
        assertEquals("Notes", ((ShortcutInfo) notes.getTag()).title.toString());
        View camera = launcher.hotseat.getLayout().getChildAt(0, 0);
        assertEquals(ItemInfo.CONTAINER_HOTSEAT, ((ItemInfo) camera.getTag()).container);
        assertEquals(1, launcher.workspace.getPageCount());

        notes.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.notes", "org.example.notes.Main"),
                started.getComponent());

        launcher = host.recreate();
        page = launcher.workspace.getPageAt(0);
        assertEquals("Notes", ((ItemInfo) page.getChildAt(1, 2).getTag()).title.toString());
        assertTrue(launcher.hotseat.getLayout().getChildAt(0, 0).getTag() instanceof ShortcutInfo);
    }
}

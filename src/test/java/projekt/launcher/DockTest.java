/*
 * Robolectric tests that drive the launcher's dock from a fresh start with three installed apps
 * and one preference set before the launcher starts. Gestures are built as real touch events
 * dispatched to the drag layer, then the main looper is idled and one frame is drawn so that paged
 * scrolling finishes. Apps are dragged onto the dock from the opened drawer and the launcher is
 * recreated. The checks cover page count and index, scroll offset, indicator dots, and whether
 * placed items keep their container, page and cell after recreation.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import projekt.launcher.views.HotseatPagedView;
import projekt.launcher.views.PageIndicatorDots;

/** The dock's jobs: its pages, its rows and the page indicators, from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DockTest {

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    /**
     * Installs the three apps and writes the preference before starting, so the launcher reads it
     * on its first load. Only Integer and Boolean values are written; any other value type leaves
     * the preference unset.
     */
    private void start(String pref, Object value) {
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        LauncherHost.install("org.example.weather", "Weather", Color.BLUE);
        if (value instanceof Integer) {
            App.getPrefs().edit().putInt(pref, (Integer) value).commit();
        } else if (value instanceof Boolean) {
            App.getPrefs().edit().putBoolean(pref, (Boolean) value).commit();
        }
        launcher = host.start();
        // Each call removes one started activity from the shadow's queue, so the empty loop drains
        // the intro and any other start before a test begins.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    /**
     * Moves to the all-apps state and idles so the drawer has laid out its icons. In these tests
     * index 0 is Camera, 1 is Notes and 2 is Weather.
     */
    private View drawerIcon(int index) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        return launcher.appsView.getAppIcons().get(index);
    }

    private static String title(View view) {
        // String.valueOf turns a null title into "null" instead of throwing, so a mismatch fails
        // the assertion rather than crashing.
        return String.valueOf(((ItemInfo) view.getTag()).title);
    }

    /** A finger moves dx pixels sideways from the point within a short time, then lifts. */
    private void swipe(int[] from, int dx) {
        // All events share one down time, as one gesture. With a 1080 px dock, dx is -540 and move
        // i lands at -54*i, 16 ms apart. The lift comes at 176 ms, one step after the last move at
        // 160 ms.
        long down = SystemClock.uptimeMillis();
        touch(down, down, MotionEvent.ACTION_DOWN, from[0], from[1]);
        for (int i = 1; i <= 10; i++) {
            touch(down, down + i * 16L, MotionEvent.ACTION_MOVE, from[0] + dx * i / 10, from[1]);
        }
        touch(down, down + 176, MotionEvent.ACTION_UP, from[0] + dx, from[1]);
        // Runs the callbacks posted during the gesture before the frame is drawn, so the settle
        // animation has started when drawing advances it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawFrame();
    }

    /**
     * The display's part: draws the window once, as the screen's next frame would; drawing runs
     * the paged views' scroll animations up to the current time.
     */
    private void drawFrame() {
        View window = launcher.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so the window must already be laid
        // out.
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(frame));
        // Only the side effect of drawing is needed, so the pixels are freed at once.
        frame.recycle();
    }

    private void touch(long downTime, long time, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        // Dispatching through the drag layer lets its touch interception decide, as it would for a
        // real finger, whether the dock page turns.
        launcher.dragLayer.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aSwipeTurnsThePagedDockAndAnAppDroppedOnItsSecondPageStaysThere() {
        start("pref_hotseat_pages", 2);
        HotseatPagedView dock = launcher.hotseat.pagedView;
        assertEquals(2, dock.getPageCount());
        // With two pages the dock shows dots that start on page 0.
        PageIndicatorDots dots = (PageIndicatorDots) dock.getIndicator();
        assertTrue(dots.isShown());
        assertEquals(2, dots.pageCount);
        assertEquals(0, dots.activePage);

        // The swipe starts on the centre of cell (2,0) and moves half the dock's width leftwards.
        swipe(host.cellCenter(launcher.hotseat.getLayout(), 2, 0), -dock.getWidth() / 2);

        assertEquals(1, dock.getCurrentPageIndex());
        // Page 1 lies one dock width to the right, so a completed turn leaves the scroll at
        // exactly that width.
        assertEquals(dock.getWidth(), dock.getScrollX());
        assertEquals(1, dots.activePage);

        CellLayout second = launcher.hotseat.getLayout();
        // After the turn, getLayout returns the second page's layout.
        assertSame(launcher.hotseat.getPage(1), second);
        host.dragTo(drawerIcon(0), second, 0, 0);
        assertEquals("Camera", title(second.getChildAt(0, 0)));
        assertNull(launcher.hotseat.getPage(0).getChildAt(0, 0));

        // Recreation reloads the dock from what was stored, so screenId 1 shows the app was saved
        // under the second page.
        launcher = host.recreate();
        View camera = launcher.hotseat.getPage(1).getChildAt(0, 0);
        assertEquals("Camera", title(camera));
        assertEquals(ItemInfo.CONTAINER_HOTSEAT, ((ItemInfo) camera.getTag()).container);
        assertEquals(1, ((ItemInfo) camera.getTag()).screenId);
        assertNull(launcher.hotseat.getPage(0).getChildAt(0, 0));
    }

    @Test
    public void theTwoRowDockTakesAnAppInItsSecondRow() {
        start("pages_two_row_dock", true);
        CellLayout dock = launcher.hotseat.getLayout();
        assertEquals(2, dock.countY);
        View searchBar = launcher.hotseat.findViewById(R.id.search_container_workspace);
        // The dock's pages must end at or above the top of the search bar.
        assertTrue(launcher.hotseat.pagedView.getBottom() <= searchBar.getTop());

        // Notes goes into column 1 of the second row, which exists only with the two-row setting.
        host.dragTo(drawerIcon(1), dock, 1, 1);
        assertEquals("Notes", title(dock.getChildAt(1, 1)));

        launcher = host.recreate();
        View notes = launcher.hotseat.getLayout().getChildAt(1, 1);
        assertEquals("Notes", title(notes));
        assertEquals(1, ((ItemInfo) notes.getTag()).cellY);
    }

    @Test
    public void aOnePageDockHasNoDotsAndDoesNotTurn() {
        start("pref_hotseat_pages", 1);
        HotseatPagedView dock = launcher.hotseat.pagedView;
        // With one page no indicator is made, neither as a field nor as a child of the dock.
        assertNull(dock.pageIndicator);
        for (int i = 0; i < launcher.hotseat.getChildCount(); i++) {
            assertTrue(!(launcher.hotseat.getChildAt(i) instanceof PageIndicatorDots));
        }

        swipe(host.cellCenter(launcher.hotseat.getLayout(), 2, 0), -dock.getWidth() / 2);
        assertEquals(0, dock.getCurrentPageIndex());
        assertEquals(0, dock.getScrollX());

        // The desktop's dots sit right above the dock, one for its one page.
        PageIndicatorDots desktopDots = (PageIndicatorDots) launcher.workspace.pageIndicator;
        assertNotNull(desktopDots);
        assertSame(launcher.findViewById(R.id.dot_page_indicator), desktopDots);
        assertEquals(1, desktopDots.pageCount);
        // The desktop's dots end exactly where the dock begins.
        assertEquals(launcher.hotseat.getTop(), desktopDots.getBottom());
    }

    @Test
    public void aLockedDockDoesNotTurnEvenWhenTheSwipeStartsOnAnIcon() {
        start("pref_hotseat_pages", 2);
        HotseatPagedView dock = launcher.hotseat.pagedView;
        // Weather is put on cell (0,0) so that the later swipe starts on an icon.
        host.dragTo(drawerIcon(2), launcher.hotseat.getLayout(), 0, 0);
        // The lock is written after the launcher has started, so the dock must read it when the
        // touch arrives.
        App.getPrefs().edit().putBoolean("pref_lock_hotseat", true).commit();

        swipe(host.cellCenter(launcher.hotseat.getLayout(), 0, 0), -dock.getWidth() / 2);
        assertEquals(0, dock.getCurrentPageIndex());
        assertEquals(0, dock.getScrollX());
        assertEquals(0, ((PageIndicatorDots) dock.getIndicator()).activePage);
    }
}

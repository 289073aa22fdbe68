/*
 * Robolectric tests that drive the launcher's home screen through a LauncherHost the way a user
 * would. Each test installs three apps, starts the launcher and discards the intro it opens, then
 * drags icons from the drawer onto desktop pages, the dock, folders or the drop target bar. It
 * checks the resulting cells and intents, then usually rebuilds the launcher with host.recreate()
 * to show that the layout persisted. Every ProjektLauncher and CellLayout reference must be
 * fetched again after a recreate or host.launcher(), because the old objects belong to the
 * replaced activity.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** The home screen's jobs, run from the launcher's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    /**
     * JUnit builds a new test object for each test, so every test gets its own host and starts
     * from a fresh launcher.
     */
    private final LauncherHost host = new LauncherHost();
    /**
     * Reassigned whenever the host replaces the activity, so later lookups reach the live
     * instance.
     */
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        // The drawer lists these apps in the order the tests index them: 0 is Camera, 1 is Notes
        // and 2 is Weather.
        LauncherHost.install("org.example.camera", "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        LauncherHost.install("org.example.weather", "Weather", Color.BLUE);
        launcher = host.start();
        // The empty loop drains every queued start, so later getNextStartedActivity calls see only
        // the starts each test causes.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    /**
     * Opens the drawer and idles until its icons are laid out, so the index picks a real view;
     * tests call it before every drag because a drag leaves the drawer.
     */
    private View drawerIcon(int index) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        return launcher.appsView.getAppIcons().get(index);
    }

    @Test
    public void appsDraggedFromTheDrawerStayOnTheDesktopAndInTheDock() {
        CellLayout page = launcher.workspace.getPageAt(0);
        // Notes goes to cell (1,2) of the first page and Camera to the dock's first cell.
        host.dragTo(drawerIcon(1), page, 1, 2);
        host.dragTo(drawerIcon(0), launcher.hotseat.getLayout(), 0, 0);

        View notes = page.getChildAt(1, 2);
        assertNotNull(notes);
        assertEquals("Notes", ((ShortcutInfo) notes.getTag()).title.toString());
        View camera = launcher.hotseat.getLayout().getChildAt(0, 0);
        assertEquals(ItemInfo.CONTAINER_HOTSEAT, ((ItemInfo) camera.getTag()).container);
        // Dropping on an existing page must not add a page.
        assertEquals(1, launcher.workspace.getPageCount());

        // A tap starts the app's component, here the package name plus ".Main".
        notes.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.notes", "org.example.notes.Main"),
                started.getComponent());

        // After a recreate, the page is looked up again because the old CellLayout belonged to the
        // discarded activity.
        launcher = host.recreate();
        page = launcher.workspace.getPageAt(0);
        assertEquals("Notes", ((ItemInfo) page.getChildAt(1, 2).getTag()).title.toString());
        assertTrue(launcher.hotseat.getLayout().getChildAt(0, 0).getTag() instanceof ShortcutInfo);
    }

    @Test
    public void anAppDroppedOnAnotherMakesAFolderThatOpensRenamesAndLetsAnAppOut() {
        CellLayout page = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(0), page, 0, 0);
        host.dragTo(drawerIcon(1), page, 2, 0);
        // Notes moves from (2,0) onto Camera at (0,0), which turns that cell into a folder and
        // empties (2,0).
        host.dragTo(page.getChildAt(2, 0), page, 0, 0);

        FolderIcon icon = (FolderIcon) page.getChildAt(0, 0);
        assertNull(page.getChildAt(2, 0));
        // The icon dropped onto comes first in the folder's contents.
        assertEquals(List.of("Camera", "Notes"), titles(icon.folderInfo.contents));

        icon.performClick();
        Folder folder = icon.folder;
        assertTrue(folder.isShown());
        folder.titleView.setText("Daily");
        // The IME done action commits the typed title to the folder icon's label.
        folder.titleView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Daily", icon.getText().toString());

        // Item 1 in the folder is Notes; settling lets the folder's close run before its
        // visibility is checked.
        host.dragTo(folder.getItemsContainer().get(1), page, 3, 3);
        host.settle();
        assertFalse(folder.isShown());
        assertEquals("Notes", ((ItemInfo) page.getChildAt(3, 3).getTag()).title.toString());
        // The folder left with one app gives way to it.
        assertEquals("Camera", ((ItemInfo) page.getChildAt(0, 0).getTag()).title.toString());

        // After the recreate, the lone Camera is stored as a plain shortcut, not as a one-item
        // folder.
        launcher = host.recreate();
        page = launcher.workspace.getPageAt(0);
        assertTrue(page.getChildAt(0, 0).getTag() instanceof ShortcutInfo);
        assertEquals("Notes", ((ItemInfo) page.getChildAt(3, 3).getTag()).title.toString());
    }

    @Test
    public void aFolderKeepsItsNameAndAppsAfterTheLauncherIsCreatedAgain() {
        CellLayout page = launcher.workspace.getPageAt(0);
        // Three drops on the same cell: the second makes a folder and the third joins it, giving
        // the three titles checked below.
        host.dragTo(drawerIcon(0), page, 1, 1);
        host.dragTo(drawerIcon(1), page, 1, 1);
        host.dragTo(drawerIcon(2), page, 1, 1);
        FolderIcon icon = (FolderIcon) page.getChildAt(1, 1);
        icon.performClick();
        icon.folder.titleView.setText("Tools");
        // Back closes the folder without an IME done action, so the test shows the typed title is
        // kept on close as well.
        launcher.onBackPressed();
        host.settle();

        launcher = host.recreate();
        icon = (FolderIcon) launcher.workspace.getPageAt(0).getChildAt(1, 1);
        assertEquals("Tools", icon.folderInfo.title.toString());
        assertEquals(List.of("Camera", "Notes", "Weather"), titles(icon.folderInfo.contents));
    }

    @Test
    public void anAppDroppedOnANewPageAndThenRemovedTakesThePageWithIt() {
        CellLayout first = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(0), first, 1, 1);
        // Held at the side of the desktop, the drag turns to the empty page after the last.
        host.pickUp(drawerIcon(1));
        // The x is moved to two pixels inside the desktop's right edge; for example, a 1080 px
        // wide desktop centred at 540 gives 1078.
        int[] edge = host.centerOf(launcher.workspace);
        edge[0] = host.centerOf(launcher.workspace)[0] + launcher.workspace.getWidth() / 2 - 2;
        host.touch(MotionEvent.ACTION_MOVE, edge);
        // A second of idle time lets the delayed page turn run while the finger rests at the edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, launcher.workspace.getCurrentPageIndex());
        host.drop(host.cellCenter(launcher.workspace.getPageAt(1), 2, 2));
        // The drop onto the new empty page keeps it, so the desktop now has two pages.
        assertEquals(2, launcher.workspace.getPageCount());
        View notes = launcher.workspace.getPageAt(1).getChildAt(2, 2);
        assertEquals("Notes", ((ItemInfo) notes.getTag()).title.toString());

        host.pickUp(notes);
        // The bar appears only while a drag is in progress; child 0 removes the item and child 1
        // uninstalls it, as the next test uses.
        View remove = launcher.findViewById(R.id.drop_target_bar);
        assertTrue(remove.isShown());
        host.drop(host.centerOf(((ViewGroup) remove).getChildAt(0)));
        host.settle();
        // Removing the only item on the second page removes that page too.
        assertEquals(1, launcher.workspace.getPageCount());
        assertFalse(remove.isShown());

        launcher = host.recreate();
        assertEquals(1, launcher.workspace.getPageCount());
        assertEquals("Camera", ((ItemInfo) launcher.workspace.getPageAt(0).getChildAt(1, 1)
                .getTag()).title.toString());
    }

    @Test
    public void uninstallAsksTheSystemAndLeavesTheIconInPlace() {
        CellLayout page = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(2), page, 2, 3);
        View weather = page.getChildAt(2, 3);
        host.pickUp(weather);
        ViewGroup bar = launcher.findViewById(R.id.drop_target_bar);
        host.drop(host.centerOf(bar.getChildAt(1)));

        // The uninstall target only asks the system: it starts ACTION_DELETE with a package URI
        // and leaves the very same view visible in its cell.
        Intent uninstall = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("org.example.weather", uninstall.getData().getSchemeSpecificPart());
        assertSame(weather, page.getChildAt(2, 3));
        assertEquals(View.VISIBLE, weather.getVisibility());

        // Once the system has removed the app, its icon goes from the home screen.
        shadowOf(launcher.getPackageManager()).removeActivity(
                new ComponentName("org.example.weather", "org.example.weather.Main"));
        // The shadow package manager forgets the app first, so that when the launcher handles the
        // broadcast it finds the package gone.
        shadowOf(launcher.getPackageManager()).removePackage("org.example.weather");
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.fromParts("package", "org.example.weather", null)));
        host.idle();
        assertNull(launcher.workspace.getPageAt(0).getChildAt(2, 3));
    }

    @Test
    public void aLockedLayoutStartsNoDragAndShowsTheLockDialog() {
        CellLayout page = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(0), page, 1, 1);
        // The lock preference is written, then pause and resume make the launcher read it.
        App.getPrefs().edit().putBoolean("pages_lock_desktop", true).commit();
        host.controller.pause().resume();
        host.idle();

        View camera = page.getChildAt(1, 1);
        // A long press on a locked layout starts no drag and shows the lock dialog instead.
        host.pickUp(camera);
        assertFalse(launcher.dragController.isDragging());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The drop after a refused pick-up moves nothing.
        host.drop(host.cellCenter(page, 3, 3));
        assertSame(camera, page.getChildAt(1, 1));

        // Unlock from the dialog: the next long press drags.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle();
        // The fallback true would pass only if nothing were stored, so reading false proves the
        // button wrote the unlock.
        assertFalse(App.getPrefs().getBoolean("pages_lock_desktop", true));
        host.dragTo(camera, page, 3, 3);
        assertSame(camera, page.getChildAt(3, 3));
    }

    /** A tapped app, in the drawer or on the desktop, starts with the launch animation. */
    @Test
    public void aTappedAppStartsWithTheOptionsOfTheLaunchAnimation() {
        drawerIcon(0).performClick();
        assertEquals(11, startedAnimType()); // ActivityOptions.ANIM_CLIP_REVEAL, the default
        // The new animation preference is read on the next tap, without a restart.
        App.getPrefs().edit().putString("pref_app_launch_animation", "pulse").commit();
        CellLayout page = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(1), page, 1, 1);
        page.getChildAt(1, 1).performClick();
        assertEquals(2, startedAnimType()); // ActivityOptions.ANIM_SCALE_UP
    }

    /** The animation of the options that the launcher started the last activity with. */
    private int startedAnimType() {
        // The for-result record carries the options bundle; each call consumes the next start, so
        // calls read starts in order.
        return shadowOf(launcher).getNextStartedActivityForResult().options
                .getInt("android:activity.animType");
    }

    /**
     * With bounce (the default) a desktop page pulls past the first one; turned off, the launcher
     * comes back with pages that stop there and a drawer list without overscroll.
     */
    @Test
    public void theBounceSettingLetsThePagesAndTheDrawerListOverscroll() {
        // A negative scroll means the first page was pulled past its left end.
        assertTrue(pullFirstPageRight() < 0);
        assertEquals(View.OVER_SCROLL_IF_CONTENT_SCROLLS,
                launcher.appsView.getRecyclerView().getOverScrollMode());

        App.getPrefs().edit().putBoolean("pages_enable_bounce_physics", false).commit();
        host.idle();
        // The launcher comes back after the bounce preference changes, so the host's current
        // instance is fetched.
        launcher = host.launcher();
        assertEquals(0, pullFirstPageRight());
        assertEquals(View.OVER_SCROLL_NEVER,
                launcher.appsView.getRecyclerView().getOverScrollMode());
    }

    /** A finger pulls the first of two desktop pages to the right; its scroll before the lift. */
    private int pullFirstPageRight() {
        // Adds a second page with screen id 7, so the first page has a neighbour to scroll toward.
        launcher.workspace.insertNewWorkspaceScreen(7);
        host.idle();
        int[] from = host.centerOf(launcher.workspace);
        host.touch(MotionEvent.ACTION_DOWN, from);
        // Five moves of 40 px each give 200 px in all, the same x the lift uses.
        for (int i = 1; i <= 5; i++) {
            host.touch(MotionEvent.ACTION_MOVE, new int[] {from[0] + 40 * i, from[1]});
        }
        // The scroll is read before the lift because settling afterwards springs the page back.
        int scroll = launcher.workspace.getScrollX();
        host.touch(MotionEvent.ACTION_UP, new int[] {from[0] + 200, from[1]});
        host.settle();
        return scroll;
    }

    /**
     * Maps items to their titles in order, so folder contents can be compared with a list of
     * strings.
     */
    private static List<String> titles(List<? extends ItemInfo> items) {
        List<String> titles = new ArrayList<>();
        for (ItemInfo item : items) {
            titles.add(item.title.toString());
        }
        return titles;
    }
}

package projekt.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * The host's part in the tests: installs apps, starts the launcher and touches its views as a
 * finger would.
 */
public final class LauncherHost {

    ActivityController<ProjektLauncher> controller;

    ProjektLauncher launcher() {
        return controller.get();
    }

    /** Installs a launchable app with a label and a one-colour icon. */
    public static void install(String pkg, String label, int color) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        pm.addActivityIcon(component, new ColorDrawable(color));
    }

    /** Starts the launcher, lets it load, and drops the intro that the first start opens. */
    ProjektLauncher start() {
        controller = Robolectric.buildActivity(ProjektLauncher.class).create().start().resume()
                .visible();
        idle();
        return launcher();
    }

    /** Builds the launcher activity again, as after a configuration change. */
    ProjektLauncher recreate() {
        controller.recreate();
        idle();
        return launcher();
    }

    /** Runs what the model's thread and the main thread have queued. */
    void idle() {
        // Work on the model's looper can post to the main looper and the other way round, so one
        // pass of each may leave work queued. Three rounds let a load that crosses between them a
        // few times finish.
        for (int i = 0; i < 3; i++) {
            shadowOf(LauncherAppState.getInstance(RuntimeEnvironment.getApplication()).getModel()
                    .worker.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs what is queued until the condition holds (work on other threads comes back). */
    void waitUntil(java.util.function.BooleanSupplier condition) {
        // This tries up to 100 times with 20 ms between tries, about two seconds of real time. It
        // returns quietly if the condition never holds, so the caller must still assert it.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                // This is a real sleep, because work on other threads runs on its own and not when
                // the loopers are idled.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Lets the running animations end. */
    void settle() {
        // Moves the main looper's clock on by a second so animations posted to it run to their
        // end, then runs what they queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
    }

    /** The centre of the view in the drag layer's coordinates. */
    int[] centerOf(View view) {
        int[] xy = {view.getWidth() / 2, view.getHeight() / 2};
        launcher().dragLayer.getDescendantCoordRelativeToSelf(view, xy, false);
        return xy;
    }

    /**
     * The centre of a cell of the layout in the drag layer's coordinates, with the layout shown
     * as the current page of its paged view.
     */
    int[] cellCenter(CellLayout layout, int cellX, int cellY) {
        // The cell's centre in the layout's own pixels is padding plus whole cells plus half a
        // cell. With left padding 10, cell width 100 and cellX 1, x is 10 + 100 + 50 = 160.
        int[] xy = {layout.getPaddingLeft() + cellX * layout.getCellWidth()
                + layout.getCellWidth() / 2, layout.getPaddingTop()
                + cellY * layout.getCellHeight() + layout.getCellHeight() / 2};
        // The point is mapped from the paged view and not from the layout, so the layout's own
        // offset in it is not added. The result fits only the page being shown.
        launcher().dragLayer.getDescendantCoordRelativeToSelf((View) layout.getParent(), xy,
                false);
        return xy;
    }

    /** Long-presses the view, moves the finger over the cell and lifts it there. */
    void dragTo(View view, CellLayout layout, int cellX, int cellY) {
        pickUp(view);
        drop(cellCenter(layout, cellX, cellY));
    }

    /** Long-presses the view, moves the finger to the point and lifts it there. */
    void dragTo(View view, int[] target) {
        pickUp(view);
        drop(target);
    }

    /**
     * Long-presses the view, as a finger that stays down on it, and moves it a little, so the
     * drag of an app's icon starts and its popup goes.
     */
    void pickUp(View view) {
        int[] from = centerOf(view);
        touch(MotionEvent.ACTION_DOWN, from);
        // A finger goes down first so the drag layer sees the touch. The long press is then run at
        // once instead of waiting out the timeout.
        view.performLongClick();
        idle();
        touch(MotionEvent.ACTION_MOVE, from);
        // Twice the threshold, so the move is surely past it. The finger goes up the screen: with
        // a 16 px threshold it moves 32 px.
        int nudge = 2 * view.getResources().getDimensionPixelSize(
                R.dimen.deep_shortcuts_start_drag_threshold);
        touch(MotionEvent.ACTION_MOVE, new int[] {from[0], from[1] - nudge});
        idle();
    }

    /** Moves the finger to the point and lifts it there. */
    void drop(int[] target) {
        // A move to the target comes before the lift, so the drop happens where the finger last
        // was.
        touch(MotionEvent.ACTION_MOVE, target);
        touch(MotionEvent.ACTION_UP, target);
        idle();
    }

    void touch(int action, int[] xy) {
        long now = SystemClock.uptimeMillis();
        // The event starts and happens at the same moment, with no modifier keys. It goes straight
        // to the drag layer and is recycled after, so it must not be kept.
        MotionEvent event = MotionEvent.obtain(now, now, action, xy[0], xy[1], 0);
        launcher().dragLayer.dispatchTouchEvent(event);
        event.recycle();
    }
}

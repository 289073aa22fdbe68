package projekt.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function1;
import projekt.launcher.activities.SettingsActivity;

/**
 * The host's part in the settings app's tests: starts SettingsActivity, lets Compose draw its
 * frames, reads what the screen shows from its Compose semantics tree and touches it as a finger
 * would.
 */
final class SettingsHost {

    /**
     * Null before start and after finish; activity() and everything that reads the screen need a
     * started app.
     */
    ActivityController<SettingsActivity> controller;

    SettingsActivity activity() {
        return controller.get();
    }

    /** Starts the settings app with the intent (null: a plain start) and lets it draw. */
    SettingsActivity start(Intent intent) {
        // The dispatcher is woken before the activity is built, so this start's first frames
        // already run.
        wakeComposeDispatcher();
        // setup() runs create, start, post-create, resume and visible in turn; a null intent is a
        // plain start.
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        settle();
        return activity();
    }

    /**
     * Closes the settings app and lets Compose's frames run out. A test that ends with a frame
     * still queued (a running animation) would leave Compose's main-thread dispatcher waiting for
     * a frame that the next test's fresh looper never runs, so the next test's screens would not
     * move.
     */
    void finish() {
        if (controller != null) {
            // The lifecycle goes down in the order a real close takes, each step after the one it
            // expects.
            controller.pause().stop().destroy();
            settle();
            // Cleared so that a second call, as from the test's @After after the test's own
            // finish, does nothing.
            controller = null;
        }
    }

    /**
     * Compose's main dispatcher (AndroidUiDispatcher.Main) is one per JVM. When work resumed on
     * it just as an earlier test ended (a LaunchedEffect's delay, which runs on a timer thread),
     * Robolectric's reset of the main looper and Choreographer dropped the dispatcher's posted
     * callbacks, and the dispatcher, still marked as scheduled, waits for them forever: no
     * frames, no scrolling. Its callback is posted again, to the looper and for the next frame,
     * which runs what waits and clears the marks (harmless otherwise).
     */
    private static void wakeComposeDispatcher() {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion
                .getMain().get(ContinuationInterceptor.Key);
        // Private fields read by name: if the Compose library names them otherwise, getField fails
        // here, at every start.
        Handler handler = ReflectionHelpers.getField(dispatcher, "handler");
        Object callback = ReflectionHelpers.getField(dispatcher, "dispatchCallback");
        // Posted both ways because the waiting work may hang on either the looper or the next
        // frame.
        handler.post((Runnable) callback);
        dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
    }

    /** Lets Compose draw and its animations (screen changes, fades) run to their end. */
    void settle() {
        // Four rounds of 500 ms move the looper's clock 2 seconds, each running what falls due in
        // it, frames and timers posted meanwhile included. An animation longer than about 2
        // seconds would still be running afterwards.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The Compose view that holds what the user sees: a dialog's over the settings' content. */
    ViewRootForTest root() {
        // The latest dialog may be dismissed already; only a showing one covers the settings'
        // content.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewRootForTest root = dialog != null && dialog.isShowing()
                ? find(dialog.getWindow().getDecorView())
                : find(activity().getWindow().getDecorView());
        if (root == null) {
            throw new AssertionError("no Compose view in the window");
        }
        return root;
    }

    /**
     * Depth first, children in index order: the first Compose view found wins.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every semantics node of the screen, merged as accessibility services see them. */
    List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root().getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // Parent before children, so the list runs in tree order; node(), described() and type()
        // take the first match in this order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The texts of a node, joined with " / ". */
    static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(config,
                SemanticsProperties.INSTANCE.getText());
        StringBuilder out = new StringBuilder();
        if (texts != null) {
            for (AnnotatedString text : texts) {
                // For example, texts "Colors" and "Accent" give "Colors / Accent".
                out.append(out.length() > 0 ? " / " : "").append(text.getText());
            }
        }
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(config,
                SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            // A field holding "icon" gives "[icon]" alone, or "Label / [icon]" when the node also
            // has a text "Label".
            out.append(out.length() > 0 ? " / " : "").append("[").append(edit.getText()).append("]");
        }
        return out.toString();
    }

    /** The texts that the screen shows, one entry per node that has text. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String text = text(node);
            // Nodes with neither text nor editable text are left out, so no entry is an empty
            // string.
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        return out;
    }

    /** The first node whose texts contain the text, or null. */
    SemanticsNode node(String text) {
        for (SemanticsNode node : nodes()) {
            // A substring match: "Colors" also finds "Colors / Accent, desktop and drawer colors",
            // and an earlier node that merely contains the text wins over a later exact one.
            if (text(node).contains(text)) {
                return node;
            }
        }
        return null;
    }

    /** The node with the content description (an icon button), or null. */
    SemanticsNode described(String description) {
        for (SemanticsNode node : nodes()) {
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getContentDescription());
            // Unlike node(), a description must match whole.
            if (descriptions != null && descriptions.contains(description)) {
                return node;
            }
        }
        return null;
    }

    /** Taps the middle of the node with a finger (down and up on the Compose view). */
    void tap(SemanticsNode node) {
        Rect bounds = node.getBoundsInRoot();
        // Bounds are in the root's pixels, which the Compose view's touch events use too; bounds
        // 0,100,1080,200 give the point (540, 150).
        float x = (bounds.getLeft() + bounds.getRight()) / 2f;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        View view = root().getView();
        // uptimeMillis follows Robolectric's looper clock, which idleFor moves, so the up event
        // comes 50 ms after the down.
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // A short hold, so the press reads as a tap and not a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        long up = SystemClock.uptimeMillis();
        event = MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    /** Swipes a finger up the middle of the screen, which scrolls a list down. */
    void swipeUp() {
        View view = root().getView();
        float x = view.getWidth() / 2f;
        // A height of 2000 moves the finger from 1600 to 600, in ten steps of 100 pixels, 20 ms
        // apart.
        float from = view.getHeight() * 0.8f;
        float to = view.getHeight() * 0.3f;
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    from + (to - from) * i / 10f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // The finger rests before it lifts, so the list stops where it was moved to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    /** Scrolls the list down until a node shows the text; returns it, or null at the list's end. */
    SemanticsNode scrollTo(String text) {
        for (int i = 0; i < 10; i++) {
            SemanticsNode node = node(text);
            // Only a node whose bottom is within the view counts; one in the tree but cut off at
            // the lower edge leads to another swipe.
            if (node != null && node.getBoundsInRoot().getBottom() <= root().getView().getHeight()) {
                return node;
            }
            swipeUp();
        }
        // After ten swipes the node is returned whether fully shown or not; null means the text
        // never appeared.
        return node(text);
    }

    /** Every text of the list, gathered while scrolling it down to its end. */
    List<String> allTexts() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // A copy of what earlier passes gathered, to tell whether this pass added anything.
            List<String> before = new ArrayList<>(out);
            for (String text : texts()) {
                // Equal texts count once, so two rows with the same texts give a single entry.
                if (!out.contains(text)) {
                    out.add(text);
                }
            }
            // The first pass never ends the loop, since on an empty screen "out" would equal
            // "before" at once. It ends when a swipe shows nothing new, at the latest after ten
            // swipes.
            if (i > 0 && out.equals(before)) {
                break;
            }
            swipeUp();
        }
        return out;
    }

    /** Types the text into the focused text field, as the keyboard's input would set it. */
    void type(String text) {
        type(0, text);
    }

    /** Types the text into the screen's text field of that index, counted from the top. */
    @SuppressWarnings("unchecked")
    void type(int field, String text) {
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(),
                            SemanticsActions.INSTANCE.getSetText());
            // Post-decrement: the count reaches zero at the field-th node that can set text, in
            // tree order; field 1 skips the first such node and takes the second.
            if (setText != null && setText.getAction() != null && field-- == 0) {
                // Replaces the field's whole text instead of adding to it; an empty string clears
                // it.
                setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                settle();
                return;
            }
        }
        // Also reached when the index passes the number of fields.
        throw new AssertionError("no text field on the screen");
    }

    /** Waits for work on other threads (the search) to show, up to a few seconds. */
    void waitFor(String text) throws InterruptedException {
        // The sleep gives the other threads real time, and settle moves the looper so that their
        // results are drawn. After 50 rounds, 5 seconds of sleep, it returns without failing, so
        // callers check the screen themselves.
        for (int i = 0; i < 50 && node(text) == null; i++) {
            Thread.sleep(100);
            settle();
        }
    }

    /**
     * Starts the settings app with the intent and returns what made it crash (an exception that
     * reached the main thread), or null.
     */
    Throwable startAndCatchCrash(Intent intent) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // An exception reaching this thread's handler is kept instead of ending the run.
        thread.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            start(intent);
        } catch (RuntimeException e) {
            // An exception thrown out of start itself counts as the crash too; only
            // RuntimeExceptions are caught, Errors pass through.
            crash[0] = e;
        } finally {
            // The earlier handler comes back even when start throws.
            thread.setUncaughtExceptionHandler(previous);
        }
        return crash[0];
    }

    /** Presses the system's back button. */
    void back() {
        // Through the activity's OnBackPressedDispatcher, so the callbacks registered with it,
        // Compose's back handlers among them, get the press.
        activity().getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Prints the Compose semantics tree: each node's texts and bounds. */
    void printTree() {
        print(root().getSemanticsOwner().getRootSemanticsNode(), "");
    }

    private static void print(SemanticsNode node, String indent) {
        Rect b = node.getBoundsInRoot();
        // Bounds are cut to whole pixels; the tree goes to standard output.
        System.out.println(indent + "Node #" + node.getId() + " [" + (int) b.getLeft() + ","
                + (int) b.getTop() + "," + (int) b.getRight() + "," + (int) b.getBottom() + "] "
                + text(node));
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }

    /** Saves a picture of the window. */
    void savePng(File file) throws Exception {
        // Draws only the activity's window, so a showing dialog is not in the picture.
        View view = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality argument; the picture is lossless either way.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Notification dots and the notifications in an app's popup, run from the launcher's start. The
 * test plays the system: it binds the launcher's notification listener and posts and removes
 * the notifications through it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationDotsTest {

    private static final String CAMERA = "org.example.camera";

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;
    private NotificationListener listener;

    @Before
    public void setUp() {
        LauncherHost.install(CAMERA, "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        launcher = host.start();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        // The user gave the launcher notification access: the system binds its listener.
        listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
    }

    @After
    public void tearDown() {
        // Disconnects and destroys it as the system does when it unbinds, so no listener outlives
        // the test.
        listener.onListenerDisconnected();
        listener.onDestroy();
    }

    /** The system posts the app's notification, which a tap opens the app with. */
    private StatusBarNotification post(String pkg, int id, String title, String text) {
        return post(pkg, id, title, text, 0, false);
    }

    /** The same with the count that the app gives it, or as its group's summary. */
    private StatusBarNotification post(String pkg, int id, String title, String text, int number,
            boolean groupSummary) {
        Application app = RuntimeEnvironment.getApplication();
        // The id is the request code, so each notification gets its own pending intent and not one
        // shared by equal intents.
        PendingIntent open = PendingIntent.getActivity(app, id, new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(pkg, pkg + ".Main")), PendingIntent.FLAG_IMMUTABLE);
        Bitmap small = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        small.eraseColor(Color.WHITE);
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(Icon.createWithBitmap(small))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .setNumber(number)
                .setGroup(groupSummary ? "chats" : null)
                .setGroupSummary(groupSummary)
                .build();
        // The key comes from package, id, tag and uid, so posting the same id again updates that
        // notification.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 10001, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // Added to the active list before the callback, so the launcher finds it if it asks for
        // the active notifications.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        host.settle();
        return sbn;
    }

    /** The system removes the notification (the app cancelled it, or the user dismissed it). */
    private void remove(StatusBarNotification sbn) {
        // Cancelled first and then reported removed, in the order the system uses.
        listener.cancelNotification(sbn.getKey());
        listener.onNotificationRemoved(sbn);
        host.settle();
    }

    private BubbleTextView drawerIcon(int index) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        // With these two apps, index 0 is the camera and 1 is notes.
        return launcher.appsView.getAppIcons().get(index);
    }

    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // As its parent draws it: a label that scrolls sideways is drawn at its scroll.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /** Where the picture differs from the one before (the dot); empty when it doesn't. */
    private static Rect changed(Bitmap before, Bitmap after) {
        Rect box = new Rect();
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                if (before.getPixel(x, y) != after.getPixel(x, y)) {
                    // A union with an empty Rect takes the other one, so the box grows from the
                    // first differing pixel. Both bitmaps must be the same size.
                    box.union(new Rect(x, y, x + 1, y + 1));
                }
            }
        }
        return box;
    }

    /** The icon's picture above its label, in the view's coordinates. */
    private static Rect iconBounds(BubbleTextView view) {
        Rect icon = new Rect(view.getCompoundDrawables()[1].getBounds());
        // The top drawable sits centred across the view, starting at its top padding.
        icon.offsetTo((view.getWidth() - icon.width()) / 2, view.getPaddingTop());
        return icon;
    }

    @Test
    public void aNotificationPutsADotOnTheAppsIconsInTheChosenStyleAndItGoesWithIt() {
        CellLayout page = launcher.workspace.getPageAt(0);
        // Dragging the drawer's camera icon puts a copy on the desktop and then one in the dock,
        // while the drawer keeps its own.
        host.dragTo(drawerIcon(0), page, 1, 1);
        host.dragTo(drawerIcon(0), launcher.hotseat.getLayout(), 0, 0);
        BubbleTextView desktop = (BubbleTextView) page.getChildAt(1, 1);
        BubbleTextView dock = (BubbleTextView) launcher.hotseat.getLayout().getChildAt(0, 0);
        BubbleTextView drawer = drawerIcon(0);
        Bitmap[] plain = {render(desktop), render(dock), render(drawer)};
        Bitmap notes = render(drawerIcon(1));

        StatusBarNotification lunch = post(CAMERA, 1, "Lunch", "At noon");
        // Fetched again after posting, since the drawer's view may have been rebuilt.
        BubbleTextView[] icons = {desktop, dock, drawerIcon(0)};
        Rect dot = null;
        for (int i = 0; i < icons.length; i++) {
            // A dot at the icon's top right corner (the default placement).
            dot = changed(plain[i], render(icons[i]));
            Rect icon = iconBounds(icons[i]);
            assertFalse(dot.isEmpty());
            assertTrue(dot.centerX() > icon.centerX() && dot.centerY() < icon.centerY());
        }
        // The other app has none.
        assertTrue(changed(notes, render(drawerIcon(1))).isEmpty());
        Bitmap oneDot = render(desktop);
        StatusBarNotification call = post(CAMERA, 2, "Call Bob", "Later");
        // In the default style a second notification leaves the dot looking the same.
        assertTrue(changed(oneDot, render(desktop)).isEmpty());

        // The count in the dot, at the bottom left, one and a half times as big.
        App.getPrefs().edit().putString("pref_icon_badging_style", "text")
                .putString("pref_icon_badging_placement", "bottom_left")
                .putInt("pref_notification_dot_size", 150).commit();
        Bitmap two = render(desktop);
        Rect textDot = changed(plain[0], two);
        Rect icon = iconBounds(desktop);
        assertTrue(textDot.centerX() < icon.centerX() && textDot.centerY() > icon.centerY());
        // The size is in percent, so 150 makes the dot one and a half times as big. With its count
        // it is wider still.
        assertTrue(textDot.width() > dot.width() * 1.5f);
        remove(call);
        // The count drops from 2 to 1, so the picture changes even though a dot stays.
        assertFalse(changed(two, render(desktop)).isEmpty());

        remove(lunch);
        icons[2] = drawerIcon(0);
        for (int i = 0; i < icons.length; i++) {
            assertTrue(changed(plain[i], render(icons[i])).isEmpty());
        }
    }

    @Test
    public void anUpdatedNotificationKeepsOneCountAndLosesItsDotAsAGroupSummary() {
        post(CAMERA, 1, "Chat", "3 new", 3, false);
        ItemInfo camera = (ItemInfo) drawerIcon(0).getTag();
        assertEquals(3, launcher.getGroupForItem(camera).count);
        // The app updates it: its new count replaces the old one.
        post(CAMERA, 1, "Chat", "5 new", 5, false);
        assertEquals(5, launcher.getGroupForItem(camera).count);
        // It becomes its group's summary, which has no dot: the app has none left.
        post(CAMERA, 1, "Chat", "5 new", 5, true);
        assertNull(launcher.getGroupForItem(camera));
    }

    /** Holds a finger on the view until the long press, and lifts it. */
    private void longPress(View view) {
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        // Advances the clock past the long-press timeout, with 50 ms to spare, so the long press
        // fires before the lift.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L,
                TimeUnit.MILLISECONDS);
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
    }

    /** The texts and descriptions that the view shows, as a screen reader reads them. */
    private static List<String> texts(View view) {
        ArrayList<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A TextView gives its text, and any other view that is not a group gives its description.
        // A group's own description is skipped and its children are read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void aLongPressListsTheAppsNotificationsAndATapOpensOneAndDismissesIt() {
        StatusBarNotification lunch = post(CAMERA, 1, "Lunch", "At noon");
        post(CAMERA, 2, "Call Bob", "Later");
        BubbleTextView camera = drawerIcon(0);
        Bitmap twoDots = render(camera);

        longPress(camera);
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
        assertNotNull(popup);
        List<String> shown = texts(popup);
        // The first in full, the other as its icon, then the app's items.
        assertEquals(List.of("Notifications", "Lunch", "At noon", "Call Bob", "App info"),
                shown.subList(0, 5));

        View first = popup.controller.adapter;
        int[] xy = host.centerOf(first);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName(CAMERA, CAMERA + ".Main"), started.getComponent());
        assertNull(PopupContainerWithArrow.getOpen(launcher));
        // The launcher cancelled it (it cancels itself when tapped); the system removes it.
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals(lunch.getKey(), listener.lastCancelledKey);
        listener.onNotificationRemoved(lunch);
        host.settle();
        // The key is cleared only once the system reports the removal.
        assertNull(listener.lastCancelledKey);

        longPress(drawerIcon(0));
        assertEquals(List.of("Notifications", "Call Bob", "Later", "App info"),
                texts(PopupContainerWithArrow.getOpen(launcher)).subList(0, 4));
        // The remaining notification carries no number, so it counts as one.
        assertEquals(1, launcher.getGroupForItem((ItemInfo) drawerIcon(0).getTag()).count);
    }
}

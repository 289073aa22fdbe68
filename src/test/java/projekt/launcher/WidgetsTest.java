/*
 * Drives the launcher under Robolectric through whole user paths. These cover adding a widget from
 * the widgets sheet by long press and drag, answering the bind-permission and configuration
 * activities, dropping a widget on the drop bar to remove it, and confirming widgets and shortcuts
 * that another app pins through AddItemActivity. setUp installs one app, starts the launcher
 * through LauncherHost, drains what the start launched and makes the widget host allocate id 7,
 * which most tests then expect in bind intents, tags and freed ids. Activity results are fed back
 * with receiveResult and the main looper is idled before the pages are checked. host.recreate then
 * shows what was saved.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Process;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppWidgetHostView;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.dragndrop.AddItemActivity;
import com.android.launcher3.widget.WidgetsBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetHostView;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Widgets on the home screen, added from the widgets sheet, and items that other apps pin.
 * The system's widget service is played by the shadows below where Robolectric's leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {WidgetsTest.ShadowPlatformHostView.class,
        WidgetsTest.ShadowWidgetService.class, WidgetsTest.ShadowWidgetHost.class})
public class WidgetsTest {

    /** Applies a widget's views as the platform does: with the host's interaction handler. */
    @Implements(AppWidgetHostView.class)
    public static class ShadowPlatformHostView extends ShadowAppWidgetHostView {
        /**
         * Robolectric injects the AppWidgetHostView being shadowed, so the reflector call below
         * acts on that same view.
         */
        @RealObject
        private AppWidgetHostView realView;

        /**
         * Runs the framework's own updateAppWidget, so the RemoteViews are inflated into the host
         * view and the test can find and tap the TextView they describe.
         */
        @Implementation
        protected void updateAppWidget(RemoteViews views) {
            reflector(HostViewReflector.class, realView).updateAppWidget(views);
        }
    }

    // Calling realView.updateAppWidget plainly would come back into this shadow and recurse;
    // @Direct reaches the real AppWidgetHostView method instead.
    @ForType(AppWidgetHostView.class)
    interface HostViewReflector {
        @Direct
        void updateAppWidget(RemoteViews views);
    }

    /** The widget service takes note of the taps on widgets. */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgetService extends ShadowAppWidgetManager {
        /**
         * An empty body: the tap is accepted and nothing is recorded.
         */
        @Implementation
        protected void noteAppWidgetTapped(int appWidgetId) {
        }
    }

    /** The widget service frees ids and starts the providers' configuration activities. */
    @Implements(AppWidgetHost.class)
    public static class ShadowWidgetHost extends ShadowAppWidgetHost {
        /**
         * Static, so it is shared by every shadow instance; setUp clears it before each test, so
         * assertions see only that test's ids, in the order they were freed.
         */
        static final List<Integer> deletedIds = new ArrayList<>();

        @Implementation
        protected void deleteAppWidgetId(int appWidgetId) {
            // Only records the id, so tests can assert which ids the launcher gave back, e.g. [7]
            // after a refused bind.
            deletedIds.add(appWidgetId);
        }

        @Implementation
        protected void startAppWidgetConfigureActivityForResult(Activity activity,
                int appWidgetId, int intentFlags, int requestCode, Bundle options) {
            // The id must be known to the shadow manager and its provider must have a configure
            // component, or info or info.configure is null here.
            AppWidgetProviderInfo info =
                    AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId);
            // Started for result on the given activity with the id as an extra, so the test picks
            // it up with getNextStartedActivityForResult and answers with receiveResult.
            activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), requestCode);
        }
    }

    /** The system's side of a pin request: what the app asks for and whether it was taken. */
    private static final class PinRequest extends IPinItemRequest.Stub {
        /**
         * In these tests exactly one of shortcut and widget is set, matching the request type
         * passed to confirmPin.
         */
        final android.content.pm.ShortcutInfo shortcut;
        final AppWidgetProviderInfo widget;
        /**
         * Null until accept runs, so a non-null value means the pin was taken; the widget test
         * then reads the new id from it.
         */
        Bundle accepted;

        PinRequest(android.content.pm.ShortcutInfo shortcut, AppWidgetProviderInfo widget) {
            this.shortcut = shortcut;
            this.widget = widget;
        }

        @Override
        public boolean isValid() {
            // A request is valid until it is accepted once.
            return accepted == null;
        }

        @Override
        public boolean accept(Bundle options) {
            // Keeps an empty Bundle when the launcher sends none, so accepted still turns
            // non-null.
            accepted = options == null ? new Bundle() : options;
            return true;
        }

        @Override
        public android.content.pm.ShortcutInfo getShortcutInfo() {
            return shortcut;
        }

        /** The provider as the service sends it, with its sizes as dimension values. */
        @Override
        public AppWidgetProviderInfo getAppWidgetProviderInfo() {
            // Cloned, so the stored provider keeps its plain pixel sizes across calls.
            AppWidgetProviderInfo info = widget.clone();
            // createComplexDimension packs the pixel count and the px unit into one complex int,
            // so the reader must unpack it with TypedValue's complex helpers to get, e.g., 110
            // back for Forecast.
            info.minWidth = TypedValue.createComplexDimension(widget.minWidth,
                    TypedValue.COMPLEX_UNIT_PX);
            info.minHeight = TypedValue.createComplexDimension(widget.minHeight,
                    TypedValue.COMPLEX_UNIT_PX);
            return info;
        }

        @Override
        public Bundle getExtras() {
            // These requests carry no extras.
            return null;
        }
    }

    // Package of the one installed app; providers, the locked-app entry and the shortcut's context
    // all use it.
    private static final String WEATHER = "org.example.weather";

    // start and recreate each hand back a launcher, so launcher is reassigned after each recreate.
    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        // Clears the static list, which would otherwise keep ids freed by earlier tests.
        ShadowWidgetHost.deletedIds.clear();
        LauncherHost.install(WEATHER, "Weather", Color.BLUE);
        launcher = host.start();
        // Pops every activity the start queued, so later getNextStartedActivity calls see only
        // what the test triggers.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
        // From here on the host allocates id 7, unless a test sets another.
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(7);
    }

    /** Installs a widget provider of the weather app, of the given least size in pixels. */
    private static AppWidgetProviderInfo installProvider(String label, String name,
            int minWidth, int minHeight, ComponentName configure) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(WEATHER, WEATHER + "." + name);
        info.label = label;
        info.minWidth = minWidth;
        info.minHeight = minHeight;
        info.configure = configure;
        // providerInfo gives the receiver the provider's class, label and the weather package,
        // matching info.provider.
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = WEATHER;
        receiver.name = info.provider.getClassName();
        receiver.nonLocalizedLabel = label;
        receiver.applicationInfo = new ApplicationInfo();
        receiver.applicationInfo.packageName = WEATHER;
        info.providerInfo = receiver;
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Registered in the installed list and in the list for the current user, so lookups of
        // either kind find it.
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).addInstalledProvidersForProfile(Process.myUserHandle(), info);
        return info;
    }

    private void allowBinding(boolean allowed) {
        // With false, the tests expect the launcher to start ACTION_APPWIDGET_BIND for result
        // instead of placing the widget at once.
        shadowOf(AppWidgetManager.getInstance(launcher)).setAllowedToBindAppWidgets(allowed);
    }

    /** Holds a finger on the view until the long press fires, then lifts it. */
    private void longPress(View view) {
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        // Moves the main looper's clock 50 ms past the long-press timeout while the finger is
        // down, so the long-press callback runs before ACTION_UP.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L,
                TimeUnit.MILLISECONDS);
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
    }

    private void tap(View view) {
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        // Down and up with no clock advance between them count as a tap, not a long press.
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
    }

    /**
     * Long-presses the empty desktop, picks "Widgets" in the options and drags the widget of the
     * label from the sheet onto the cell of the first page.
     */
    private void addWidgetFromSheet(String label, int cellX, int cellY) {
        CellLayout page = launcher.workspace.getPageAt(0);
        longPress(page);
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(options);
        // Runs the Widgets item by its id without drawing the popup.
        options.getMenu().performIdentifierAction(R.id.options_widgets, 0);
        host.idle();
        WidgetsBottomSheet sheet = WidgetsBottomSheet.getOpen(launcher);
        assertNotNull(sheet);
        ViewGroup list = sheet.findViewById(R.id.widgets_cell_list);
        View cell = null;
        // Scans every row and keeps the last one whose widget_name matches; contentEquals compares
        // the String with the CharSequence as text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.widget_name);
            if (label.contentEquals(name.getText())) {
                cell = list.getChildAt(i);
            }
        }
        assertNotNull(cell);
        host.dragTo(cell, page, cellX, cellY);
        // The drag must leave no widgets sheet open.
        assertNull(WidgetsBottomSheet.getOpen(launcher));
    }

    @Test
    public void aWidgetFromTheSheetShowsOnTheDesktopAndItsClickOpensTheApp() {
        // Puts the weather app's Main activity behind the lock; commit writes synchronously, so
        // the setting is in place before the widget click.
        App.getPrefs().edit().putBoolean("fingerprint_lock", true)
                .putStringSet("locked_apps", Set.of(WEATHER + "/" + WEATHER + ".Main"))
                .commit();
        installProvider("Forecast", "ForecastWidget", 110, 40, null);
        // Binding is allowed, so the drop places the widget with no bind activity.
        allowBinding(true);
        addWidgetFromSheet("Forecast", 0, 1);

        View widget = launcher.workspace.getPageAt(0).getChildAt(0, 1);
        assertTrue(widget instanceof LauncherAppWidgetHostView);
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) widget.getTag();
        // 7 is the id setUp made the host allocate.
        assertEquals(7, info.appWidgetId);
        assertEquals(new ComponentName(WEATHER, WEATHER + ".ForecastWidget"), info.providerName);

        // The weather app updates its widget; the system hands the views to the launcher's view.
        Intent forecast = new Intent().setComponent(new ComponentName(WEATHER, WEATHER + ".Main"));
        PendingIntent open = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                forecast, PendingIntent.FLAG_IMMUTABLE);
        // Marks the PendingIntent as made by the weather package, as if the weather app had sent
        // it.
        shadowOf(open).setCreatorPackage(WEATHER);
        // Robolectric has no other package's code path, so the views use a framework layout
        // under the launcher's package.
        RemoteViews views = new RemoteViews(launcher.getPackageName(),
                android.R.layout.simple_list_item_1);
        views.setTextViewText(android.R.id.text1, "Sunny, 21\u00b0");
        // The click on the text fires the forecast PendingIntent through the host view's handling.
        views.setOnClickPendingIntent(android.R.id.text1, open);
        AppWidgetManager.getInstance(launcher).updateAppWidget(7, views);
        ((AppWidgetHostView) widget).updateAppWidget(views);
        // Lets the inflation and any posted work finish before the text is read.
        host.idle();
        TextView text = widget.findViewById(android.R.id.text1);
        assertEquals("Sunny, 21\u00b0", text.getText().toString());

        // The weather app is locked: the click goes through the lock prompt first.
        tap(text);
        // The first start is the lock prompt, and nothing else has started yet: the forecast
        // activity waits for the prompt's result.
        Intent prompt = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(prompt);
        assertEquals("projekt.launcher.applock.LockPromptActivity",
                prompt.getComponent().getClassName());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // An OK result from the prompt lets the held click go on and start the forecast activity.
        shadowOf(launcher).receiveResult(prompt, Activity.RESULT_OK, null);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(forecast.getComponent(), started.getComponent());

        // Recreating reloads the desktop; the widget must come back at (0, 1) with id 7, so its id
        // was saved with it.
        launcher = host.recreate();
        View again = launcher.workspace.getPageAt(0).getChildAt(0, 1);
        assertTrue(again instanceof LauncherAppWidgetHostView);
        assertEquals(7, ((LauncherAppWidgetHostView) again).getAppWidgetId());
    }

    @Test
    public void aWidgetIsPlacedAfterTheBindPermissionAndItsConfigurationAndFreesItsIdWhenRemoved() {
        ComponentName settings = new ComponentName(WEATHER, WEATHER + ".RadarSettings");
        installProvider("Radar", "RadarWidget", 60, 60, settings);
        // Refused here, so placing needs the bind activity first.
        allowBinding(false);
        addWidgetFromSheet("Radar", 2, 2);
        CellLayout page = launcher.workspace.getPageAt(0);
        // Nothing is placed while the bind is pending.
        assertNull(page.getChildAt(2, 2));

        ShadowActivity.IntentForResult bind = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        assertEquals(7, bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        shadowOf(launcher).receiveResult(bind.intent, Activity.RESULT_OK, new Intent());
        host.idle();
        // Even after the bind, Radar waits for its configure activity.
        assertNull(page.getChildAt(2, 2));

        ShadowActivity.IntentForResult configure =
                shadowOf(launcher).getNextStartedActivityForResult();
        // Started by ShadowWidgetHost from the provider's configure component.
        assertEquals(settings, configure.intent.getComponent());
        shadowOf(launcher).receiveResult(configure.intent, Activity.RESULT_OK, new Intent());
        host.idle();
        View widget = page.getChildAt(2, 2);
        assertTrue(widget instanceof LauncherAppWidgetHostView);
        assertEquals(7, ((LauncherAppWidgetInfo) widget.getTag()).appWidgetId);
        // Neither step freed the id.
        assertTrue(ShadowWidgetHost.deletedIds.isEmpty());

        // Dragged onto "Remove", the widget frees its id and is gone after a restart.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The AsyncTask executor was just set to Runnable::run, so background work of the removal
        // runs on the spot and deletedIds is filled before the assertion.
        host.pickUp(widget);
        ViewGroup bar = launcher.findViewById(R.id.drop_target_bar);
        // The bar's first child is taken as the Remove target.
        host.drop(host.centerOf(bar.getChildAt(0)));
        assertEquals(List.of(7), ShadowWidgetHost.deletedIds);
        launcher = host.recreate();
        // An empty page after recreate shows the removal was saved.
        assertEquals(0, launcher.workspace.getPageAt(0).getChildCount());
    }

    @Test
    public void aWidgetWhoseBindIsRefusedIsNotPlacedAndItsIdIsFreed() {
        installProvider("Forecast", "ForecastWidget", 110, 40, null);
        allowBinding(false);
        addWidgetFromSheet("Forecast", 0, 1);

        ShadowActivity.IntentForResult bind = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        // Cancelling the bind refuses it.
        shadowOf(launcher).receiveResult(bind.intent, Activity.RESULT_CANCELED, null);
        host.idle();

        assertEquals(List.of(7), ShadowWidgetHost.deletedIds);
        assertEquals(0, launcher.workspace.getPageAt(0).getChildCount());
        // The launcher keeps no pending add after the refusal.
        assertNull(launcher.pendingAddInfo);
    }

    /** Starts the confirmation as the system does for an app's pin request. */
    private AddItemActivity confirmPin(String action, PinRequest pin, int type) {
        // Builds what the system would send: the action, limited to the launcher's package, with a
        // PinItemRequest wrapping the fake request and its type.
        Intent intent = new Intent(action).setPackage(launcher.getPackageName())
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST,
                        new LauncherApps.PinItemRequest(pin, type));
        // Resolved through the package manager, so the test fails if no activity of the launcher
        // handles this action.
        ResolveInfo resolved = launcher.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(resolved);
        intent.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        // setup takes the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
    }

    private static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.add_item_label)).getText().toString();
    }

    @Test
    public void itemsPinnedByAnotherAppArePlacedInTheFirstFreeCells() {
        allowBinding(true);
        // Id 9 tells this pinned widget apart from the default 7.
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(9);
        // 2000 by 2000 px is larger than the page; the widget still lands at (0, 0), and the test
        // expects it to fill page 0.
        AppWidgetProviderInfo board = installProvider("Weather board", "BoardWidget", 2000, 2000,
                null);
        PinRequest widgetPin = new PinRequest(null, board);
        AddItemActivity confirm = confirmPin(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET, widgetPin,
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET);
        assertEquals("Weather board", label(confirm));
        confirm.findViewById(R.id.add_item_accept).performClick();
        host.idle();
        assertTrue(confirm.isFinishing());
        // The new id reached the app through the accepted options.
        assertEquals(9, widgetPin.accepted.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
        View widget = launcher.workspace.getPageAt(0).getChildAt(0, 0);
        assertTrue(widget instanceof LauncherAppWidgetHostView);
        assertEquals(9, ((LauncherAppWidgetHostView) widget).getAppWidgetId());

        // The widget fills the first page, so the shortcut goes on a new one.
        Context weather = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            // ShortcutInfo.Builder takes the package from the context, so the shortcut belongs to
            // the weather app.
            @Override
            public String getPackageName() {
                return WEATHER;
            }
        };
        // A solid cyan 48 by 48 icon, so its centre pixel identifies it after reload.
        Bitmap radarIcon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        radarIcon.eraseColor(Color.CYAN);
        android.content.pm.ShortcutInfo radar = new android.content.pm.ShortcutInfo.Builder(
                weather, "radar").setShortLabel("Rain radar")
                .setIcon(Icon.createWithBitmap(radarIcon))
                .setIntent(new Intent(Intent.ACTION_VIEW).setPackage(WEATHER)).build();
        PinRequest shortcutPin = new PinRequest(radar, null);
        confirm = confirmPin(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT, shortcutPin,
                LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT);
        assertEquals("Rain radar", label(confirm));
        confirm.findViewById(R.id.add_item_accept).performClick();
        host.idle();
        assertNotNull(shortcutPin.accepted);
        // A second page was made for the shortcut.
        assertEquals(2, launcher.workspace.getPageCount());
        View shortcut = launcher.workspace.getPageAt(1).getChildAt(0, 0);
        assertTrue(shortcut instanceof BubbleTextView);
        assertEquals("Rain radar", ((ShortcutInfo) shortcut.getTag()).title.toString());

        launcher = host.recreate();
        ShortcutInfo loaded = (ShortcutInfo) launcher.workspace.getPageAt(1).getChildAt(0, 0)
                .getTag();
        assertEquals(ItemInfo.ITEM_TYPE_SHORTCUT, loaded.itemType);
        // The centre pixel of the loaded icon is still cyan, so the bitmap itself was saved with
        // the shortcut.
        assertEquals(Color.CYAN, loaded.iconBitmap.getPixel(loaded.iconBitmap.getWidth() / 2,
                loaded.iconBitmap.getHeight() / 2));
        // The widget stayed on page 0 after recreate.
        assertTrue(launcher.workspace.getPageAt(0).getChildAt(0, 0)
                instanceof LauncherAppWidgetHostView);
    }

    @Test
    public void aPinnedWidgetWhoseBindIsRefusedIsNotTakenAndItsIdIsFreed() {
        allowBinding(false);
        PinRequest widgetPin = new PinRequest(null,
                installProvider("Forecast", "ForecastWidget", 110, 40, null));
        AddItemActivity confirm = confirmPin(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET, widgetPin,
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET);
        confirm.findViewById(R.id.add_item_accept).performClick();
        // Here the bind activity is started by the confirmation activity, not by the launcher.
        ShadowActivity.IntentForResult bind = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        shadowOf(confirm).receiveResult(bind.intent, Activity.RESULT_CANCELED, null);
        host.idle();

        // accept was never called, so the requesting app hears no id.
        assertNull(widgetPin.accepted);
        assertEquals(List.of(7), ShadowWidgetHost.deletedIds);
        assertEquals(0, launcher.workspace.getPageAt(0).getChildCount());
        // The confirmation stays open after the refused bind.
        assertFalse(confirm.isFinishing());
    }
}

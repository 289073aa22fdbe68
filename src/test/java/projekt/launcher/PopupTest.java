package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.widget.TextView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetsBottomSheet;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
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
@Config(shadows = PopupTest.ShadowSystemLauncherApps.class)
public class PopupTest {

    private static final String CAMERA = "org.example.camera";

    /**
     * The system's launcher apps service, as far as Robolectric leaves it out: it answers the
     * launcher's query of an app's dynamic and manifest shortcuts with the shortcuts the apps
     * published, and starts a shortcut or an app's details screen (here it notes which).
     */
    @Implements(LauncherApps.class)
    public static class ShadowSystemLauncherApps extends ShadowLauncherApps {
        static final List<String> started = new ArrayList<>();

        @Implementation
        @Override
        protected List<android.content.pm.ShortcutInfo> getShortcuts(
                LauncherApps.ShortcutQuery query, UserHandle user) {
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            return super.getShortcuts(query, user);
        }

        @Implementation
        @Override
        protected void startShortcut(String packageName, String shortcutId, Rect sourceBounds,
                Bundle startActivityOptions, UserHandle user) {
            started.add("shortcut " + packageName + "/" + shortcutId);
        }

        @Implementation
        @Override
        protected void startAppDetailsActivity(ComponentName component, UserHandle user,
                Rect sourceBounds, Bundle opts) {
            started.add("details " + component.flattenToShortString());
        }
    }

    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        ShadowSystemLauncherApps.started.clear();
        LauncherHost.install(CAMERA, "Camera", Color.RED);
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

    private View drawerIcon(int index) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        return launcher.appsView.getAppIcons().get(index);
    }

    /** Taps the view with a finger. */
    private void tap(View view) {
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
    }

    /** The rows of the open popup, top to bottom. */
    private List<String> popupItems() {
        PopupContainerWithArrow<?> popup = PopupContainerWithArrow.getOpen(launcher);
        assertNotNull(popup);
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < popup.getChildCount(); i++) {
            items.add(((TextView) popup.getChildAt(i)).getText().toString());
        }
        return items;
    }

    private View popupItem(String text) {
        PopupContainerWithArrow<?> popup = PopupContainerWithArrow.getOpen(launcher);
        for (int i = 0; i < popup.getChildCount(); i++) {
            if (text.contentEquals(((TextView) popup.getChildAt(i)).getText())) {
                return popup.getChildAt(i);
            }
        }
        throw new AssertionError("no popup item " + text);
    }

    /** The camera app publishes two shortcuts and has a widget. */
    private static void cameraShortcutsAndWidget() {
        Context camera = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return CAMERA;
            }
        };
        ComponentName main = new ComponentName(CAMERA, CAMERA + ".Main");
        ShadowLauncherApps apps = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(LauncherApps.class));
        apps.setHasShortcutHostPermission(true);
        apps.addDynamicShortcut(new android.content.pm.ShortcutInfo.Builder(camera, "video")
                .setShortLabel("Video").setActivity(main).setRank(1)
                .setIntent(new Intent(Intent.ACTION_VIEW)).build());
        apps.addDynamicShortcut(new android.content.pm.ShortcutInfo.Builder(camera, "selfie")
                .setShortLabel("Selfie").setActivity(main).setRank(0)
                .setIntent(new Intent(Intent.ACTION_VIEW)).build());
        AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
        widget.provider = new ComponentName(CAMERA, CAMERA + ".LastPhoto");
        widget.label = "Last photo";
        widget.minWidth = 110;
        widget.minHeight = 110;
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = CAMERA;
        receiver.name = widget.provider.getClassName();
        receiver.nonLocalizedLabel = widget.label;
        receiver.applicationInfo = new ApplicationInfo();
        receiver.applicationInfo.packageName = CAMERA;
        widget.providerInfo = receiver;
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).addInstalledProvider(widget);
        shadowOf(manager).addInstalledProvidersForProfile(Process.myUserHandle(), widget);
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

    /**
     * Job 2: a long press on an app lists its shortcuts, app info, edit and its widgets (only
     * for an app that has some); a tap on a shortcut starts it; moved away, the icon is dragged.
     */
    @Test
    public void anAppsPopupListsItsShortcutsAndItems() {
        cameraShortcutsAndWidget();
        CellLayout page = launcher.workspace.getPageAt(0);
        host.dragTo(drawerIcon(0), page, 1, 1);
        View camera = page.getChildAt(1, 1);

        longPress(camera);
        assertEquals(List.of("Selfie", "Video", "App info", "Edit", "Widgets"), popupItems());
        assertEquals(View.VISIBLE, camera.getVisibility());
        tap(popupItem("Video"));
        assertEquals(List.of("shortcut org.example.camera/video"), ShadowSystemLauncherApps.started);
        assertNull(PopupContainerWithArrow.getOpen(launcher));

        // Widgets shows the app's widgets in the widgets sheet.
        longPress(camera);
        tap(popupItem("Widgets"));
        assertNull(PopupContainerWithArrow.getOpen(launcher));
        WidgetsBottomSheet sheet = WidgetsBottomSheet.getOpen(launcher);
        TextView widgetName = sheet.findViewById(R.id.widget_name);
        assertEquals("Last photo", widgetName.getText().toString());
        launcher.onBackPressed();
        assertNull(WidgetsBottomSheet.getOpen(launcher));

        // In the drawer too; an app without widgets has no Widgets item, and a touch elsewhere
        // closes the popup.
        longPress(drawerIcon(1));
        assertEquals(List.of("App info", "Edit"), popupItems());
        tap(launcher.workspace);
        assertNull(PopupContainerWithArrow.getOpen(launcher));

        // Held and moved away, the icon is dragged and its popup goes.
        host.dragTo(camera, page, 3, 3);
        assertNull(PopupContainerWithArrow.getOpen(launcher));
        assertSame(camera, page.getChildAt(3, 3));
    }
}

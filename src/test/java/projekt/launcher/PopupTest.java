/*
 * Drives the launcher under Robolectric with simulated touches and checks the desktop options
 * menu, an app's long-press popup, and the app info and edit sheets. Two shadows supply system
 * behaviour: ShadowSystemLauncherApps answers shortcut queries, resolves activities and records
 * shortcut and details starts in a static list, and ShadowPackContext hands out a context with the
 * icon pack's resources once installIconPack has set packResources. setUp resets both pieces of
 * static state, installs two apps, starts the launcher and discards the activity starts from
 * startup, so later checks of started activities see only the test's own. View-side helpers
 * (longPress, tap, popupItems) act on the launcher's views; Compose-side helpers (nodes, tapText,
 * type, tapDescribed) walk a sheet's semantics tree and then call settle so the next frame is
 * drawn.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.Xml;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.IconPackAdapter;
import com.android.launcher3.InteractionType;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetsBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The long-press menus and sheets, run from the launcher's start as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PopupTest.ShadowSystemLauncherApps.class, PopupTest.ShadowPackContext.class})
public class PopupTest {

    // Camera's package, used to install the app, to own its shortcuts and widget, and in the
    // expected popup, intent and start strings.
    private static final String CAMERA = "org.example.camera";

    /**
     * The system's launcher apps service, as far as Robolectric leaves it out: it answers the
     * launcher's query of an app's dynamic and manifest shortcuts with the shortcuts the apps
     * published, resolves an app's activity, and starts a shortcut or an app's details screen
     * (here it notes which).
     */
    @Implements(LauncherApps.class)
    public static class ShadowSystemLauncherApps extends ShadowLauncherApps {
        /**
         * Static, so it outlives a single test; setUp clears it, and tests compare it with
         * List.of, so it must hold exactly the starts made since then, in order.
         */
        static final List<String> started = new ArrayList<>();

        @Implementation
        @Override
        protected List<android.content.pm.ShortcutInfo> getShortcuts(
                LauncherApps.ShortcutQuery query, UserHandle user) {
            // The query's flags are replaced with dynamic plus pinned before the base shadow runs.
            // Whatever flags the launcher asked with, the base lookup therefore matches the
            // dynamic shortcuts that cameraShortcutsAndWidget adds.
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                    | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            return super.getShortcuts(query, user);
        }

        @Implementation
        @Override
        protected void startShortcut(String packageName, String shortcutId, Rect sourceBounds,
                Bundle startActivityOptions, UserHandle user) {
            // Nothing is launched; the start is only recorded. Tapping the camera's "Video" row is
            // expected to record "shortcut org.example.camera/video".
            started.add("shortcut " + packageName + "/" + shortcutId);
        }

        /**
         * Resolves the intent through the package manager with no flags and returns null when
         * nothing matches. The launcher gets no info for an unknown app.
         */
        @Implementation
        protected LauncherActivityInfo resolveActivity(Intent intent, UserHandle user)
                throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
            if (resolved == null) {
                return null;
            }
            // LauncherActivityInfo's constructor is not public, so it is reached by reflection and
            // made accessible before use.
            Constructor<LauncherActivityInfo> constructor = LauncherActivityInfo.class
                    .getDeclaredConstructor(Context.class, LauncherActivityInfoInternal.class);
            constructor.setAccessible(true);
            // Wraps the resolved ActivityInfo and the caller's user in the internal info the
            // constructor takes, so the launcher sees the app's real component.
            return constructor.newInstance(context, new LauncherActivityInfoInternal(
                    resolved.activityInfo, new IncrementalStatesInfo(false, 1f, 0), user));
        }

        @Implementation
        @Override
        protected void startAppDetailsActivity(ComponentName component, UserHandle user,
                Rect sourceBounds, Bundle opts) {
            // The short flattened form drops the package from a class name in that package. The
            // camera's main activity is recorded as "details org.example.camera/.Main", which is
            // the string the app info test expects.
            started.add("details " + component.flattenToShortString());
        }
    }

    /** The installed icon pack's resources (see {@link #installIconPack}). */
    private static Resources packResources;

    /** The system gives the icon pack's package context, with the pack's resources. */
    @Implements(className = "android.app.ContextImpl")
    public static class ShadowPackContext extends ShadowContextImpl {
        /**
         * The ContextImpl being shadowed, needed to reach its real createPackageContext.
         */
        @RealObject
        private Object realContext;

        @ForType(className = "android.app.ContextImpl")
        interface ContextImplReflector {
            @Direct
            Context createPackageContext(String packageName, int flags);
        }

        /**
         * Only the pack's package is intercepted, and only after installIconPack has set
         * packResources. The returned wrapper changes resources and package name and takes
         * everything else from the application.
         */
        @Implementation
        protected Context createPackageContext(String packageName, int flags) {
            if (packResources != null && "org.example.pack".equals(packageName)) {
                return new ContextWrapper(RuntimeEnvironment.getApplication()) {
                    @Override
                    public Resources getResources() {
                        return packResources;
                    }

                    @Override
                    public String getPackageName() {
                        return packageName;
                    }
                };
            }
            // Any other package, or the pack before it is installed, gets the real package
            // context.
            return reflector(ContextImplReflector.class, realContext)
                    .createPackageContext(packageName, flags);
        }
    }

    // Starts, recreates, touches, drags and idles the launcher for the tests.
    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        // Both fields are static, so an earlier test's recorded starts and icon pack are cleared
        // here.
        ShadowSystemLauncherApps.started.clear();
        packResources = null;
        // The apps must be installed before the launcher starts so that it loads them. Tests take
        // drawer icon 0 as Camera and icon 1 as Notes.
        LauncherHost.install(CAMERA, "Camera", Color.RED);
        LauncherHost.install("org.example.notes", "Notes", Color.GREEN);
        launcher = host.start();
        // Startup's own activity starts are thrown away so each test's getNextStartedActivity sees
        // only its own.
        drainStarted();
    }

    private void drainStarted() {
        // Each call removes one started activity from the shadow's queue; the loop stops when it
        // returns null.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    /** Holds a finger on the view until the long press, and lifts it. */
    private void longPress(View view) {
        // Down, wait, up, all at the view's centre as the host reports it.
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        // The main looper advances past the system long-press timeout, with 50 ms to spare, so the
        // long-press callback runs before the finger lifts.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L,
                TimeUnit.MILLISECONDS);
        host.touch(MotionEvent.ACTION_UP, xy);
        // Idles so the popup or menu that the long press opened is laid out before the caller
        // reads it.
        host.idle();
    }

    private PopupMenu desktopOptions() {
        // A long press on the first page's cell layout opens the desktop menu. ShadowPopupMenu
        // returns the most recently shown menu, so an earlier menu is returned if none opens.
        longPress(launcher.workspace.getPageAt(0));
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    // Titles in menu order, which is the order the desktop options test asserts.
    private static List<String> titles(PopupMenu options) {
        ArrayList<String> titles = new ArrayList<>();
        Menu menu = options.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    // The drawer's icons exist only in the ALL_APPS state, so the launcher switches there and
    // idles before indexing its icon list.
    private View drawerIcon(int index) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        return launcher.appsView.getAppIcons().get(index);
    }

    /** Taps the view with a finger. */
    private void tap(View view) {
        // Down and up at the same point with no time passing between them, well under the
        // long-press timeout, so it counts as a tap.
        int[] xy = host.centerOf(view);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        host.touch(MotionEvent.ACTION_UP, xy);
        host.idle();
    }

    /** The rows of the open popup, top to bottom. */
    private List<String> popupItems() {
        // Asserts a popup is open and reads each child as a TextView; a child of any other type
        // fails the cast.
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
        assertNotNull(popup);
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < popup.getChildCount(); i++) {
            items.add(((TextView) popup.getChildAt(i)).getText().toString());
        }
        return items;
    }

    // The first child whose text equals the string is returned. contentEquals compares the
    // CharSequence without converting it.
    private View popupItem(String text) {
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
        for (int i = 0; i < popup.getChildCount(); i++) {
            if (text.contentEquals(((TextView) popup.getChildAt(i)).getText())) {
                return popup.getChildAt(i);
            }
        }
        throw new AssertionError("no popup item " + text);
    }

    /** The nodes of the Compose content of the sheet, as accessibility services see them. */
    private static List<SemanticsNode> nodes(View sheet) {
        // Breadth-first walk: nodes come off the front and their children join the back, so the
        // root comes first and shallower nodes before deeper ones. The tap helpers act on the
        // first match in this order.
        ViewRootForTest root = composeRoot(sheet);
        assertNotNull(root);
        ArrayList<SemanticsNode> out = new ArrayList<>();
        ArrayList<SemanticsNode> todo = new ArrayList<>();
        todo.add(root.getSemanticsOwner().getRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode node = todo.remove(0);
            out.add(node);
            todo.addAll(node.getChildren());
        }
        return out;
    }

    // Depth-first search of the view tree for the first Compose root; returns null when the tree
    // holds none.
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Keeps, in node order, each node whose text as SettingsHost.text gives it is not empty. The
    // result is used for the contains checks and the failure messages.
    private static List<String> texts(View sheet) {
        ArrayList<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(sheet)) {
            String text = SettingsHost.text(node);
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** Taps the middle of the sheet's node with the text, as a finger on the Compose view. */
    private void tapText(View sheet, String text) {
        // Matches only on exact text, and acts on the first such node.
        for (SemanticsNode node : nodes(sheet)) {
            if (SettingsHost.text(node).equals(text)) {
                // Bounds are in the Compose root's coordinates, which are the coordinates its view
                // receives touches in. A node from left 10 to right 30 gives x = 20.
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
                float x = (bounds.getLeft() + bounds.getRight()) / 2f;
                float y = (bounds.getTop() + bounds.getBottom()) / 2f;
                View view = composeRoot(sheet).getView();
                // Both events share the down time; the up comes 50 ms later at the same point,
                // well short of a long press.
                long down = SystemClock.uptimeMillis();
                MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
                view.dispatchTouchEvent(event);
                // Each obtained event is recycled after dispatch, because MotionEvent.obtain takes
                // it from a shared pool.
                event.recycle();
                event = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
                view.dispatchTouchEvent(event);
                event.recycle();
                settle();
                return;
            }
        }
        // The failure message lists every text the sheet showed, to tell a missing node from a
        // misspelt one.
        throw new AssertionError("no " + text + " in " + texts(sheet));
    }

    /** Types the text into the sheet's text field, as the keyboard's input would set it. */
    @SuppressWarnings("unchecked")
    private void type(View sheet, String text) {
        // The first node with a set-text action is taken as the field. The action replaces its
        // whole text, so "" empties it.
        for (SemanticsNode node : nodes(sheet)) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(),
                            SemanticsActions.INSTANCE.getSetText());
            if (setText != null && setText.getAction() != null) {
                // The AnnotatedString is built with empty span and paragraph-style lists, that is,
                // plain text.
                setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(),
                        Collections.emptyList()));
                settle();
                return;
            }
        }
        throw new AssertionError("no text field in " + texts(sheet));
    }

    /** Taps the sheet's node with the content description (the icon). */
    private void tapDescribed(View sheet, String description) {
        // Matches a node whose content descriptions include the string, then runs its click action
        // directly rather than dispatching touches.
        for (SemanticsNode node : nodes(sheet)) {
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getContentDescription());
            if (descriptions != null && descriptions.contains(description)) {
                AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + description);
    }

    /** Lets Compose draw its frames. */
    private void settle() {
        // Four 500 ms steps give the main looper two seconds to run Compose frames and animations,
        // and the host then idles.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        host.idle();
    }

    // Opens the popup, taps the named row and waits for the sheet. The newest child of the drag
    // layer is taken as the sheet, and the test asserts that it is a WidgetsBottomSheet.
    private View openSheet(View icon, String item) {
        longPress(icon);
        tap(popupItem(item));
        settle();
        View sheet = launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1);
        assertTrue(sheet instanceof WidgetsBottomSheet);
        return sheet;
    }

    /**
     * An installed icon pack (the host's part): the launcher finds it by its theme activity and
     * reads its resources, which list one icon, "round_camera", a white circle.
     */
    private static void installIconPack() {
        // Registers the pack with the package manager under the theme intent action, and returns
        // its resources from the pack context and package manager lookups.
        String pack = "org.example.pack";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName theme = new ComponentName(pack, pack + ".Themes");
        // The pack's label "Round icons" is the text the edit test taps to choose the pack.
        pm.addActivityIfNotPresent(theme).nonLocalizedLabel = "Round icons";
        // The intent filter lets a query for this action find the pack's theme activity.
        pm.addIntentFilterForActivity(theme, new IntentFilter("org.adw.launcher.THEMES"));
        Resources own = RuntimeEnvironment.getApplication().getResources();
        // An id used only inside this fake: getIdentifier hands it out for the drawable list and
        // getXml answers only for it.
        int list = 0x7f7f0001;
        packResources = new Resources(own.getAssets(),
                own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String packageName) {
                // A lookup of the xml resource named "drawable" gets the list id, "round_camera"
                // maps to this app's own ic_widget drawable, and any other name gets 0, which
                // means not found.
                if ("drawable".equals(name) && "xml".equals(type)) {
                    return list;
                }
                return "round_camera".equals(name) ? R.drawable.ic_widget : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                if (id != list) {
                    return super.getXml(id);
                }
                try {
                    // A plain pull parser over inline XML whose one item names round_camera.
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(new StringReader(
                            "<resources><item drawable=\"round_camera\" /></resources>"));
                    // XmlResourceParser is an interface extending XmlPullParser, so a proxy
                    // forwards each call, by name and parameter types, to the plain parser. close
                    // returns null without forwarding.
                    return (XmlResourceParser) java.lang.reflect.Proxy.newProxyInstance(
                            XmlResourceParser.class.getClassLoader(),
                            new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) ->
                                    "close".equals(method.getName()) ? null
                                            : XmlPullParser.class.getMethod(method.getName(),
                                            method.getParameterTypes()).invoke(parser, args));
                } catch (Exception e) {
                    // Checked exceptions are wrapped so the test fails at this point.
                    throw new AssertionError(e);
                }
            }
        };
        // Robolectric's package manager shadow looks up a package's resources in this static map,
        // so its lookups for the pack also get these resources.
        ShadowPackageManager.resources.put(pack, packResources);
    }

    // The icon must be a BubbleTextView drawing a BitmapDrawable, or the casts fail. A 100 by 100
    // bitmap is sampled at (50, 50), away from any edge or shaping.
    private static int centerColor(View icon) {
        Drawable drawable = ((BubbleTextView) icon).icon;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    // Enters the drawer, returns the first icon whose text equals the title, and fails with a
    // message when none does.
    private BubbleTextView drawerApp(String title) {
        launcher.stateManager.goToState(InteractionType.ALL_APPS);
        host.idle();
        for (BubbleTextView icon : launcher.appsView.getAppIcons()) {
            if (title.contentEquals(icon.getText())) {
                return icon;
            }
        }
        throw new AssertionError("no " + title + " in the drawer");
    }

    /** The camera app publishes two shortcuts and has a widget. */
    private static void cameraShortcutsAndWidget() {
        // The wrapper reports the camera's package, so ShortcutInfo.Builder files both shortcuts
        // under the camera.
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
        // Video has rank 1 and Selfie rank 0, and the popup test expects Selfie above Video, so
        // the rows follow rank rather than the order the shortcuts were added.
        apps.addDynamicShortcut(new android.content.pm.ShortcutInfo.Builder(camera, "video")
                .setShortLabel("Video").setActivity(main).setRank(1)
                .setIntent(new Intent(Intent.ACTION_VIEW)).build());
        apps.addDynamicShortcut(new android.content.pm.ShortcutInfo.Builder(camera, "selfie")
                .setShortLabel("Selfie").setActivity(main).setRank(0)
                .setIntent(new Intent(Intent.ACTION_VIEW)).build());
        // The provider's info names the camera as its owner package, so the launcher can tie the
        // widget to the camera app.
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
        // Registered both among all installed providers and for the current user's profile, so
        // both lookups return the widget.
        shadowOf(manager).addInstalledProvider(widget);
        shadowOf(manager).addInstalledProvidersForProfile(Process.myUserHandle(), widget);
    }

    /** The desktop's options show the chosen items in their order, each doing its job. */
    @Test
    public void theDesktopOptionsShowTheChosenItemsAndEachDoesItsJob() {
        // With no setting changed, the menu shows the five default items in this order.
        PopupMenu options = desktopOptions();
        assertEquals(List.of("Wallpapers", "Widgets", "Icon packs", "Edit page", "Settings"),
                titles(options));
        // performIdentifierAction runs the item's handler as a tap would; the wallpaper item
        // starts the system's wallpaper chooser.
        options.getMenu().performIdentifierAction(R.id.options_wallpaper, 0);
        assertEquals(Intent.ACTION_SET_WALLPAPER,
                shadowOf(launcher).getNextStartedActivity().getAction());

        // The icon pack item shows a panel instead of starting an activity, and the panel's list
        // is backed by an IconPackAdapter.
        desktopOptions().getMenu().performIdentifierAction(R.id.options_iconpack, 0);
        host.idle();
        View panel = launcher.getIconPackPanel();
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView packs = panel.findViewById(R.id.recycler_view);
        assertTrue(packs.getAdapter() instanceof IconPackAdapter);
        // The back row, first in the row, closes the panel.
        packs.getChildAt(0).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // Edit page puts the launcher into the EDIT state. The state returns to NORMAL so that the
        // next long press opens the desktop menu again.
        desktopOptions().getMenu().performIdentifierAction(R.id.options_edit_page, 0);
        assertTrue(launcher.isInState(InteractionType.EDIT));
        launcher.stateManager.goToState(InteractionType.NORMAL);

        // The settings pick other items and their order (entries "id:position").
        App.getPrefs().edit().putStringSet("key_overview_items",
                Set.of("system_settings:2", "default_page:0", "lock_screen:1")).commit();
        // The preference is read when the launcher is created, so it is recreated and its startup
        // starts are drained. Set.of keeps no order, and the number after the colon sets each
        // item's place: default_page:0, lock_screen:1, system_settings:2 give the order asserted
        // below.
        launcher = host.recreate();
        drainStarted();
        options = desktopOptions();
        assertEquals(List.of("Go to default page", "Lock screen", "System settings"),
                titles(options));
        // Lock screen runs the device-admin branch, which sends the add-admin request.
        options.getMenu().performIdentifierAction(R.id.options_lock_screen, 0);
        // The launcher isn't a device admin yet, so the system is asked to make it one.
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN,
                shadowOf(launcher).getNextStartedActivity().getAction());
        // Each menu runs one action, so the menu is opened again for the next item.
        desktopOptions().getMenu().performIdentifierAction(R.id.options_system_settings, 0);
        assertEquals(Settings.ACTION_SETTINGS,
                shadowOf(launcher).getNextStartedActivity().getAction());
    }

    /**
     * A long press on an app lists its shortcuts, app info, edit and its widgets (only
     * for an app that has some); a tap on a shortcut starts it; moved away, the icon is dragged.
     */
    @Test
    public void anAppsPopupListsItsShortcutsAndItems() {
        // Gives the camera its two shortcuts and its widget before its popup is opened.
        cameraShortcutsAndWidget();
        CellLayout page = launcher.workspace.getPageAt(0);
        // Low enough that the popup, before its shortcuts come in, fits above the icon.
        host.dragTo(drawerIcon(0), page, 1, 3);
        // The icon dropped at cell (1, 3) is read back from that cell.
        View camera = page.getChildAt(1, 3);

        longPress(camera);
        // Shortcuts come first in rank order, then App info and Edit, then Widgets because the
        // camera has one.
        assertEquals(List.of("Selfie", "Video", "App info", "Edit", "Widgets"), popupItems());
        // With its shortcuts in, the popup still leaves the icon uncovered.
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
        // Both rectangles are in the drag layer's coordinates, the icon's taken through its
        // descendant rect and the popup's from its own bounds.
        Rect icon = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(camera, icon);
        assertFalse(Rect.intersects(icon, new Rect(popup.getLeft(), popup.getTop(),
                popup.getRight(), popup.getBottom())));
        // The icon stays visible while its popup is open.
        assertEquals(View.VISIBLE, camera.getVisibility());
        tap(popupItem("Video"));
        // Exactly one start is recorded, and tapping the row also closes the popup.
        assertEquals(List.of("shortcut org.example.camera/video"), ShadowSystemLauncherApps.started);
        assertNull(PopupContainerWithArrow.getOpen(launcher));

        // Widgets shows the app's widgets in the widgets sheet.
        longPress(camera);
        // The Widgets row closes the popup and opens the widgets sheet with the camera's one
        // widget.
        tap(popupItem("Widgets"));
        assertNull(PopupContainerWithArrow.getOpen(launcher));
        WidgetsBottomSheet sheet = WidgetsBottomSheet.getOpen(launcher);
        TextView widgetName = sheet.findViewById(R.id.widget_name);
        assertEquals("Last photo", widgetName.getText().toString());
        // Back closes the sheet.
        launcher.onBackPressed();
        assertNull(WidgetsBottomSheet.getOpen(launcher));

        // In the drawer too; an app without widgets has no Widgets item, and a touch elsewhere
        // closes the popup.
        longPress(drawerIcon(1));
        // Notes has no shortcuts and no widget, so only the two fixed rows are shown.
        assertEquals(List.of("App info", "Edit"), popupItems());
        // A tap on the workspace outside the popup closes it.
        tap(launcher.workspace);
        assertNull(PopupContainerWithArrow.getOpen(launcher));

        // Held and moved away, the icon is dragged and its popup goes.
        host.dragTo(camera, page, 3, 3);
        // A drag that begins on the held icon closes its popup, and the same view lands in cell
        // (3, 3).
        assertNull(PopupContainerWithArrow.getOpen(launcher));
        assertSame(camera, page.getChildAt(3, 3));
    }

    /**
     * The app info sheet shows the app's icon, name, package, version, the MD5 of its APK
     * and its installer; Play Store, App details and Uninstall send their intents.
     */
    @Test
    public void theAppInfoSheetShowsTheAppAndSendsItsIntents() throws Exception {
        // The host's part: the camera's APK, version and installer, and the store app.
        File apk = File.createTempFile("camera", ".apk");
        // The APK's bytes are exactly the UTF-8 of "camera", so the sheet's MD5 must equal
        // md5("camera").
        Files.write(apk.toPath(), "camera".getBytes(StandardCharsets.UTF_8));
        // The installed package's info is edited in place: the launcher reads version 3.1 and the
        // temporary APK as its source.
        PackageInfo info = shadowOf(launcher.getPackageManager())
                .getInternalMutablePackageInfo(CAMERA);
        info.versionName = "3.1";
        info.applicationInfo.sourceDir = apk.getPath();
        // The store app is installed and named as the camera's installer, and its label is set so
        // the sheet shows that name.
        LauncherHost.install("com.android.vending", "Google Play Store", Color.GRAY);
        launcher.getPackageManager().setInstallerPackageName(CAMERA, "com.android.vending");
        shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo(
                "com.android.vending").applicationInfo.nonLocalizedLabel = "Google Play Store";
        // The camera is placed on the desktop at cell (1, 1) so its popup is opened from there.
        host.dragTo(drawerIcon(0), launcher.workspace.getPageAt(0), 1, 1);
        View camera = launcher.workspace.getPageAt(0).getChildAt(1, 1);

        View sheet = openSheet(camera, "App info");
        assertNull(PopupContainerWithArrow.getOpen(launcher));
        List<String> shown = texts(sheet);
        // Each expected text must be among the sheet's texts; the failure message shows all the
        // texts found.
        for (String text : new String[] {"Camera", CAMERA, "3.1", md5("camera"),
                "Google Play Store"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // Play Store sends a VIEW intent for the store's details page, with the camera's package
        // as its id parameter.
        tapText(sheet, "Play Store");
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + CAMERA,
                store.getDataString());

        // App details goes through the launcher apps shadow, which records the component, and the
        // sheet is removed from its parent.
        tapText(sheet, "App details");
        assertEquals(List.of("details " + CAMERA + "/.Main"), ShadowSystemLauncherApps.started);
        assertNull(sheet.getParent());

        // The previous tap closed the sheet, so it is opened again to test Uninstall.
        sheet = openSheet(camera, "App info");
        tapText(sheet, "Uninstall");
        Intent uninstall = shadowOf(launcher).getNextStartedActivity();
        // Uninstall sends DELETE with a package: URI and closes the sheet.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + CAMERA, uninstall.getDataString());
        assertNull(sheet.getParent());
    }

    // BigInteger(1, digest) reads the 16 bytes as a positive number, and %032x pads it to 32 hex
    // digits. A digest that starts with a zero byte keeps its leading zeros, matching a
    // byte-by-byte hex string.
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * The edit sheet renames an app (the name stays after the launcher is created again)
     * and gives it an icon from an installed icon pack; reset brings both back; an empty name is
     * taken as the name.
     */
    @Test
    public void theEditSheetRenamesAnAppAndPicksAnIconAndResetBringsThemBack() {
        // The pack must be present before the sheet lists icon sources.
        installIconPack();
        // The system hands the camera's own icon to whoever loads it.
        shadowOf(launcher.getPackageManager()).setUnbadgedApplicationIcon(CAMERA,
                new ColorDrawable(Color.RED));
        // The sheet is opened from the drawer icon, and its label line shows the current name in
        // brackets.
        View sheet = openSheet(drawerApp("Camera"), "Edit");
        assertTrue(texts(sheet).contains("Label / [Camera]"));
        // Renames, then opens the icon chooser, picks the pack by its label and its one icon by
        // name, and confirms.
        type(sheet, "Photos");
        tapDescribed(sheet, "Icon");
        tapText(sheet, "Round icons");
        tapText(sheet, "round_camera");
        tapText(sheet, "Done");
        // Done removes the sheet; after settling, the drawer shows the app as Photos with a white
        // centre.
        assertNull(sheet.getParent());
        settle();
        assertEquals(Color.WHITE, centerColor(drawerApp("Photos")));

        // The name and icon survive recreating the launcher.
        launcher = host.recreate();
        assertEquals(Color.WHITE, centerColor(drawerApp("Photos")));

        sheet = openSheet(drawerApp("Photos"), "Edit");
        // Reset restores the name and icon; back closes the sheet, and the drawer shows Camera
        // again in the red of its unbadged icon.
        tapText(sheet, "Reset");
        launcher.onBackPressed();
        settle();
        assertEquals(Color.RED, centerColor(drawerApp("Camera")));

        sheet = openSheet(drawerApp("Camera"), "Edit");
        // An emptied field is saved as the name: the drawer then holds an icon titled "", still
        // red.
        type(sheet, "");
        tapText(sheet, "Done");
        settle();
        assertEquals(Color.RED, centerColor(drawerApp("")));
    }
}

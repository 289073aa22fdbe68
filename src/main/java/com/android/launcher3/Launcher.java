package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupDataProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.appprediction.CustomAppPredictor;

/**
 * The home screen activity: the desktop pages and the dock over the wallpaper, and the app
 * drawer, filled from the launcher's model. ProjektLauncher is the one the system starts.
 */
public abstract class Launcher extends LauncherStateHolder implements LauncherModel.Callbacks {

    /** Where the last touch went down, in the drag layer's coordinates. */
    public static final class TouchState {
        public final PointF lastTouchPoint = new PointF();
    }

    public DragLayer dragLayer;
    public Workspace workspace;
    public Hotseat hotseat;
    public AllAppsContainerView appsView;
    /** The drawer's transition between the home screen and the open drawer. */
    public AllAppsTransitionController allAppsController;
    /** The swipe that opens and closes the drawer. */
    public MotionEventHandler allAppsSwipeController;
    /** What follows the state changes. */
    public final ArrayList<LauncherStateManager.StateListener> controllerListeners =
            new ArrayList<>();
    /**
     * The predictor is created on the first getPredictor call.
     */
    private CustomAppPredictor predictor;
    public View scrimView;
    public LauncherStateManager stateManager;
    public DragDropController dragController;
    /** The home screen's swipes and taps (pref_swipe_up_action and the other gestures). */
    public SwipeGestureController gestureController;
    public ModelWriter modelWriter;
    public final TouchState touchState = new TouchState();
    /** The launcher's settings. */
    public final IconScaleSettings settings = App.getSettings();
    /** The widget host of the home screen. */
    public WidgetHost appWidgetHost;
    /** What waits for an activity result (such as a widget's bind permission), or null. */
    public PendingAddItemInfo pendingAddInfo;
    /** True until the model has bound the apps for the first time. */
    public boolean workspaceLoading = true;
    /** The configuration the launcher started with; widgets follow its orientation. */
    public Configuration startupConfig;
    /** The accessibility delegate of the placed items' views, or null for the platform's. */
    public View.AccessibilityDelegate accessibilityDelegate;
    /** Where the views of rebuilt widgets go. */
    public Workspace widgetContainer;
    private final LaunchAnimationUtils launchAnimationUtils = new LaunchAnimationUtils();
    /** The apps' notifications: the dots of their icons and the lists of their popups. */
    public final PopupDataProvider notificationListenerHolder = new PopupDataProvider(this);

    /** The launcher that the context belongs to. */
    public static Launcher getLauncher(Context context) {
        // The cast fails if the context belongs to a LauncherStateHolder that is not a Launcher.
        return (Launcher) LauncherStateHolder.fromContext(context);
    }

    public LauncherAppState getLauncherAppState() {
        return LauncherAppState.getInstance(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LauncherAppState app = getLauncherAppState();
        // The launcher is registered first. getGridProfile falls back to its own layout while
        // deviceProfile is still null.
        app.launcher = this;
        // The grid must exist before setupViews, which reads deviceProfile.columns for the dock.
        deviceProfile = createDeviceProfile();
        // The theme must be set before super.onCreate and before the layout is inflated, or the
        // views take the default theme.
        setTheme(getThemeRes(WallpaperColorInfo.getInstance(this)));
        super.onCreate(savedInstanceState);
        // This is a copy, so later configuration changes don't alter the record of the start.
        startupConfig = new Configuration(getResources().getConfiguration());
        modelWriter = app.getModel().getWriter();
        appWidgetHost = new WidgetHost(this);
        setContentView(R.layout.launcher);
        // The views must exist before the model is initialized and loads, because the bind
        // callbacks use workspace, hotseat and appsView.
        setupViews();
        app.getModel().initialize(this);
        app.getModel().startLoader();
        // false is passed because the activity is not started yet during onCreate. onNewIntent
        // passes isStarted() instead.
        InternalStateHandler.handleIntent(this, getIntent(), false);
    }

    /** A home intent may carry work for the launcher (InternalStateHandler). */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isStarted() tells the handler whether the launcher is already on screen when the intent
        // arrives.
        InternalStateHandler.handleIntent(this, intent, isStarted());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widgets update only while the host listens. This start pairs with stopListening in
        // onStop.
        appWidgetHost.startListening();
        // The notification dots follow changes only between onStart and onStop.
        NotificationListener.setNotificationsChangedListener(notificationListenerHolder);
    }

    @Override
    public void onStop() {
        super.onStop();
        appWidgetHost.stopListening();
        NotificationListener.removeNotificationsChangedListener();
    }

    /**
     * This layout must match LauncherAppState.getGridProfile, which builds the same grid when no
     * launcher has one.
     */
    private GridProfile createDeviceProfile() {
        Point smallest = new Point();
        Point largest = new Point();
        // The size range gives the display's smallest and largest sizes across rotations, so the
        // grid doesn't depend on the current rotation.
        getWindowManager().getDefaultDisplay().getCurrentSizeRange(smallest, largest);
        GridSpec spec = new GridSpec(this);
        boolean landscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        // The dock counts as shown when pages_enable_dock was never set.
        return new GridProfile(this, spec, smallest, largest, spec.numColumns, spec.numRows,
                landscape, App.getPrefs().getBoolean("pages_enable_dock", true));
    }

    /** Finds the launcher's views and lays out the first page and the dock. */
    public void setupViews() {
        dragLayer = findViewById(R.id.drag_layer);
        workspace = findViewById(R.id.workspace);
        hotseat = findViewById(R.id.hotseat);
        appsView = findViewById(R.id.apps_view);
        // Views of rebuilt widgets go on the desktop.
        widgetContainer = workspace;
        scrimView = findViewById(R.id.scrim_view);
        stateManager = new LauncherStateManager(this);
        allAppsController = new AllAppsTransitionController(this);
        // The controller needs the drawer, scrim and dock before the first state change below.
        allAppsController.appsContainer = appsView;
        allAppsController.scrimView = (ScrimView) scrimView;
        allAppsController.hotseat = hotseat;
        // The views take the NORMAL layout at start.
        allAppsController.onStateChangeStart(InteractionType.NORMAL);
        allAppsSwipeController = new MotionEventHandler(this);
        dragController = new DragDropController(this);
        gestureController = new SwipeGestureController(this);
        // Drops are taken only by the desktop and the dock.
        dragController.addDropTarget(workspace);
        dragController.addDropTarget(hotseat);
        ((DropTargetBar) findViewById(R.id.drop_target_bar)).setup(this);
        // An empty workspace gets page 0, so a page exists before the model binds its screens.
        if (workspace.getChildCount() == 0) {
            workspace.insertNewWorkspaceScreen(0);
        }
        hotseat.setColumns(deviceProfile.columns);
        workspace.setPageIndicator(findViewById(R.id.dot_page_indicator));
        // The drawer indicator above the dock, an arrow or a line (pages_style_indicator).
        ImageView drawerIndicator = findViewById(R.id.drawer_indicator);
        // The indicator is shown by default. Its style is the arrow unless the pref is exactly
        // "line".
        if (App.getPrefs().getBoolean("pages_show_drawer_indicator", true)) {
            drawerIndicator.setImageResource("line".equals(App.getPrefs().getString(
                    "pages_style_indicator", "arrow")) ? R.drawable.drawer_indicator_line
                    : R.drawable.drawer_indicator_arrow);
        } else {
            drawerIndicator.setVisibility(View.GONE);
        }
    }

    /** The theme for the wallpaper's colours. */
    public int getThemeRes(WallpaperColorInfo wallpaperColorInfo) {
        // Every wallpaper gets AppTheme here; subclasses may choose by its colours.
        return R.style.AppTheme;
    }

    @Override
    public void bindAllApplications(ArrayList<AppInfo> apps) {
        // The first bind of all apps ends loading, which is when isWorkspaceLocked can turn false.
        workspaceLoading = false;
        appsView.setApps(apps);
    }

    /** Builds the home screen again: the pages in their order, and empty dock pages. */
    @Override
    public void bindScreens(ArrayList<Long> screenIds) {
        // The page index is kept across the rebuild and set again after the new pages are in.
        int page = workspace.getCurrentPageIndex();
        workspace.removeAllWorkspaceScreens();
        for (long screenId : screenIds) {
            workspace.insertNewWorkspaceScreen(screenId);
        }
        workspace.setCurrentPage(page);
        // The dock pages stay, but their views are removed.
        for (int i = 0; i < hotseat.pagedView.getChildCount(); i++) {
            hotseat.pagedView.getPageAt(i).removeAllViews();
        }
    }

    /** Shows the items in their cells. */
    @Override
    public void bindItems(List<ItemInfo> items, boolean animate) {
        // An item of any other type gets no view and is skipped.
        for (ItemInfo item : items) {
            View view;
            if (item instanceof ShortcutInfo) {
                view = workspace.createShortcut((ShortcutInfo) item);
            } else if (item instanceof FolderInfo) {
                view = FolderIcon.fromInfo(this, (FolderInfo) item);
            } else if (item instanceof LauncherAppWidgetInfo) {
                view = appWidgetHost.createView((LauncherAppWidgetInfo) item);
            } else {
                continue;
            }
            workspace.addInScreen(view, item);
        }
    }

    @Override
    public void bindAppInfosRemoved(ArrayList<ItemInfo> items) {
        // The drawer is refilled from the model's full list; the removed items passed in are not
        // used.
        appsView.setApps(getLauncherAppState().getModel().getAllApps());
    }

    /** Shows the changed state of the items' views, such as the install progress. */
    @Override
    public void bindItemsUpdated(HashSet<ItemInfo> items) {
        workspace.updateItemViews(items);
    }

    @Override
    public void bindPromiseAppProgressUpdated(PromiseAppInfo app) {
        appsView.updatePromiseAppProgress(app);
    }

    /** A drag from the drawer shows the home screen, where the item can be dropped. */
    public void onDragStarted() {
        // Only the drawer state changes here. In any other state, the drag starts where it is.
        if (isInState(InteractionType.ALL_APPS)) {
            stateManager.goToState(InteractionType.NORMAL);
        }
    }

    /** Adds the widget that was dropped from the widgets sheet in the cell. */
    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId,
            int[] cell) {
        appWidgetHost.addWidget(info, container, screenId, cell);
    }

    public LaunchAnimationUtils getLaunchAnimationUtils() {
        return launchAnimationUtils;
    }

    /** Takes the widget's view off the home screen; with deleteFromDb, the widget goes too. */
    public void bindWidgetTag(View view, LauncherAppWidgetInfo info, boolean deleteFromDb) {
        // The view is detached first so it can be added elsewhere. A view with no parent is
        // skipped.
        if (view.getParent() != null) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        if (deleteFromDb) {
            // With deleteFromDb false, the widget's row stays in the database.
            modelWriter.deleteItemFromDatabase(info);
        }
    }

    /** A new view of the placed widget. */
    public android.appwidget.AppWidgetHostView findWidgetView(LauncherAppWidgetInfo info) {
        // Each call makes a new host view; it does not find the one already on screen.
        return (android.appwidget.AppWidgetHostView) appWidgetHost.createView(info);
    }

    /** Back closes an open folder first, then the drawer. */
    @Override
    public void onBackPressed() {
        // An app's popup or a sheet over the home screen goes first.
        View open = ViewFinder.find(this, ViewFinder.TYPE_ACTION_POPUP
                | ViewFinder.TYPE_WIDGETS_BOTTOM_SHEET | ViewFinder.TYPE_EDIT_SHEET);
        // Each step uses up the back press and returns. The platform's back runs only when nothing
        // here is open.
        if (open instanceof com.android.launcher3.popup.PopupContainerWithArrow) {
            ((com.android.launcher3.popup.PopupContainerWithArrow) open).close();
            return;
        }
        // A sheet that doesn't take the back press falls through to the folder check.
        if (open instanceof com.android.launcher3.widget.WidgetsBottomSheet
                && ((com.android.launcher3.widget.WidgetsBottomSheet) open).onBackPressed()) {
            return;
        }
        View folder = ViewFinder.find(this, ViewFinder.TYPE_FOLDER);
        if (folder != null) {
            ((com.android.launcher3.folder.Folder) folder).close();
            return;
        }
        if (isInState(InteractionType.ALL_APPS)) {
            stateManager.goToState(InteractionType.NORMAL, true);
            return;
        }
        // Nothing is open and the drawer is closed, so the platform's back runs.
        super.onBackPressed();
    }

    /**
     * Starts the item's activity with the app launch animation from the view; false, with a
     * message, if it can't be started.
     */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo info) {
        // The launch animation options go with both kinds of launch.
        Bundle options = LaunchAnimationUtils.makeLaunchOptions(this, v).toBundle();
        try {
            // A deep shortcut can't be started as an activity. It runs for the item's user, or
            // this process's user when info is null.
            if (intent.hasCategory("com.android.launcher3.DEEP_SHORTCUT")) {
                // An app's shortcut is started by the system for the launcher (Launcher3's
                // startShortcutIntentSafely).
                getSystemService(android.content.pm.LauncherApps.class).startShortcut(
                        intent.getPackage(), intent.getStringExtra("shortcut_id"),
                        intent.getSourceBounds(), options,
                        info != null ? info.user : android.os.Process.myUserHandle());
                // Deep shortcuts return here, so they are never logged for the suggestions.
                return true;
            }
            startActivity(intent, options);
            // The app suggestions learn from each app started here.
            if (intent.getComponent() != null) {
                // Only intents with an explicit component are logged, keyed by the flattened
                // component name.
                App.getLaunchedAppsLogger().logToDb(intent.getComponent().flattenToString());
            }
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The widget host sees every result after the base class, including answers about a
        // widget's bind permission.
        appWidgetHost.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isInState(InteractionType state) {
        return stateManager.state == state;
    }

    public boolean isAllAppsVisible() {
        return isInState(InteractionType.ALL_APPS);
    }

    /** The home screen takes no edits: while it loads, or while its layout is locked. */
    public boolean isWorkspaceLocked() {
        // The home screen is locked while loading, even when the layout lock is off.
        return workspaceLoading || isDesktopLocked();
    }

    /** Whether the interaction (such as {@link InteractionType#LONG_CLICK}) is taken now. */
    public boolean isInteractionAllowed(int interaction) {
        // Interactions are allowed only in NORMAL and OVERVIEW, whatever the interaction is.
        return isInState(InteractionType.NORMAL) || isInState(InteractionType.OVERVIEW);
    }

    public boolean isLauncherStarted() {
        return isStarted();
    }

    /** The app suggestions that the drawer's row shows. */
    public CustomAppPredictor getPredictor() {
        // The predictor is created on the first call. This is not synchronized, so call it from
        // one thread.
        if (predictor == null) {
            predictor = new CustomAppPredictor();
        }
        return predictor;
    }

    public View getScrimView() {
        return scrimView;
    }

    /** Lays out the dock again for the current grid. */
    public void refreshDock() {
        // Call this after the grid's column count changes, so the dock matches it.
        hotseat.setColumns(deviceProfile.columns);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs after super, so subclasses see resources for the new configuration.
        onLayoutChanged();
    }

    /** Called when the launcher's layout changed, after a configuration change. */
    public void onLayoutChanged() {
    }

    public abstract String getAppLaunchAnimation();

    public abstract boolean isDrawerTouchDisabled();

    public abstract void showLockDialog();

    /** Shows the dialog about the upgrade that the touched part of the home screen needs. */
    public abstract void showPurchaseDialog();

    public abstract boolean isSesameEnabled();

    public abstract boolean isHomeVisible();

    public abstract boolean isLockDialogShowing();

    /** Runs the launch now, or after the user unlocks the app if it is locked. */
    public abstract void runIfUnlocked(ComponentName name, Runnable runnable);

    public abstract boolean isDesktopLocked();

    /** The notification badge of the item's app, or null when it has none. */
    public BadgeInfo getGroupForItem(ItemInfo info) {
        return notificationListenerHolder.getBadgeInfoForItem(info);
    }

    /** The badges of the apps of the keys changed: their icons show them. */
    public void updateNotificationDots(Set<PackageUserKey> keys) {
        // The desktop and the drawer both show dots, so both are told.
        workspace.updateNotificationDots(keys);
        appsView.appsModel.updateNotificationDots(keys);
    }

    /** The feed page left of the first page, which a swipe there scrolls in. */
    public interface LauncherOverlay {
    }

    /** Takes the feed page's scroll. */
    public interface OverlayCallbacks {
        void onScrollChanged(float progress);
    }

    /** Moves the desktop with the feed page's scroll. */
    public class LayoutDirectionHelper implements OverlayCallbacks {
        @Override
        public void onScrollChanged(float progress) {
            // The progress goes to the workspace unchanged.
            workspace.onOverlayScrollChanged(progress);
        }
    }
}

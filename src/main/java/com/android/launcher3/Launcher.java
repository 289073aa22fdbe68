package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.dragndrop.DragLayer;

import java.util.ArrayList;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * The home screen activity: the desktop pages and the dock over the wallpaper, and the app
 * drawer, filled from the launcher's model. ProjektLauncher is the one the system starts.
 */
public abstract class Launcher extends LauncherStateHolder implements LauncherModel.Callbacks {

    public DragLayer dragLayer;
    public Workspace workspace;
    public Hotseat hotseat;
    public AllAppsContainerView appsView;
    public View scrimView;
    public LauncherStateManager stateManager;
    /** True until the model has bound the apps for the first time. */
    public boolean workspaceLoading = true;

    public LauncherAppState getLauncherAppState() {
        return LauncherAppState.getInstance(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LauncherAppState app = getLauncherAppState();
        app.launcher = this;
        deviceProfile = createDeviceProfile();
        setTheme(getThemeRes(WallpaperColorInfo.getInstance(this)));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        setupViews();
        app.getModel().initialize(this);
        app.getModel().startLoader();
    }

    private GridProfile createDeviceProfile() {
        Point smallest = new Point();
        Point largest = new Point();
        getWindowManager().getDefaultDisplay().getCurrentSizeRange(smallest, largest);
        GridSpec spec = new GridSpec(this);
        boolean landscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        return new GridProfile(this, spec, smallest, largest, spec.numColumns, spec.numRows,
                landscape, App.getPrefs().getBoolean("pages_enable_dock", true));
    }

    /** Finds the launcher's views and lays out the first page and the dock. */
    public void setupViews() {
        dragLayer = findViewById(R.id.drag_layer);
        workspace = findViewById(R.id.workspace);
        hotseat = findViewById(R.id.hotseat);
        appsView = findViewById(R.id.apps_view);
        scrimView = findViewById(R.id.scrim_view);
        stateManager = new LauncherStateManager(this);
        if (workspace.getChildCount() == 0) {
            workspace.addPage(deviceProfile.columns, deviceProfile.rows);
        }
        hotseat.setColumns(deviceProfile.columns);
    }

    /** The theme for the wallpaper's colours. */
    public int getThemeRes(WallpaperColorInfo wallpaperColorInfo) {
        return R.style.AppTheme;
    }

    @Override
    public void bindAllApplications(ArrayList<AppInfo> apps) {
        workspaceLoading = false;
        appsView.setApps(apps, deviceProfile.columns, this);
    }

    /** Starts the item's activity; false, with a message, if it can't be started. */
    public boolean startActivitySafely(View v, Intent intent, ItemInfo info) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public boolean isInState(InteractionType state) {
        return stateManager.state == state;
    }

    public boolean isLauncherStarted() {
        return isStarted();
    }

    public View getScrimView() {
        return scrimView;
    }

    /** Lays out the dock again for the current grid. */
    public void refreshDock() {
        hotseat.setColumns(deviceProfile.columns);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onLayoutChanged();
    }

    /** Called when the launcher's layout changed, after a configuration change. */
    public void onLayoutChanged() {
    }

    public abstract String getAppLaunchAnimation();

    public abstract boolean isDrawerTouchDisabled();

    public abstract void showLockDialog();

    public abstract boolean isSesameEnabled();

    public abstract boolean isHomeVisible();

    public abstract boolean isLockDialogShowing();

    /** Runs the launch now, or after the user unlocks the app if it is locked. */
    public abstract void runIfUnlocked(ComponentName name, Runnable runnable);

    public abstract boolean isDesktopLocked();
}

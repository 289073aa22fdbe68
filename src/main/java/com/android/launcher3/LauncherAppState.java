package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicInteger;

import projekt.launcher.App;

/** The launcher's process-wide state: its model, its icon cache and the running launcher. */
public final class LauncherAppState {

    private static LauncherAppState instance;

    public final Context context;
    public final IconCache iconCache;
    /** The home screen's database. */
    public final ModelDbHelper modelHelper;
    public final LauncherModel model;
    /** The running launcher activity, or null. */
    public Launcher launcher;
    /** Queues model updates, such as reloading a user's apps after the hidden apps changed. */
    public final CellIdUpdater cellIdUpdater;
    /** The device-wide icon metrics. */
    public final DeviceProfile deviceProfile;
    /** Set to -1 once an icon pack has finished loading. */
    public final AtomicInteger iconPackLoadingState = new AtomicInteger(-1);

    public LauncherAppState(Context context) {
        this.context = context;
        this.iconCache = new IconCache(context);
        this.modelHelper = new ModelDbHelper(context);
        // The model is built after iconCache and modelHelper, so they are set if it reads them
        // from this. The updater needs the model.
        this.model = new LauncherModel(this);
        this.cellIdUpdater = new CellIdUpdater(model);
        this.deviceProfile = new DeviceProfile(context);
    }

    /** The state of the context's application, created on first use. */
    public static synchronized LauncherAppState getInstance(Context context) {
        // The application context is kept rather than an activity's, so the state never holds an
        // activity.
        Context app = context.getApplicationContext();
        // A call with a different application context replaces the state, so only one state is
        // kept at a time.
        if (instance == null || instance.context != app) {
            instance = new LauncherAppState(app);
        }
        return instance;
    }

    /** The state of the running app (see {@link #getInstance(Context)}). */
    public static LauncherAppState getInstance() {
        // App.instance must already be set.
        return getInstance(App.instance);
    }

    /** The state if it was created already, else null. */
    public static synchronized LauncherAppState getInstanceNoCreate() {
        // This never creates a state; it returns null before the first getInstance.
        return instance;
    }

    /**
     * The home screen's grid: the running launcher's, or else one laid out for the context's
     * display as the launcher would (Launcher.createDeviceProfile).
     */
    public GridProfile getGridProfile(Context context) {
        // A launcher whose onCreate hasn't built its grid yet falls through to a fresh layout.
        if (launcher != null && launcher.deviceProfile != null) {
            return launcher.deviceProfile;
        }
        Point smallest = new Point();
        Point largest = new Point();
        context.getSystemService(WindowManager.class).getDefaultDisplay()
                .getCurrentSizeRange(smallest, largest);
        GridSpec spec = new GridSpec(context);
        boolean landscape = context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        return new GridProfile(context, spec, smallest, largest, spec.numColumns, spec.numRows,
                landscape, App.getPrefs().getBoolean("pages_enable_dock", true));
    }

    public LauncherModel getModel() {
        return model;
    }

    private IconPackRepository iconPackRepository;

    /** The icon pack engine, created on first use. */
    public synchronized IconPackRepository getIconPackRepository() {
        // Synchronized so that two threads can't create two repositories.
        if (iconPackRepository == null) {
            iconPackRepository = new IconPackRepository(context, iconCache);
        }
        return iconPackRepository;
    }

    /** The grid chosen for the device, whatever the orientation. */
    public GridSpec getInvariantDeviceProfile() {
        // Each call builds a new GridSpec; nothing is cached.
        return new GridSpec(context);
    }

    public DeviceProfile getDeviceProfile() {
        return deviceProfile;
    }

    /** The launcher's preferences. */
    public PreferenceState getPreferences() {
        return App.instance.getPreferences();
    }
}

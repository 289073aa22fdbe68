/*
 * Lifecycle overrides set or clear bits in a mask before delegating to the superclass, and
 * isStarted reads that mask. A UI event logger and a system bar controller are built lazily on
 * first use. Device profile and multi-window changes are sent to listener lists, walked from last
 * to first. Subclasses assign deviceProfile, which the logger and the profile listeners read.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.UUID;

import projekt.launcher.R;

/**
 * Base activity that tracks its lifecycle state and notifies device profile and multi-window listeners.
 */
public abstract class LauncherStateHolder extends ComponentActivity implements UiEventLogger.Delegate {

    /**
     * Each flag uses a separate bit of mLifeCycleFlag, so the flags can be set and cleared
     * independently.
     */
    private static final int FLAG_STARTED = 1;
    private static final int FLAG_RESUMED = 2;
    private static final int FLAG_USER_PAUSE = 4;

    /**
     * Unwraps at most one ContextWrapper level; if neither the context nor its base is a
     * LauncherStateHolder, the cast throws ClassCastException.
     */
    public static LauncherStateHolder fromContext(Context context) {
        if (context instanceof LauncherStateHolder) {
            return (LauncherStateHolder) context;
        }
        return (LauncherStateHolder) ((ContextWrapper) context).getBaseContext();
    }

    /**
     * Iterating backwards lets a listener remove itself during its callback without another
     * listener being skipped.
     */
    public final ArrayList<GridProfile.ProfileListener> onDeviceProfileChangeListeners = new ArrayList<>();
    public final ArrayList<Callback> multiWindowListeners = new ArrayList<>();
    public int mLifeCycleFlag;

    public GridProfile deviceProfile;

    public UiEventLogger userEventDispatcher;

    /** The launcher's model, for the activities that start apps from it (AppLaunchActivity). */
    public LauncherModel launcherModel;

    /**
     * Built once and cached. A uuid is read from the device prefs, or generated and saved on first
     * use, so it persists across launches. The logger class comes from a string resource.
     * deviceProfile must be set before the first call, because its isTransposed value is read.
     */
    public final UiEventLogger getUserEventDispatcher() {
        if (userEventDispatcher == null) {
            GridProfile deviceProfile = this.deviceProfile;
            SharedPreferences sharedPreferences = getSharedPreferences("projekt.launcher.device.prefs", 0);
            String uuid = sharedPreferences.getString("uuid", null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                sharedPreferences.edit().putString("uuid", uuid).apply();
            }
            UiEventLogger logger = AnimationConfig.instantiateFromResource(UiEventLogger.class, getApplicationContext(),
                    R.string.user_event_dispatcher_class);
            logger.delegate = this;
            logger.layoutMode = deviceProfile.isTransposed();
            logger.windowMode = isInMultiWindowMode();
            logger.uuid = uuid;
            logger.appResolver = AppResolver.newInstance(this);
            userEventDispatcher = logger;
        }
        return userEventDispatcher;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The incoming base context is wrapped by ContextUtils before the superclass attaches it.
        super.attachBaseContext(ContextUtils.wrap(newBase));
    }

    public final boolean isStarted() {
        return (mLifeCycleFlag & FLAG_STARTED) != 0;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    public SystemBarController windowHelper;

    /**
     * Created from the activity window on the first call and reused afterwards.
     */
    public final SystemBarController getWindowHelper() {
        if (windowHelper == null) {
            windowHelper = new SystemBarController(getWindow());
        }
        return windowHelper;
    }

    @Override
    public void addOnDeviceProfileChangeListener(GridProfile.ProfileListener listener) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode,
                                               Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        for (int i = multiWindowListeners.size() - 1; i >= 0; i--) {
            multiWindowListeners.get(i).onModeChanged();
        }
    }

    @Override
    public void onPause() {
        // The resumed bit is cleared before the superclass call, and the window helper state is
        // applied only after it.
        mLifeCycleFlag &= ~FLAG_RESUMED;
        super.onPause();
        getWindowHelper().applyState(4, 0);
    }

    @Override
    public void onResume() {
        // After a pause the user-pause bit is still set unless onUserLeaveHint ran in between.
        // Example: start then resume gives 1|2|4 = 7; a pause without a leave hint gives 5.
        mLifeCycleFlag |= FLAG_RESUMED | FLAG_USER_PAUSE;
        super.onResume();
    }

    @Override
    public void onStart() {
        mLifeCycleFlag |= FLAG_STARTED;
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stopping clears the started and user-pause bits; onPause has already cleared the resumed
        // bit, so 5 becomes 0.
        mLifeCycleFlag &= ~(FLAG_USER_PAUSE | FLAG_STARTED);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        mLifeCycleFlag &= ~FLAG_USER_PAUSE;
        super.onUserLeaveHint();
    }

    /**
     * Passes the current deviceProfile to each listener, starting with the last one registered.
     */
    public void notifyDeviceProfileChanged() {
        for (int i = onDeviceProfileChangeListeners.size() - 1; i >= 0; i--) {
            onDeviceProfileChangeListeners.get(i).onProfileChanged(deviceProfile);
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public View.AccessibilityDelegate getAccessibilityDelegate() {
        return null;
    }

    public interface Callback {

        void onModeChanged();
    }
}

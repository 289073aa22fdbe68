package projekt.launcher.launcherkey;

import com.android.launcher3.ILauncherKeyInterface;

/**
 * Stand-in for the licence-key app, another app that can't be had here: the binder its key
 * service answers {@code LauncherKeyService}'s bind with. It always refuses: it hands no key.
 * Nothing in the launcher creates it; a test that installs the key app binds it to the key app's
 * intent ({@code LauncherKeyConstants.ACTION_BIND} in {@code LauncherKeyConstants.PACKAGE_NAME}).
 */
public final class LauncherKeyApp extends ILauncherKeyInterface.Stub {

    @Override
    public String getLauncherKey() {
        return null;
    }
}

/*
 * Recreates the launcher, then calls afterRecentsChange on its root view cast to LauncherRootView.
 */
package projekt.launcher

import com.android.launcher3.LauncherRootView

internal fun refreshLauncher(launcher: ProjektLauncher) {
    launcher.recreate()
    (launcher.rootView as LauncherRootView).afterRecentsChange()
}

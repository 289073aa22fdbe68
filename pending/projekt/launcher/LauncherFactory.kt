/*
 * Builds a new LauncherSettings from the current application each time the factory is invoked.
 */
package projekt.launcher

import android.app.ActivityThread
import com.android.launcher3.LauncherSettings

internal object LauncherFactory : () -> LauncherSettings {
    override fun invoke(): LauncherSettings {
        return LauncherSettings(ActivityThread.currentApplication())
    }
}

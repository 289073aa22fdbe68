/*
 * Creates an IconScaleSettings bound to the current application whenever the factory is invoked.
 */
package projekt.launcher

import android.app.ActivityThread
import com.android.launcher3.IconScaleSettings

internal object AppContextFactory : () -> IconScaleSettings {
    override fun invoke(): IconScaleSettings {
        return IconScaleSettings(ActivityThread.currentApplication())
    }
}

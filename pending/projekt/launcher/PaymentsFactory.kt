/*
 * Builds a new PaymentsSettings from the current application each time the factory is invoked.
 */
package projekt.launcher

import android.app.ActivityThread
import com.android.launcher3.PaymentsSettings

internal object PaymentsFactory : () -> PaymentsSettings {
    override fun invoke(): PaymentsSettings {
        return PaymentsSettings(ActivityThread.currentApplication())
    }
}

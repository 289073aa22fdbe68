/*
 * Bridges a location task to a weather lookup: when invoked, it asks the view's weather provider
 * for weather at the task's location, and the view's weather callback gets the result.
 */
package projekt.launcher.views.smartspace

import android.location.Location

import com.android.launcher3.WeatherLocation
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Lambda

class LocationCallback(
    locationRequest: Task<Location>,
    val view: SmartspaceView,
) : Lambda<Unit>(1), Function1<Location, Unit> {
    val locationRequest: Task<Location> = locationRequest

    // Passes the last known location, if any, on to the weather provider.
    override fun invoke(it: Location): Unit {
        // Reads the task's result rather than the passed argument; a null result skips the
        // request.
        val location = locationRequest.result ?: return Unit
        view.weatherProvider.getWeather(
            WeatherLocation(location.latitude, location.longitude),
            view.weatherCallback,
        )
        return Unit
    }
}

package projekt.launcher.views.smartspace

import android.location.Location

import com.android.launcher3.ActionListener
import com.android.launcher3.Function1
import com.android.launcher3.Lambda
import com.android.launcher3.LatLng
import com.android.launcher3.LocationSource
import com.android.launcher3.Unit

/**
 * Acts as a one-argument callback that refreshes the view's weather from a location.
 */
class LocationCallback(
    locationRequest: ActionListener,
    val view: SmartspaceView,
) : Lambda(1), Function1<Location, Unit> {
    val locationRequest: LocationSource<Location> = locationRequest

    // Passes the last known location, if any, on to the weather provider.
    override fun invoke(it: Location): Unit {
        // The Location passed to invoke is ignored; lastLocation is read instead, and if it is
        // null the weather provider is not updated.
        val location = locationRequest.lastLocation ?: return Unit.INSTANCE
        view.weatherProvider.update(
            LatLng(location.latitude, location.longitude),
            view.options,
        )
        return Unit.INSTANCE
    }
}

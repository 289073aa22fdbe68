package com.android.launcher3;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import projekt.launcher.views.smartspace.LocationCallback;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * The smartspace's answer to its request for the last known location: the case of the
 * R8-merged {@code IconPackHost} (which stays in pending/) that the smartspace creates with tag
 * 10. With a location the weather is asked for there; without one, the current location is
 * asked for, and {@link LocationCallback} asks for the weather once it comes.
 */
public final class LastLocationListener implements OnCompleteListener<Location> {
    /**
     * Kept as given; onComplete reads only target.
     */
    public final int tag;
    public final Object target;

    public LastLocationListener(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<Location> request) {
        // target must be a SmartspaceView, or this cast throws ClassCastException.
        SmartspaceView smartspaceView = (SmartspaceView) this.target;
        // A failed request and a null result (no last location known) both fall through to the
        // current-location request.
        if (request.isSuccessful()) {
            Location location = request.getResult();
            if (location != null) {
                WeatherLocation geoPoint = new WeatherLocation(location.getLatitude(), location.getLongitude());
                smartspaceView.getWeatherProvider().getWeather(geoPoint, smartspaceView.getWeatherCallback());
                return;
            }
        }
        // No usable last location: request a current one instead
        CancellationTokenSource cancellationSource = new CancellationTokenSource();
        Task<Location> pendingRequest = smartspaceView.getLocationProvider().getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellationSource.getToken());
        LocationCallback locationCallback = new LocationCallback(pendingRequest, smartspaceView);
        // The success listener runs on the main thread, since it feeds a view.
        pendingRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD, locationCallback::invoke);
    }
}

/*
 * Connects to the location service through the base GMS client, which asks this class for the
 * descriptor, start action, minimum version and required features. The service's binder is turned
 * into a service interface here, and listener registrations are kept in three maps, each locked on
 * itself. Removing updates drops one registration and completes a task, while clearing empties
 * every map.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationServiceClient extends GmsClientBase {
    public final RegistrationMap activeListeners = new RegistrationMap();
    public final RegistrationMap requestHolders = new RegistrationMap();
    public final RegistrationMap pendingRequests = new RegistrationMap();

    public LocationServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ResultCallback resultCallback) {
        super(context, looper, 23, settings, callbacks, resultCallback);
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        // A binder from the same process yields its local implementation, which is used directly;
        // any other binder is wrapped in a proxy that calls through it.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return localInterface instanceof LocationManagerService
                ? (LocationManagerService) localInterface
                : new LocationServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return LocationFeatures.ALL;
    }

    /**
     * Finds the feature by name among those the connected service reports and needs a version at
     * least as high as requested. With the service at version 2, asking for 1 gives true and
     * asking for 3 gives false; no reported list or no name match gives false.
     */
    public final boolean isFeatureAvailable(Feature feature) {
        Feature[] available = getAvailableFeatures();
        if (available == null) {
            return false;
        }
        Feature match = null;
        for (Feature candidate : available) {
            if (feature.name.equals(candidate.name)) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            return false;
        }
        return match.getVersion() >= feature.getVersion();
    }

    /**
     * With no registration for the key the task gets false. Otherwise the holder is cleared and,
     * when asked to unregister, an operation-2 request goes out by the newer call if the feature
     * is available, else by the older one. True and the task are handed to the callback; without
     * unregistering, true is set at once.
     */
    public final void removeLocationUpdates(ListenerHolder.ListenerKey listenerKey, boolean unregisterFromService, TaskCompletionSource task) {
        synchronized (requestHolders) {
            ExecuteTask remove = (ExecuteTask) requestHolders.remove(listenerKey);
            if (remove == null) {
                task.setResult(Boolean.valueOf(false));
                return;
            }
            ListenerHolder holder = (ListenerHolder) remove.owner.listenerHolder;
            holder.clear();
            if (unregisterFromService) {
                if (isFeatureAvailable(LocationFeatures.LISTENER_REQUEST_UPDATES)) {
                    ((LocationManagerService) getService()).addLocationCallback(new ListenerUpdateRequest(2, null, remove, null, null, null), new TaskStatusCallback(Boolean.valueOf(true), task));
                } else {
                    ((LocationManagerService) getService()).removeCallback(new LocationRequestUpdate(2, null, null, remove, null, new ResultObserver(Boolean.valueOf(true), task), null));
                }
            } else {
                task.setResult(Boolean.valueOf(true));
            }
        }
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final void clearAllListeners() {
        System.currentTimeMillis();
        // Each map is locked and cleared in turn, so no two of these locks are ever held together.
        synchronized (activeListeners) {
            activeListeners.clear();
        }
        synchronized (requestHolders) {
            requestHolders.clear();
        }
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
    }
}

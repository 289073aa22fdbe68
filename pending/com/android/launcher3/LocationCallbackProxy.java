/*
 * Binder proxy for a location callback interface, handing the remote binder, its descriptor and 1
 * to the base proxy.
 */
package com.android.launcher3;

import android.os.IBinder;

public final class LocationCallbackProxy extends BaseBinderProxy implements LocationCallbackBinder {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback", 1);
    }

    @Override
    public final void onLocationAvailability() {
        throw null;
    }
}

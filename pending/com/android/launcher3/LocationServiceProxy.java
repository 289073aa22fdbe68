/*
 * Client-side binder proxy for a remote location manager service: each method packs its arguments
 * into a Parcel, in the order the remote side reads them, and sends it under a fixed transaction
 * code. Calls with no result hand the Parcel to the inherited sendTransaction, while
 * getLastLocation and requestCancelableLocation call transact directly with a reply Parcel,
 * rethrow any remote exception, then unmarshal the result. On those two paths the data Parcel is
 * recycled in finally and the reply once it has been read.
 */
package com.android.launcher3;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.common.api.internal.StatusCallback;

public final class LocationServiceProxy extends BinderProxyBase implements LocationManagerService {
    public LocationServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 1);
    }

    @Override
    public final void removeCallback(RemovalRequest removalRequest) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, removalRequest);
        sendTransaction(data, 59);
    }

    @Override
    public final void requestLocationUpdates(LocationUpdateTarget target, LocationRequest locationRequest, StatusCallback statusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, target);
        ParcelHelper.writeTypedObject(data, locationRequest);
        // Callbacks are written as binder objects rather than values, so the remote side can call
        // back into this process through them.
        data.writeStrongBinder(statusCallback);
        sendTransaction(data, 88);
    }

    @Override
    public final void addListener(ListenerRequest listenerRequest, ResultCallback resultCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, listenerRequest);
        data.writeStrongBinder(resultCallback);
        sendTransaction(data, 82);
    }

    @Override
    public final Location getLastLocation() {
        try {
            Parcel data = obtainData();
            Parcel reply = Parcel.obtain();
            try {
                // The call blocks until the remote side replies; readException rethrows an
                // exception that the service wrote into the reply.
                this.remote.transact(7, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                // On failure the reply is recycled before rethrowing, since the recycle after
                // reading is never reached on that path.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            Location location = (Location) ParcelHelper.createTypedObject(reply, Location.CREATOR);
            reply.recycle();
            return location;
        } catch (Throwable th) {
            // rethrow lets checked exceptions, such as the RemoteException that transact can
            // throw, escape a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final CancelToken requestCancelableLocation(SingleLocationRequest singleLocationRequest, ResultCallback resultCallback) {
        try {
            Parcel data = obtainData();
            ParcelHelper.writeTypedObject(data, singleLocationRequest);
            data.writeStrongBinder(resultCallback);
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(87, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            IBinder binder = reply.readStrongBinder();
            // Reads the stub's static field; the value itself is unused.
            int loadMarker = CancelToken.Stub.loadMarker;
            CancelToken token = null;
            if (binder != null) {
                // A binder from this same process returns its local implementation, which is used
                // directly; a remote binder is wrapped in a new CancelTokenProxy. A null binder
                // leaves the token null.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                if (localInterface instanceof CancelToken) {
                    token = (CancelToken) localInterface;
                } else {
                    token = new CancelTokenProxy(binder);
                }
            }
            reply.recycle();
            return token;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void addLocationCallback(LocationUpdateTarget target, StatusCallback statusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, target);
        data.writeStrongBinder(statusCallback);
        sendTransaction(data, 89);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

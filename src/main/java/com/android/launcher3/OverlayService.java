package com.android.launcher3;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The feed service's interface (launcherclient's ILauncherOverlay, which no registry serves): the
 * launcher attaches its window to it and hands it the scroll of a swipe from the first page.
 */
public interface OverlayService extends OverlayConnection {
    String DESCRIPTOR = "com.google.android.libraries.launcherclient.ILauncherOverlay";

    void startScroll() throws RemoteException;

    void onScroll(float progress) throws RemoteException;

    void endScroll() throws RemoteException;

    /**
     * Attaches the launcher's window: the options hold its "layout_params", the launcher's
     * "client_options" flags and the launcher's extras (such as "is_background_dark").
     */
    void windowAttached2(Bundle options, LauncherOverlayCallbackStub callback)
            throws RemoteException;

    void windowDetached(boolean changingConfigurations) throws RemoteException;

    /** The service's side in the service's own process. */
    abstract class Stub extends Binder implements OverlayService {
        public static int initMarker;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The launcher's side of a service in another process. */
        public static final class Proxy implements OverlayService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                try {
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            private static Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void startScroll() throws RemoteException {
                call(1, obtain());
            }

            @Override
            public void onScroll(float progress) throws RemoteException {
                Parcel data = obtain();
                data.writeFloat(progress);
                call(2, data);
            }

            @Override
            public void endScroll() throws RemoteException {
                call(3, obtain());
            }

            @Override
            public void windowAttached2(Bundle options, LauncherOverlayCallbackStub callback)
                    throws RemoteException {
                Parcel data = obtain();
                data.writeInt(1);
                options.writeToParcel(data, 0);
                data.writeStrongBinder(callback);
                call(14, data);
            }

            @Override
            public void windowDetached(boolean changingConfigurations) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(changingConfigurations ? 1 : 0);
                call(5, data);
            }

            @Override
            public void setEnabledState(int state) throws RemoteException {
                Parcel data = obtain();
                data.writeInt(state);
                call(16, data);
            }
        }
    }
}

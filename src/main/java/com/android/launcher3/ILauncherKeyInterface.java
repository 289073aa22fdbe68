package com.android.launcher3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The licence-key app's binder interface, as {@code LauncherKeyService} calls it: one call that
 * returns the key (in the form AIDL gives such an interface).
 */
public interface ILauncherKeyInterface extends IInterface {
    String DESCRIPTOR = "projekt.launcher.launcherkey.ILauncherKeyInterface";

    /** The key, or null when the app has none to give. */
    String getLauncherKey() throws RemoteException;

    /** The key app's side: answers the call over the binder. */
    abstract class Stub extends Binder implements ILauncherKeyInterface {
        /**
         * Both sides must use this code; a different one would fall through to Binder's default
         * handling.
         */
        static final int TRANSACTION_getLauncherKey = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object so a caller in the same process gets it directly, not through
            // a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code == TRANSACTION_getLauncherKey) {
                // Throws SecurityException when the caller's interface token differs from
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                String key = getLauncherKey();
                // The no-exception header must come before the string, because the proxy reads it
                // first with readException.
                reply.writeNoException();
                reply.writeString(key);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /** The launcher's side of a binder in another process. */
        public static class Proxy implements ILauncherKeyInterface {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getLauncherKey() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking call that waits for the reply.
                    remote.transact(TRANSACTION_getLauncherKey, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

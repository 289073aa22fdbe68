/*
 * A binder interface with one call, goToSleep. Stub reads incoming transactions and calls the
 * service's implementation. Proxy writes the interface token, sends the call and rethrows any
 * exception that the service reported.
 */
package projekt.launcher.gestures.sleep;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The sleep service's binder interface (as AIDL writes it): the launcher asks the service that
 * runs as root (PowerSleepService) to turn the screen off.
 */
public interface ISleepRootProcess extends IInterface {
    String DESCRIPTOR = "projekt.launcher.gestures.sleep.ISleepRootProcess";

    void goToSleep() throws RemoteException;

    /** The service's side. */
    abstract class Stub extends Binder implements ISleepRootProcess {
        /**
         * The only transaction code; Stub and Proxy must agree on it.
         */
        static final int TRANSACTION_goToSleep = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that a caller in the same process gets it
            // directly from queryLocalInterface.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code == TRANSACTION_goToSleep) {
                // Throws SecurityException when the parcel's token isn't DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                goToSleep();
                // Marks the reply as successful, so the proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            // Other codes get Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /** The caller's side, for a binder of another process. */
        public static class Proxy implements ISleepRootProcess {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void goToSleep() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous: it waits for the service's reply.
                    remote.transact(TRANSACTION_goToSleep, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

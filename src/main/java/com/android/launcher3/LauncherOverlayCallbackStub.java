/*
 * Binder stub that receives overlay callback transactions from a remote process and forwards them
 * as messages to the handler of the OverlayCallback subclass. Each transaction checks the
 * interface token, reads one value and returns true without writing a reply. Only the known codes
 * are handled here; every other code is left to Binder's default handling.
 */
package com.android.launcher3;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/*
  LauncherOverlayCallbackStub — binder stub for the overlay client callback interface.
  - transaction 1: reads a float and posts it as message 2, replacing any pending one
  - transaction 2: reads an int and posts it as message 4
 */
public abstract class LauncherOverlayCallbackStub extends Binder implements IInterface {
    public LauncherOverlayCallbackStub() {
        // Registers this object under the descriptor string, so a local query for that descriptor
        // returns this stub directly.
        attachInterface(this, "com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            parcel.enforceInterface("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
            float readFloat = parcel.readFloat();
            // The cast needs every concrete subclass to be an OverlayClient.OverlayCallback.
            OverlayClient.OverlayCallback callback = (OverlayClient.OverlayCallback) this;
            Handler handler = callback.handler;
            handler.removeMessages(2);
            // The float travels boxed in the message's obj field.
            Message.obtain(handler, 2, Float.valueOf(readFloat)).sendToTarget();
            return true;
        }
        if (i == 2) {
            parcel.enforceInterface("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
            int readInt = parcel.readInt();
            OverlayClient.OverlayCallback callback = (OverlayClient.OverlayCallback) this;
            Handler handler2 = callback.handler;
            // The int travels in arg1, with arg2 set to 0; earlier pending messages are kept.
            Message.obtain(handler2, 4, readInt, 0).sendToTarget();
            return true;
        }
        // This code is answered by writing the descriptor string into the reply.
        if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel2.writeString("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
        return true;
    }
}

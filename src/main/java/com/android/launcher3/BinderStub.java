/*
 * Base for a local Binder that serves as its own interface, leaving incoming calls to a method
 * that subclasses override.
 */
package com.android.launcher3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    /**
     * Returns false for every code unless a subclass handles it.
     */
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user transaction code are first offered to the framework
        if (i <= 16777215) {
            // Throws SecurityException when the caller's interface token does not match this
            // binder's descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        // Reached by user codes after their check and by framework codes the superclass did not
        // handle.
        return dispatchTransaction(i, parcel, parcel2);
    }

    public BinderStub(String str) {
        // Registers this object for the descriptor, so queryLocalInterface in the same process
        // returns it directly.
        attachInterface(this, str);
    }
}

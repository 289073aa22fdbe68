/*
 * Answers binder transactions for the ICertData descriptor: code 1 replies with the wrapped bytes
 * as a strong binder, code 2 replies with the certHash int, and any other code returns false as
 * unhandled.
 */
package com.android.launcher3;

import android.os.Parcel;
import com.google.android.gms.common.internal.BinderWrapper;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onTransact2(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }

            // Both handled codes cast this to CertData, so a subclass that is not a CertData
            // throws ClassCastException here.
            CertData certData = (CertData) this;
            reply.writeNoException();
            reply.writeInt(certData.certHash);
        } else {
            BinderWrapper wrapper = ((CertData) this).getWrappedBytes();
            reply.writeNoException();
            int marker = ParcelHelper.MARKER;
            reply.writeStrongBinder(wrapper);
        }

        return true;
    }
}

/*
 * Rebuilds an object from a SafeParcel-encoded Parcel by reading field headers until the end
 * position given by the object header. Field 1 becomes installStatusCode, field 2 becomes extraInt
 * and field 3 becomes the Intent. Any other field is skipped, and a field that is absent keeps its
 * default of 0 or null.
 */
package com.android.launcher3;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, resultCode holds the end position of the encoded object and bounds the
        // loop below.
        int resultCode = SafeParcelReader.validateObjectHeader(parcel);
        int installStatusCode = 0;
        Intent intent = null;
        int extraInt = 0;
        while (parcel.dataPosition() < resultCode) {
            int item = parcel.readInt();
            // The cast keeps the low 16 bits of the header, where SafeParcel stores the field id;
            // the full header is still passed to each reader.
            switch ((char) item) {
                case 1:
                    installStatusCode = SafeParcelReader.readInt(parcel, item);
                    break;
                case 2:
                    extraInt = SafeParcelReader.readInt(parcel, item);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, item, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, item);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position, so a field that overran the
        // object fails here.
        SafeParcelReader.ensureAtEnd(parcel, resultCode);
        return new GBs3H7Pw1EGdgXH5T9p3DtUSmJd(installStatusCode, extraInt, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GBs3H7Pw1EGdgXH5T9p3DtUSmJd[i];
    }
}

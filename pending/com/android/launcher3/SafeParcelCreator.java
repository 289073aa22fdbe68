/*
 * Reads a ResolveResponse from a Parcel laid out as a header followed by tagged fields. Each field
 * starts with an int whose low 16 bits, taken by the char cast, give the field id. The loop
 * dispatches on that id until it reaches the end position from the header. Fields absent from the
 * parcel keep their defaults of 0, null or false, and unknown ids are skipped so they do not stop
 * parsing.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        IBinder baseCallback = null;
        ConnectionStatus credentials = null;
        boolean initialNetworkRequest = false;
        boolean requestedNetworkChange = false;
        // dataPosition advances as each field is read, so the loop stops once the bytes covered by
        // the header are consumed.
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            switch ((char) fieldId) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    baseCallback = ParcelReader.readBinder(parcel, fieldId);
                    break;
                case 3:
                    credentials = ParcelReader.readParcelable(parcel, fieldId, ConnectionStatus.CREATOR);
                    break;
                case 4:
                    requestedNetworkChange = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 5:
                    initialNetworkRequest = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                default:
                    // Skipping the payload of an unknown field leaves the next readInt on the
                    // following field's header.
                    ParcelReader.skipField(parcel, fieldId);
                    break;
            }
        }
        // checkEnd runs after the loop to compare the final position with end.
        ParcelReader.checkEnd(parcel, end);
        // Id 4 fills requestedNetworkChange and id 5 fills initialNetworkRequest, and they are
        // passed to the constructor in that order.
        return new ResolveResponse(versionCode, baseCallback, credentials, requestedNetworkChange, initialNetworkRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveResponse[size];
    }
}

/*
 * Rebuilds a RequestUpdateData from a parcel by reading tagged fields until the end position that
 * QuickViewState.validateObjectHeader returns. Each header's field id chooses which local to fill,
 * and ids with no case are skipped. After the loop the parcel and end position go to
 * QuickViewState.getConversionKey, and the seven values are passed to the constructor in a fixed
 * order that differs from the id order.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ItemInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned int is the end position, and the loop keeps reading headers while
        // dataPosition is below it.
        int validateObjectHeader = QuickViewState.validateObjectHeader(parcel);
        RequestPayload payload = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder3 = null;
        String str = null;
        // Field 1 defaults to 1 when the parcel lacks it, and every other field stays null.
        int i = 1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the id, so a header of
            // 0x00040002 selects case 2.
            switch ((char) readHeader) {
                case 1:
                    i = QuickViewState.readInt(parcel, readHeader);
                    continue;
                case 2:
                    payload = QuickViewState.createParcelable(parcel, readHeader, RequestPayload.CREATOR);
                    continue;
                case 3:
                    iBinder = QuickViewState.readBinderWith(parcel, readHeader);
                    continue;
                case 4:
                    pendingIntent = QuickViewState.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    continue;
                case 5:
                    iBinder2 = QuickViewState.readBinderWith(parcel, readHeader);
                    continue;
                case 6:
                    iBinder3 = QuickViewState.readBinderWith(parcel, readHeader);
                    continue;
                case 8:
                    str = QuickViewState.readStyledString(parcel, readHeader);
                    continue;
                default:
                    // Ids with no case, including 7, are skipped here so the loop keeps advancing.
                    QuickViewState.skipUnexpectedVarInt(parcel, readHeader);
                    break;
            }
        }
        QuickViewState.getConversionKey(parcel, validateObjectHeader);
        return new RequestUpdateData(i, payload, iBinder, iBinder2, pendingIntent, iBinder3, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The new array has length i and its elements start as null.
        return new RequestUpdateData[i];
    }
}

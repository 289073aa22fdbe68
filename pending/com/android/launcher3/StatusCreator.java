/*
 * Parcelable creator that reads fields until the end offset returned by readHeader. A field whose
 * id is 1 becomes the Status, and other fields are skipped. If no such field appears, the
 * StatusResult wraps null.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
	@Override  // android.os.Parcelable$Creator
	public final Object createFromParcel(Parcel parcel0) {
		int v = ParcelFieldReader.readHeader(parcel0);
		Status status0 = null;
		while(parcel0.dataPosition() < v) {
			int v1 = parcel0.readInt();
			// The char cast keeps the low 16 bits of the tag as the field id.
			if(((char)v1) != 1) {
				ParcelFieldReader.skipUnknownField(parcel0, v1);
			}
			else {
				status0 = ParcelFieldReader.createParcelable(parcel0, v1, Status.CREATOR);
			}
		}
		ParcelFieldReader.ensureAtEnd(parcel0, v);
		return new StatusResult(status0);
	}

	@Override  // android.os.Parcelable$Creator
	public final Object[] newArray(int v) {
		return new StatusResult[v];
	}
}

/*
 * Parcelable wrapper that writes a version code and an ExtrasParcel in SafeParcel format. Reading
 * back goes through the static CREATOR.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableWrapperCreator();
    public final int versionCode;
    public final ExtrasParcel extras;

    public ParcelableWrapper(int versionCode, ExtrasParcel extras) {
        this.versionCode = versionCode;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel output, int flags) {
        // The header is opened before the fields and closed after them, because finishObjectHeader
        // uses the returned position to record the object's size. Field ids 1 and 2 label the two
        // values in the parcel.
        int header = SafeParcelWriter.beginObjectHeader(output, 20293);
        SafeParcelWriter.writeInt(output, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(output, 2, this.extras, flags);
        SafeParcelWriter.finishObjectHeader(output, header);
    }
}

/*
 * Immutable value holding a page index, two flags and an offset and length that can be written to
 * an Android Parcel. CREATOR is the Parcelable.Creator exposed for reading it back.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new WidgetParcelCreator();
    public final boolean clipped;
    public final int length;
    public final int offset;
    public final int pageIndex;
    public final boolean visible;

    /**
     * Arguments come as pageIndex, offset, length, clipped, visible, which is not the field order.
     */
    public ParcelableSettings(int i2, int i3, int i4, boolean z2, boolean z3) {
        this.pageIndex = i2;
        this.clipped = z2;
        this.visible = z3;
        this.offset = i3;
        this.length = i4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // The position returned here must go to finishObjectHeader after all fields; field ids 1
        // to 5 must stay stable for the reading side.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.pageIndex);
        ParcelWriter.writeBoolean(parcel, 2, this.clipped);
        ParcelWriter.writeBoolean(parcel, 3, this.visible);
        ParcelWriter.writeInt(parcel, 4, this.offset);
        ParcelWriter.writeInt(parcel, 5, this.length);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

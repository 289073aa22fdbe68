/*
 * A sparse array of Parcelables that writes itself to a Parcel as a count followed by key and
 * value pairs. Its CREATOR reads that same layout back into a new instance.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            SparseArray sparseArray = new ParcelableSparseArray();
            // Values are read with this class's loader, so their classes must be visible to it.
            ClassLoader classLoader = ParcelableSparseArray.class.getClassLoader();
            int readInt = parcel.readInt();
            for (int i = 0; i < readInt; i++) {
                // Each pair is read key first, then value; a written count of 2 gives two put
                // calls.
                sparseArray.put(parcel.readInt(), parcel.readParcelable(classLoader));
            }
            return sparseArray;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableSparseArray[size];
        }
    };

    @Override
    public final int describeContents() {
        // No file descriptors are reported among the contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int index = 0;
        int size = size();
        // The size comes first so that createFromParcel knows how many pairs to read. Each key
        // must be written before its value to match the reader.
        parcel.writeInt(size);
        while (index < size) {
            parcel.writeInt(keyAt(index));
            parcel.writeParcelable(valueAt(index), 0);
            index++;
        }
    }
}

/*
 * Rebuilds a ParcelableConfig from a parcel laid out as tagged fields. A leading header gives the
 * position where the object ends, and fields are read in a loop until that position. Each field
 * starts with an int header whose low 16 bits pick one of six fields; unknown ids are skipped.
 * Afterwards the position is moved to the end.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int[] firstIntArray = null;
        int[] secondIntArray = null;
        ConfigObject configObject = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so a header of 0x00080004
            // selects case 4.
            switch ((char) header) {
                case 1:
                    configObject = (ConfigObject) ParcelReader.readParcelable(parcel, header, ConfigObject.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    // A declared size of 0 gives a null array. Otherwise the position is moved to
                    // the field's start plus its declared size, so the next header is read from
                    // the field's end whatever createIntArray consumed.
                    if (size != 0) {
                        firstIntArray = parcel.createIntArray();
                        parcel.setDataPosition(size + position);
                    } else {
                        firstIntArray = null;
                    }
                    break;
                case 5:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    int size2 = ParcelReader.readSize(parcel, header);
                    int position2 = parcel.dataPosition();
                    if (size2 != 0) {
                        secondIntArray = parcel.createIntArray();
                        parcel.setDataPosition(size2 + position2);
                    } else {
                        secondIntArray = null;
                    }
                    break;
                // Fields with unknown ids are stepped over, so a parcel with extra fields still
                // decodes.
                default:
                    ParcelReader.skipUnknown(parcel, header);
                    break;
            }
        }
        ParcelReader.skipToEnd(parcel, end);
        // Fields absent from the parcel keep their defaults of null, false or 0.
        return new ParcelableConfig(configObject, firstFlag, secondFlag, firstIntArray, intValue, secondIntArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}

/*
 * Parcelable creator that rebuilds WidgetParcelData from a parcel written as tagged fields. It
 * reads fields until the end position of the object is reached and dispatches on each field id.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class WidgetParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the parcel position where this object's fields end, which bounds the loop below.
    int validatedParcel = ParcelFieldReader.readObjectEnd(parcel);
    int firstInt = 0;
    int secondInt = 0;
    int thirdInt = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    // Fields may come in any order; a repeated id overwrites the earlier value, and a missing
    // field keeps its 0 or false default.
    while (parcel.dataPosition() < validatedParcel) {
      int header = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      int fieldId = (char) header;
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              if (fieldId != 5) {
                // Ids other than 1 to 5 are skipped, so extra fields added later do not break
                // reading.
                ParcelFieldReader.skipField(parcel, header);
              } else {
                thirdInt = ParcelFieldReader.readInt(parcel, header);
              }
            } else {
              secondInt = ParcelFieldReader.readInt(parcel, header);
            }
          } else {
            secondFlag = ParcelFieldReader.readBoolean(parcel, header);
          }
        } else {
          firstFlag = ParcelFieldReader.readBoolean(parcel, header);
        }
      } else {
        firstInt = ParcelFieldReader.readInt(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the recorded end.
    ParcelFieldReader.checkEnd(parcel, validatedParcel);
    // Id 1 maps to the first int, 4 to the second, 5 to the third; ids 2 and 3 are the flags.
    return new WidgetParcelData(firstInt, secondInt, thirdInt, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int n) {
    return new WidgetParcelData[n];
  }
}

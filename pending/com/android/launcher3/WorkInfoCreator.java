/*
 * Rebuilds a WorkInfo from a Parcel. It reads a header that bounds the payload, then reads tagged
 * fields until the data position reaches that bound. Each field id picks which local to fill, and
 * a local keeps its default when its field is absent. After the loop the header is finished and
 * the collected values go to the constructor.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import androidx.work.WorkInfo;

public final class WorkInfoCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    // The returned value is the end position that bounds the field loop below.
    int _valueSize = ParcelReader.readHeader(in);
    int field;
    // Initialize an object with all of the default values, in case the data from the Parcel
    // does not include all of the fields.
    ListDefault listDefault = ListDefaults.DEFAULT;
    List f_outputItems = EmptyLists.EMPTY;
    String f_id = null;
    String f_workerClassName = null;
    String f_workerId = null;
    WorkInfo f_progress = null;
    int f_state = 0;
    int f_runAttemptCount = 0;
    int f_generation = 0;
    while ((in.dataPosition() < _valueSize)) {
      field = in.readInt();
      // The char cast keeps only the low 16 bits of the tag to select the field, while the full
      // tag is still passed to each reader.
      switch ((char) field) {
        case 0x0001:
        {
          f_state = ParcelReader.readIntField(in, field);
          break;
        }
        case 0x0002:
        {
          f_runAttemptCount = ParcelReader.readIntField(in, field);
          break;
        }
        case 0x0003:
        {
          f_id = ParcelReader.readStringField(in, field);
          break;
        }
        case 0x0004:
        {
          f_workerClassName = ParcelReader.readStringField(in, field);
          break;
        }
        case 0x0005:
        {
          f_generation = ParcelReader.readIntField(in, field);
          break;
        }
        case 0x0006:
        {
          f_workerId = ParcelReader.readStringField(in, field);
          break;
        }
        case 0x0007:
        {
          f_progress = ParcelReader.readParcelableField(in, field, WorkInfo.CREATOR);
          break;
        }
        case 0x0008:
        {
          f_outputItems = ParcelReader.readParcelableListField(in, field, ParcelableItem.CREATOR);
          break;
        }
        default:
        {
          // Any id outside 1 to 8 reaches this branch.
          ParcelReader.skipUnknownField(in, field);
          break;
        }
      }
    }
    ParcelReader.finishHeader(in, _valueSize);
    // The argument order differs from the id order: generation (id 5) comes after workerId (id 6),
    // and outputItems (id 8) comes before progress (id 7).
    return new WorkInfo(f_state, f_runAttemptCount, f_id, f_workerClassName, f_workerId, f_generation, f_outputItems, f_progress);
  }

  @Override
  public Object[] newArray(int size) {
    // Creates a typed array whose elements all start as null.
    return new WorkInfo[size];
  }
}

/*
 * Decodes and encodes ConnectionOptions as tagged fields inside one bounded block.
 * createFromParcel walks the fields until the block ends and dispatches on each field's id.
 * writeToParcel emits the same ids through SnapshotStateKt helpers, so the two sides must agree on
 * which id maps to which field. Fields missing from the parcel keep the defaults set before the
 * loop, and unknown ids are passed over.
 */
package com.android.launcher3;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import androidx.compose.runtime.SnapshotStateKt;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader consumes the outer header and returns the position where this block ends, so
        // the loop stops there rather than at the parcel's end.
        int end = ParcelReader.readHeader(parcel);
        int version = 0;
        int pid = 0;
        int uid = 0;
        String packageName = null;
        IBinder binder = null;
        // Absent fields keep these defaults: scopes and both item arrays start from the shared
        // ConnectionOptions arrays, and extras starts as an empty Bundle rather than null.
        Scope[] scopes = ConnectionOptions.defaultScopes;
        Bundle extras = new Bundle();
        Account account = null;
        ParcelableItem[] items = ConnectionOptions.defaultItems, extraItems = items;
        String tag = null;
        boolean enabled = false;
        int timeout = 0;
        boolean forced = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, while the full header still
            // goes to ParcelReader for the rest of its decoding.
            switch ((char)header) {
                case 1: {
                    version = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    pid = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    uid = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                }
                case 5: {
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 6: {
                    scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                }
                case 7: {
                    // A zero-size field means null extras. Otherwise the bundle is read, and the
                    // position is then set to the field start plus its declared size, so the next
                    // field begins in the right place even if readBundle consumed a different
                    // amount.
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (size == 0) {
                        extras = null;
                        break;
                    }

                    extras = parcel.readBundle();
                    parcel.setDataPosition(position + size);
                    break;
                }
                case 8: {
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                }
                case 10: {
                    items = ParcelReader.createTypedArray(parcel, header, ParcelableItem.CREATOR);
                    break;
                }
                case 11: {
                    extraItems = ParcelReader.createTypedArray(parcel, header, ParcelableItem.CREATOR);
                    break;
                }
                case 12: {
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 13: {
                    timeout = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 14: {
                    forced = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 15: {
                    tag = ParcelReader.readString(parcel, header);
                    break;
                }
                // Ids without a case go to skipUnknownField so decoding continues with the next
                // field. This includes 9, which the writer never emits.
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // The position is checked against the block end before the object is built.
        ParcelReader.assertEnd(parcel, end);
        return new ConnectionOptions(version, pid, uid, packageName, binder, scopes, extras,
                account, items, extraItems, enabled, timeout, forced, tag);
    }

    @Override
    public final Object[] newArray(int n) {
        // Typed array required by the Parcelable.Creator contract.
        return new ConnectionOptions[n];
    }

    public static void writeToParcel(ConnectionOptions options, Parcel parcel, int flags) {
        // Every field is written between this beginHeader and the closing finishHeader, which
        // bounds the block that readHeader reads back.
        int start = SnapshotStateKt.beginHeader(parcel, 20293);
        SnapshotStateKt.writeInt(parcel, 1, options.version);
        SnapshotStateKt.writeInt(parcel, 2, options.pid);
        SnapshotStateKt.writeInt(parcel, 3, options.uid);
        SnapshotStateKt.writeString(parcel, 4, options.packageName);
        SnapshotStateKt.writeIBinder(parcel, 5, options.binder);
        SnapshotStateKt.writeTypedArray(parcel, 6, options.scopes, flags);
        final Bundle extras = options.extras;
        // Field 7 is left out when extras is null, so a round trip turns null into the reader's
        // default empty Bundle. A non-null bundle gets its own header so the reader knows its
        // size.
        if (extras != null) {
            int bundleStart = SnapshotStateKt.beginHeader(parcel, 7);
            parcel.writeBundle(extras);
            SnapshotStateKt.finishHeader(parcel, bundleStart);
        }

        SnapshotStateKt.writeParcelable(parcel, 8, options.account, flags);
        SnapshotStateKt.writeTypedArray(parcel, 10, options.items, flags);
        SnapshotStateKt.writeTypedArray(parcel, 11, options.extraItems, flags);
        SnapshotStateKt.writeBoolean(parcel, 12, options.enabled);
        SnapshotStateKt.writeInt(parcel, 13, options.timeout);
        SnapshotStateKt.writeBoolean(parcel, 14, options.forced);
        SnapshotStateKt.writeString(parcel, 15, options.tag);
        SnapshotStateKt.finishHeader(parcel, start);
    }
}

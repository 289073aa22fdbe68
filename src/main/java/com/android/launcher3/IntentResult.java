/*
 * A Parcelable holding a type, a slot and an optional Intent. writeToParcel writes type and then
 * slot, followed by a 1 and the Intent, or a 0 when the Intent is null. The Parcel constructor
 * reads in the same order, so the two must change together.
 */
package com.android.launcher3;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult implements Parcelable {
    /**
     * CREATOR rebuilds instances through the Parcel constructor and allocates typed arrays.
     */
    public static final Parcelable.Creator<IntentResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new IntentResult(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new IntentResult[i];
        }
    };
    public final Intent intent;
    public final int slot;
    public final int type;

    public IntentResult(int type, int slot, Intent intent) {
        this.type = type;
        this.slot = slot;
        this.intent = intent;
    }

    public IntentResult(Parcel parcel) {
        this.type = parcel.readInt();
        this.slot = parcel.readInt();
        // A nonzero marker means an Intent follows. Zero yields null without reading further.
        this.intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeInt(this.slot);
        Intent intent = this.intent;
        if (intent != null) {
            parcel.writeInt(1);
            intent.writeToParcel(parcel, i);
            return;
        }
        parcel.writeInt(0);
    }
}

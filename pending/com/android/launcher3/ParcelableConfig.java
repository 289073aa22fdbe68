/*
 * Parcelable holder for a config descriptor, enabled and locked flags, a mode and two int arrays.
 * writeToParcel writes each field under its own numbered id, 1 to 6, inside one outer header.
 * CREATOR is the StateCreator used for this type.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new StateCreator();
    public final ConfigDescriptor config;
    public final boolean enabled;
    public final int[] extras;
    public final boolean locked;
    public final int mode;
    public final int[] values;

    public ParcelableConfig(ConfigDescriptor config, boolean enabled, boolean locked, int[] values, int mode, int[] extras) {
        this.config = config;
        this.enabled = enabled;
        this.locked = locked;
        this.values = values;
        this.mode = mode;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The outer header's position is kept so that finishHeader can close it once every field
        // has been written.
        int header = SupportUtils.beginHeader(out, 20293);
        SupportUtils.writeParcelable(out, 1, config, flags);
        SupportUtils.writeBoolean(out, 2, enabled);
        SupportUtils.writeBoolean(out, 3, locked);
        // A null array writes nothing, so field 4 is missing from the parcel rather than written
        // as empty. Extras, field 6, follow the same rule.
        if (values != null) {
            int header2 = SupportUtils.beginHeader(out, 4);
            out.writeIntArray(values);
            SupportUtils.finishHeader(out, header2);
        }
        SupportUtils.writeInt(out, 5, mode);
        if (extras != null) {
            int header3 = SupportUtils.beginHeader(out, 6);
            out.writeIntArray(extras);
            SupportUtils.finishHeader(out, header3);
        }
        SupportUtils.finishHeader(out, header);
    }
}

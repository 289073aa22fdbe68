/*
 * A parcelable request record that holds a user id, two binder tokens, a PendingIntent, a calling
 * package and a feature tag. writeToParcel serializes all six fields as numbered entries inside
 * one object header. CREATOR supplies the Parcelable.Creator that Android uses to rebuild
 * instances.
 */
package com.android.launcher3;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotStateKt;

public final class ClientRequest extends ParcelableBase {
    public ClientRequest(int userId, IBinder callerToken, IBinder callbackToken, PendingIntent pendingIntent, String callingPackage, String featureTag) {
        this.userId = userId;
        this.callerToken = callerToken;
        this.callbackToken = callbackToken;
        this.pendingIntent = pendingIntent;
        // The calling package is kept only below API level 30. From API 30 on it is stored as
        // null, so writeToParcel writes a null string for field 5.
        this.callingPackage = Build.VERSION.SDK_INT < 30 ? callingPackage : null;
        this.featureTag = featureTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here must be closed by endObjectHeader after the last field. Field ids
        // 1 to 6 tag each value, so renumbering them changes the serialized layout.
        int header = SnapshotStateKt.beginObjectHeader(parcel, 20293);
        SnapshotStateKt.writeInt(parcel, 1, this.userId);
        SnapshotStateKt.writeBinder(parcel, 2, this.callerToken);
        SnapshotStateKt.writeBinder(parcel, 3, this.callbackToken);
        SnapshotStateKt.writeParcelable(parcel, 4, this.pendingIntent, flags);
        SnapshotStateKt.writeString(parcel, 5, this.callingPackage);
        SnapshotStateKt.writeString(parcel, 6, this.featureTag);
        SnapshotStateKt.endObjectHeader(parcel, header);
    }

    public final String callingPackage;
    public final IBinder callbackToken;
    public final PendingIntent pendingIntent;
    public final String featureTag;
    public final IBinder callerToken;
    public final int userId;
    public static final Parcelable.Creator<ClientRequest> CREATOR;

    static {
        CREATOR = new ClientRequestCreator();
    }
}

/*
 * Parcelable result carrying a version code, a status code and an optional resolution Intent.
 * getStatus maps the status code to a Status, and writeToParcel writes the three fields as
 * numbered entries between beginObjectHeader and finishObjectHeader.
 */
package com.android.launcher3;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends AbstractResultParcelable implements ResultWithStatus {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new IntentInfoCreator();
    public final int versionCode;
    public final int statusCode;
    public final Intent resolution;

    /**
     * Defaults to version 2, status 0 (success) and no resolution.
     */
    public ResolutionResult() {
        this(2, 0, (Intent) null);
    }

    public ResolutionResult(int versionCode, int statusCode, Intent resolution) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        // Only 0 counts as success; any other code, for example 8, yields RESULT_INTERNAL_ERROR.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be handed to finishObjectHeader after every field is written,
        // so all field writes stay between the two calls.
        int headerPosition = StaticHelpers.beginObjectHeader(dest, 20293);
        StaticHelpers.writeInt(dest, 1, versionCode);
        StaticHelpers.writeInt(dest, 2, statusCode);
        StaticHelpers.writeParcelable(dest, 3, resolution, flags);
        StaticHelpers.finishObjectHeader(dest, headerPosition);
    }
}

/*
 * Answers incoming binder calls for the sign-in callbacks interface named in the constructor. Each
 * accepted transaction code reads its parcelable arguments in a fixed order. Codes 3, 4, 6, 7, 8
 * and 9 are handled, and only code 8 acts on its data by posting it to the client's handler. The
 * cast in that branch requires the concrete object to be a SignInClient.
 */
package com.android.launcher3;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super(0, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 3:
                // Arguments are read in the order the caller wrote them, so the request must be
                // read before the result.
                ResolveAccountRequest resolveAccountRequest = (ResolveAccountRequest) ParcelUtils.readParcelable(parcel, ResolveAccountRequest.CREATOR);
                ResolutionResult resolutionResult = (ResolutionResult) ParcelUtils.readParcelable(parcel, ResolutionResult.CREATOR);
                ParcelUtils.skipRemaining(parcel);
                break;
            case 4:
            // Codes 4 and 6 share a layout of a single Status.
            case 6:
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.skipRemaining(parcel);
                break;
            case 7:
                // The status precedes the account in the parcel.
                Status accountStatus = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtils.skipRemaining(parcel);
                break;
            case 8:
                AuthResultRecord authResultRecord = (AuthResultRecord) ParcelUtils.readParcelable(parcel, AuthResultRecord.CREATOR);
                ParcelUtils.skipRemaining(parcel);
                // Hand the result over to the client's handler thread.
                SignInClient signInClient = (SignInClient) this;
                SignInResultRunnable resultRunnable = new SignInResultRunnable(signInClient, 1, authResultRecord);
                // Posting moves the result off the binder thread onto the thread behind the
                // client's handler.
                signInClient.handler.post(resultRunnable);
                break;
            case 9:
                SaveStateRequest saveStateRequest = (SaveStateRequest) ParcelUtils.readParcelable(parcel, SaveStateRequest.CREATOR);
                ParcelUtils.skipRemaining(parcel);
                break;
            // Unknown codes return false without writing to reply.
            default:
                return false;
        }
        // Every handled code reaches this point, writing the no-exception marker and returning
        // true.
        reply.writeNoException();
        return true;
    }
}

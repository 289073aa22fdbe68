/*
 * Binder interface whose one method delivers a CallbackRequest with its CallbackResult.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface ResultCallbackInterface extends IInterface {
    void notifyCallback(CallbackRequest request, CallbackResult result);
}

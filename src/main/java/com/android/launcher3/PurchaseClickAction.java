/*
 * Click handler that reads a persisted attempt counter from App's preferences. On the first two
 * attempts it launches the billing flow for the held activity; after that it runs the fallback
 * action instead. It then increments the stored counter and runs onClicked.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.payments.BillingManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PurchaseClickAction extends Lambda implements Function0 {

    public final Function0<Unit> fallbackAction;
    public final Activity activity;
    public final Function0<Unit> onClicked;

    public PurchaseClickAction(Function0<Unit> fallbackAction, Activity activity, Function0<Unit> onClicked) {
        super(0);
        this.fallbackAction = fallbackAction;
        this.activity = activity;
        this.onClicked = onClicked;
    }

    @Override
    public final Object invoke() {
        HashSet hashSet = App.sharedSet;
        int attempts = App.getPrefs().getInt("purchase_attempts", 0);
        // After more than one attempt the billing flow is no longer launched.
        if (attempts > 1) {
            this.fallbackAction.invoke();
        } else {
            BillingManager billingManager = App.paymentManager;
            if (billingManager != null) {
                billingManager.launchBillingFlow(this.activity);
            } else {
                // An uninitialized paymentManager throws here, which skips both the counter update
                // and onClicked.
                Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
                throw null;
            }
        }
        // The counter increments after either branch. For example, a stored 2 runs the fallback
        // and writes 3. apply() saves asynchronously.
        SharedPreferences.Editor edit = App.getPrefs().edit();
        edit.putInt("purchase_attempts", attempts + 1);
        edit.apply();
        this.onClicked.invoke();
        return Unit.INSTANCE;
    }
}

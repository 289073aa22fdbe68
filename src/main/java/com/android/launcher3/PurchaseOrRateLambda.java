/*
 * Click action: when neither the paid nor the installed state is set, it opens the store listing
 * for this package if rating is allowed; otherwise it asks the global BillingManager to query
 * purchases when ready. Whenever it does not throw, it ends by setting the shared result state to
 * false.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import projekt.launcher.App;
import projekt.launcher.payments.BillingManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PurchaseOrRateLambda extends Lambda implements Function0 {
	public final Context context;
	public final State<Boolean> isPaid;
	public final State<Boolean> isInstalled;
	public final State<Boolean> canRate;
	public final MutableState<Boolean> result;

	public PurchaseOrRateLambda(
			Context context,
			State<Boolean> isPaid,
			State<Boolean> isInstalled,
			State<Boolean> canRate,
			MutableState<Boolean> result) {
		super(0);
		this.context = context;
		this.isPaid = isPaid;
		this.isInstalled = isInstalled;
		this.canRate = canRate;
		this.result = result;
	}

	@Override
	public final Object invoke() {
		if (!PurchaseUtils.isPaid(isPaid) && !PurchaseUtils.isInstalled(isInstalled)) {
			if (PurchaseUtils.canRate(canRate)) {
				Context context = this.context;
				Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				context.startActivity(new Intent("android.intent.action.VIEW", uri));
			}
		} else {
			BillingManager billingManager = App.paymentManager;
			// If App.paymentManager has not been set yet, this throws before any query, and result
			// stays unchanged.
			if (billingManager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
				throw null;
			}
			billingManager.queryPurchasesWhenReady();
		}
		Boolean falseValue = Boolean.FALSE;
		result.setValue(falseValue);
		return Unit.INSTANCE;
	}
}

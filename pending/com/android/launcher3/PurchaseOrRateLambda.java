package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import projekt.launcher.App;
import projekt.launcher.payments.BillingManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PurchaseOrRateLambda extends Lambda implements Function0 {
	public final Context context;
	public final IconListState<Boolean> isPaid;
	public final IconListState<Boolean> isInstalled;
	public final IconListState<Boolean> canRate;
	public final MutableStateHolder<Boolean> result;

	public PurchaseOrRateLambda(
			Context context,
			IconListState<Boolean> isPaid,
			IconListState<Boolean> isInstalled,
			IconListState<Boolean> canRate,
			MutableStateHolder<Boolean> result) {
		super(0);
		this.context = context;
		this.isPaid = isPaid;
		this.isInstalled = isInstalled;
		this.canRate = canRate;
		this.result = result;
	}

	@Override
	public final Object invoke() {
		// The store page is opened only when the item is neither paid nor installed and rating is
		// allowed. Otherwise purchases are queried.
		if (!PurchaseUtils.isPaid(isPaid) && !PurchaseUtils.isInstalled(isInstalled)) {
			if (PurchaseUtils.canRate(canRate)) {
				Context context = this.context;
				Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				context.startActivity(new Intent("android.intent.action.VIEW", uri));
			}
		} else {
			BillingManager billingManager = App.paymentManager;
			// paymentManager must be set before this runs, or an uninitialized-property exception
			// is thrown.
			if (billingManager == null) {
				KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentManager");
				throw null;
			}
			billingManager.queryPurchasesWhenReady();
		}
		// result is set to false on every path that returns normally.
		Boolean falseValue = Boolean.FALSE;
		result.setValue(falseValue);
		return Unit.INSTANCE;
	}
}

/*
 * Compose content lambda: unless the caller's flags allow skipping, it emits one node made by
 * PurchaseActions.Billing.endConnection, reads density, activity and billing state from
 * composition locals, provides them under PurchaseActions.Billing keys, runs the remembered
 * content, and then calls the wrapped ButtonScope function with Scope.INSTANCE. The constructor's
 * changed bits feed the flags that are passed down.
 */
package com.android.launcher3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.unit.DensityKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidedValue;
import com.google.android.gms.common.api.Scope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ComposableContentLambda3 extends Lambda implements Function2 {
	/**
	 * Caller's content, invoked last with Scope.INSTANCE as its receiver.
	 */
	public final Function3<ButtonScope, Composer, Integer, Unit> function;
	/**
	 * Caller's changed bits; only bits 16 to 18 reach i1, through the shift by 6 and the mask
	 * 0x1c00.
	 */
	public final int changed;

	public ComposableContentLambda3(Function3<? super ButtonScope, ? super Composer, ? super Integer, Unit> p,
			int i) {
		super(2);
		function = (Function3<ButtonScope, Composer, Integer, Unit>) p;
		changed = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		Composer composer = (Composer) o;
		// Masked bits equal to 2 and a composer able to skip make the whole body skip, so no node
		// or locals are emitted.
		if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ComposableSingletons.ComposableSingletonsLambda singleton = ComposableSingletons.lambda;
			ButtonLambdas.ButtonLambda buttonLambda = ButtonLambdas.buttonLambda;
			TextStyle bodyStyle = Theme.Typography.bodyStyle;
			// Example: changed = 0x10000 gives 0x400 | 0x1b0, so i1 = 0x5b0.
			int i1 = changed >> 6 & 0x1c00 | 0x1b0;
			composer.startReplaceableGroup(693286680);
			Modifier.Companion modifier = Modifier.Companion.modifier;
			ProvidedValue provided = CompositionLocalKt.provides(buttonLambda, bodyStyle, composer);
			composer.startReplaceableGroup(-1323940314);
			Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
			ActivityValue activity = (ActivityValue) composer.consume(CompositionLocals.LocalActivity);
			BillingState billingState = (BillingState) composer.consume(CompositionLocals.LocalBillingState);
			PurchaseActions.billing.getClass();
			EndConnectionLambda endConnection = PurchaseActions.Billing.endConnection;
			ComposableLambda2 content = SnapshotStateKt.rememberComposableLambda(modifier);
			int i = (i1 << 3 & 0x70) << 9 & 0x1c00 | 6;
			// The node can only be emitted into a composer backed by the expected applier
			if (!(composer.getApplier() instanceof Applier)) {
				Strings.throwInvalidApplier();
				throw null;
			}
			composer.startNode();
			// A first composition creates the node with endConnection, while a recomposition
			// reuses the node already in place.
			if (composer.getInserting()) {
				composer.createNode(endConnection);
			} else {
				composer.useNode();
			}
			composer.endNode();
			// These run after the node group closes, and each binds one consumed or provided value
			// under a Billing key.
			SnapshotStateKt.provideLocal(composer, provided, PurchaseActions.Billing.bodyStyle);
			SnapshotStateKt.provideLocal(composer, density, PurchaseActions.Billing.queryPurchasesWhenReady);
			SnapshotStateKt.provideLocal(composer, activity, PurchaseActions.Billing.launchBillingFlow);
			content.invoke(StringUtils.wrap(composer, billingState,
					PurchaseActions.Billing.processPurchases, composer), composer, i >> 3 & 0x70);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-678309503);
			if ((i >> 9 & 0xe & 0xb) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				Scope scope = Scope.INSTANCE;
				// With i1 = 0x5b0, i1 >> 6 is 0x16, masked to 0x10, so function receives 0x16.
				Integer integer = i1 >> 6 & 0x70 | 6;
				function.invoke(scope, composer, integer);
			}
			DensityKt.endRestartGroup(composer);
		}
		return Unit.INSTANCE;
	}
}

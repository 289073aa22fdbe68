/*
 * Waits for the billing client to finish connecting and runs a stored callback only when setup
 * succeeds. In practice that callback is a ProductQueryLambda, so a successful connection starts
 * the product-details query.
 */
package projekt.launcher.payments;

import com.android.launcher3.Strings;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BillingSetupListener implements BillingClientStateListener {
    /**
     * The callback is set once in the constructor and is invoked at most once per successful setup
     * report.
     */
    public final Function0<Unit> callback;

    public BillingSetupListener(ProductQueryLambda productQueryLambda) {
        callback = productQueryLambda;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, Strings.get(-272489958174L));
        // Response code 0 is the billing library's OK code; any other result is ignored, so the
        // product query never runs after a failed setup.
        if (billingResult.getResponseCode() == 0) {
            callback.invoke();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}

package projekt.launcher.payments;

import com.android.launcher3.BillingOutcome;
import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.StringDecoder;
import com.android.billingclient.api.BillingClientStateListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs the product query once the billing connection is set up.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final Function0<Unit> callback;

    public BillingSetupListener(ProductQueryLambda productQueryLambda) {
        callback = productQueryLambda;
    }

    @Override
    public final void onBillingSetupFinished(BillingOutcome billingResult) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, StringDecoder.decode(-272489958174L));
        // Only response code 0 starts the query; any other code, and a disconnect, do nothing, so
        // no result is delivered in those cases.
        if (billingResult.responseCode == 0) {
            callback.invoke();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}

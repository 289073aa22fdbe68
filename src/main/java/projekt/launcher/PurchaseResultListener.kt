/*
 * Billing client connection listener that asks the payment manager to query purchases once setup
 * succeeds and ignores disconnects.
 */
package projekt.launcher

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class PurchaseResultListener : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        // No-op
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Any response code other than OK skips the purchase query without reporting it.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            App.paymentManager.queryPurchasesWhenReady()
        }
    }
}

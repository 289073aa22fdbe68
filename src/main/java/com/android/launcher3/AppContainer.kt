package com.android.launcher3

import android.content.SharedPreferences
import projekt.launcher.App

/** What the purchase check ([PurchaseCallback]) reaches through `App.appContainer`. */
class AppContainer {
    /** The payments' component. */
    val component = Component()
}

/** The purchase check's component: where it keeps its results and reports a failed request. */
class Component {
    /**
     * The preferences the purchase check writes: the app's ([App.prefs]), where
     * `BillingManager.processPurchases` reads the stored order-id hash back.
     */
    fun getPreferences(): SharedPreferences = App.prefs

    /**
     * A purchase-check request failed (no answer, or an unsuccessful one). The first commit says
     * no more of it than this call; the outcome itself goes to `BillingManager.handlePurchaseState`.
     */
    fun onRequestFailed() {
    }
}

/*
 * Suspending block that turns the billing queryPurchasesWhenReady setting into a flow and passes
 * each emitted value to OnCreateCoroutineCollector.
 */
package projekt.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.android.launcher3.asFlow
import kotlinx.coroutines.CoroutineScope

class OnCreateCoroutine(private val lifecycleOwner: LifecycleOwner) : suspend (CoroutineScope) -> Unit {
    /**
     * collect keeps invoke suspended until the flow completes or the caller's coroutine is
     * cancelled, so nothing after it would run earlier.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        App.productIds
        // Collect the setting's changes only while the owner is at least CREATED
        App.settings.billing.queryPurchasesWhenReady.asFlow()
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .collect(OnCreateCoroutineCollector)
    }
}

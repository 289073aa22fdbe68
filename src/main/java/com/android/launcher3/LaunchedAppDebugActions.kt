package com.android.launcher3

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.R

// The parts of the suggestion stats screen (LaunchedAppDebugScreenKt) that its file names and no
// file of the first commit holds: the loading of the report, its share button, and the scroll of
// the report text.

/** The share button's content. */
object ChartDefaults {
    /**
     * The field is exposed as a plain static field so Java callers can read it.
     */
    @JvmField
    val DefaultStyle: @Composable () -> Unit = {
        Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.suggestions_stats_share))
    }
}

/** The share button's click: the report goes out as a zip (StatsShareAction), off the main thread. */
class ChartDrawer(private val report: HitRateReport, private val context: Context) : () -> Unit {
    override fun invoke() {
        // The first commit's coroutine bodies are Java SuspendLambdas: started as the lambdas
        // they are.
        @Suppress("UNCHECKED_CAST")
        val share = StatsShareAction(context, report, null) as suspend CoroutineScope.() -> Unit
        // IO keeps the zip work off the main thread. On viewModelScope the share stops if the
        // report's view model is cleared.
        report.viewModelScope.launch(Dispatchers.IO, block = share)
    }
}

/** Computes the report from the launch log (CalculateHitRateCoroutine); loading then ends. */
class LoadStateEffect(private val report: HitRateReport, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is unchecked, so CalculateHitRateCoroutine must really be a suspend
        // CoroutineScope.() -> Unit.
        @Suppress("UNCHECKED_CAST")
        val calculate = CalculateHitRateCoroutine(report, null) as suspend CoroutineScope.() -> Unit
        // withContext suspends until the calculation returns, so loading ends only after the
        // report is computed.
        withContext(Dispatchers.IO, calculate)
        // This is set on the caller's dispatcher after IO work returns, not on IO.
        report.enabled.value = false
    }
}

/** Keeps the end of the report in sight as rows are added. */
class ScrollEffect(private val scrollState: ScrollState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This jumps to the end as measured now, without animation; a maxValue that grows later
        // needs another run.
        scrollState.scrollTo(scrollState.maxValue)
    }
}

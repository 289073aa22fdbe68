package com.android.launcher3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * One collector's entry in ThemeCenter.monetListeners: it tells the collector's producer scope
 * when the monet colours change, and follows the monet instance until that scope closes.
 */
class MonetColorsUpdater(private val scope: ProducerScope<Unit>) {
    init {
        scope.launch { ThemeSettingsState.getInstance().colorChanges.collect { notifyColorsChanged() } }
    }

    /** Sends one change signal to the collector. */
    fun notifyColorsChanged() {
        scope.trySend(Unit)
    }
}

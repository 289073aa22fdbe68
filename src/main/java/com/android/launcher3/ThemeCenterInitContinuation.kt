package com.android.launcher3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import projekt.launcher.App

/**
 * Refreshes the Monet colors whenever one of the three scheme flows emits,
 * as long as the given lifecycle is at least CREATED.
 */
suspend fun ThemeCenter.themeCenterInit(lifecycleOwner: LifecycleOwner) {
    // Any emission from any of the three flows triggers a refresh, with no deduplication.
    // Collection stops below CREATED and restarts above it, and this call suspends until its
    // coroutine is cancelled.
    merge(
        App.getThemeSettings().colorSource.asFlow(),
        App.getThemeSettings().accentSetting.asFlow(),
        App.getThemeSettings().wallpaperSetting.asFlow(),
    ).flowWithLifecycle(
        lifecycle = lifecycleOwner.lifecycle,
        minActiveState = Lifecycle.State.CREATED,
    ).collect(FlowCollector {
        // The emitted value is ignored, so every refresh does the same full update.
        ThemeCenter.updateMonetCompat()
    })
}

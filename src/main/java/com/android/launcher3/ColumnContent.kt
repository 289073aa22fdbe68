package com.android.launcher3

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The update step of a Column node that Java code emits by hand. */
object ColumnContent {
    /**
     * Sets the node's measure policy, density, layout direction and view configuration, each
     * through its own composer and setter, turns node reuse back on (the caller turned it off
     * before updating the node) and returns the composer for the node's modifier update.
     */
    @JvmStatic
    fun <T> create(
        policyComposer: Composer,
        measurePolicy: MeasurePolicy,
        setMeasurePolicy: T.(MeasurePolicy) -> Unit,
        densityComposer: Composer,
        density: Density,
        setDensity: T.(Density) -> Unit,
        layoutDirectionComposer: Composer,
        layoutDirection: LayoutDirection,
        setLayoutDirection: T.(LayoutDirection) -> Unit,
        viewConfigurationComposer: Composer,
        viewConfiguration: ViewConfiguration,
        setViewConfiguration: T.(ViewConfiguration) -> Unit,
        reuseComposer: Composer,
    ): Composer {
        // Each property goes through its own composer, so its setter runs only when that value is
        // new or changed.
        ComposeSupport.setProperty(policyComposer, measurePolicy, setMeasurePolicy)
        ComposeSupport.setProperty(densityComposer, density, setDensity)
        ComposeSupport.setProperty(layoutDirectionComposer, layoutDirection, setLayoutDirection)
        ComposeSupport.setProperty(viewConfigurationComposer, viewConfiguration, setViewConfiguration)
        // Reuse is turned back on only after all four properties are set. The same composer is
        // then returned for the modifier step.
        reuseComposer.enableReusing()
        return reuseComposer
    }
}

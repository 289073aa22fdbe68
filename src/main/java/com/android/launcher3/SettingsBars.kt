package com.android.launcher3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Material 3's top app bar, scaffold and divider for the settings screens' Java code, with the same
 * parameters in the same order; colours are passed as their raw values and the floating button's
 * place as the number the first commit uses (Java can't name Compose's value classes).
 */
object SettingsBars {
    /** Material 3's TopAppBar. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
    ) {
        // Only these four parameters are passed on. The bar's colours, insets and scroll behaviour
        // stay at Material's defaults.
        androidx.compose.material3.TopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
        )
    }

    /**
     * Material 3's Scaffold; [floatingActionButtonPosition] is 0 for the centre and 1 for the end,
     * the numbers of the Material 3 version the first commit was built with.
     */
    @JvmStatic
    @JvmName("Scaffold")
    @Composable
    fun Scaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        snackbarHost: @Composable () -> Unit = {},
        floatingActionButton: @Composable () -> Unit = {},
        floatingActionButtonPosition: Int = 1,
        containerColor: Color = MaterialTheme.colorScheme.background,
        contentColor: Color = contentColorFor(containerColor),
        contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // Any position other than 0 puts the button at the end, including the default 1.
        // contentColor's default is worked out from the containerColor actually passed, so a
        // custom container gets a matching content colour. The defaults are read during
        // composition, so they follow the current theme.
        androidx.compose.material3.Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = snackbarHost,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition =
                if (floatingActionButtonPosition == 0) FabPosition.Center else FabPosition.End,
            containerColor = containerColor,
            contentColor = contentColor,
            contentWindowInsets = contentWindowInsets,
            content = content,
        )
    }

    /** Material 3's divider line (HorizontalDivider). */
    @JvmStatic
    @JvmName("Divider")
    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = DividerDefaults.Thickness,
        color: Color = DividerDefaults.color,
    ) {
        // Arguments are positional, in HorizontalDivider's order: modifier, thickness, colour.
        HorizontalDivider(modifier, thickness, color)
    }
}

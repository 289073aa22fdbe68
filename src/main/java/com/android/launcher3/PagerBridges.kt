package com.android.launcher3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The tab row, tabs and horizontal pager of Material 3 and Compose foundation for Java code
 * (PagerScreenKt), with the first commit's parameters in the same order; colours are passed as
 * their raw values (Java can't name Compose's value classes).
 */
object PagerBridges {
    /** The system bars' top inset as padding: the tab row sits below the status bar. */
    @JvmStatic
    @Composable
    fun topSystemBarsPadding(modifier: Modifier): Modifier =
        modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))

    /** The colour of the tabs that aren't selected. */
    @JvmStatic
    @Composable
    fun unselectedContentColor(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

    /** Material 3's TabRow. */
    @JvmStatic
    @Composable
    fun TabRow(selectedTabIndex: Int, modifier: Modifier, tabs: @Composable () -> Unit) {
        // All other TabRow parameters keep Material 3's defaults, such as its colours and
        // indicator.
        androidx.compose.material3.TabRow(selectedTabIndex = selectedTabIndex, modifier = modifier, tabs = tabs)
    }

    /** Material 3's Tab with a text. */
    @JvmStatic
    @Composable
    fun Tab(
        selected: Boolean,
        onClick: () -> Unit,
        text: @Composable () -> Unit,
        unselectedContentColor: Long,
    ) {
        // Color takes the packed value as a ULong. toULong keeps every bit, so a negative Long
        // from unselectedContentColor comes back as the same colour.
        androidx.compose.material3.Tab(
            selected = selected,
            onClick = onClick,
            text = text,
            unselectedContentColor = Color(unselectedContentColor.toULong()),
        )
    }

    /** Compose foundation's HorizontalPager. */
    @JvmStatic
    @Composable
    fun HorizontalPager(
        modifier: Modifier,
        state: PagerState,
        verticalAlignment: Alignment.Vertical,
        pageContent: @Composable PagerScope.(page: Int) -> Unit,
    ) {
        // Arguments are passed by name, so this bridge's parameter order needn't match the
        // library's.
        androidx.compose.foundation.pager.HorizontalPager(
            state = state,
            modifier = modifier,
            verticalAlignment = verticalAlignment,
            pageContent = pageContent,
        )
    }
}

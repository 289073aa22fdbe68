package com.android.launcher3

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A tab's click in PagerScreenKt: scrolls the pager to the tab's page in the screen's scope. */
class ScrollToPageOnClick(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends, so it needs a coroutine. Launching it in the screen's
        // scope ties the animation to that screen.
        scope.launch { state.animateScrollToPage(page) }
    }
}

package com.android.launcher3

/**
 * Invoking this block has no effect on the scope passed in.
 */
class PagerScrollToPageContinuation : suspend (PagerScrollScope) -> Unit {

    override suspend fun invoke(scope: PagerScrollScope) {
        // Intentionally empty: the block does no scrolling of its own
    }
}

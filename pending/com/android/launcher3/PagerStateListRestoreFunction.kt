/*
 * Rebuilds a PagerState from the list that PagerStateListSaveFunction writes, using element 0.
 */
package com.android.launcher3

import kotlin.jvm.internal.Lambda

object PagerStateListRestoreFunction : Lambda<PagerState>(1), (List<Any?>) -> PagerState {

    override fun invoke(saved: List<Any?>): PagerState {
        return PagerState(saved[0] as Int)
    }
}

package com.android.launcher3

import kotlin.jvm.internal.Lambda

/**
 * Turns the entries of one page into the results that match [query].
 */
class SearchResultFilter(
    val query: String,
    val collatorHolder: CollatorHolder,
) : Lambda<Sequence<RouteArgs>>(1), Function1<SettingsPage, Sequence<RouteArgs>> {

    override fun invoke(screenData: SettingsPage): Sequence<RouteArgs> {
        // This is lazy. Entries rejected by ReadyFilter are never expanded, and nothing runs until
        // the sequence is read.
        return screenData.breadcrumbs
            .asSequence()
            .filter(ReadyFilter.INSTANCE)
            .flatMap(FlowMapper)
            .filter(CollatorNameMatcher(query, collatorHolder))
            .map(BreadcrumbFormatter(screenData))
    }
}

/*
 * Searches one settings page with a lazy pipeline: items pass ReadyFilter, FlowMapper expands each
 * into nullable-name and preference pairs, CollatorNameMatcher keeps pairs matching query, and
 * BreadcrumbFormatter maps them using the page.
 */
package com.android.launcher3

import kotlin.jvm.internal.Lambda

/**
 * Turns the entries of one page into the results that match [query].
 */
class SearchResultFilter(
    val query: String,
    val collatorHolder: CollatorHolder,
) : Lambda<Sequence<SearchResultItem>>(1), kotlin.Function1<SettingsPage, Sequence<SearchResultItem>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(screenData: SettingsPage): Sequence<SearchResultItem> {
        // No step runs until the sequence is consumed, for example by toList in
        // SearchResultContinuation.
        return screenData.items
            .asSequence()
            .filter(ReadyFilter.INSTANCE as (SettingsItem) -> Boolean)
            .flatMap(FlowMapper.INSTANCE as (SettingsItem) -> Sequence<Pair<String?, SettingsItem.Preference>>)
            .filter(CollatorNameMatcher(query, collatorHolder) as (Pair<String?, SettingsItem.Preference>) -> Boolean)
            .map(BreadcrumbFormatter(screenData) as (Pair<String?, SettingsItem.Preference>) -> SearchResultItem)
    }
}

/*
 * Computes settings search results as a suspend lambda that takes a CoroutineScope. The caller
 * goes through invoke, which uses create to copy the captured values into a new instance bound to
 * the given completion, then runs invokeSuspend once. The body has no suspension points, so it
 * finishes in one step. The list it produces is written to a Compose produce-state scope, where
 * readers of that state see it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the results matching [query] in [results], or an empty list when not enabled.
 */
@DebugMetadata(
    className = "projekt.launcher.cui.settings.screen.SettingsSearchKt\$SearchResult\$result\$2\$1",
    sourceFile = "SettingsSearch.kt",
    lineNumbers = [],
    methodName = "invokeSuspend",
)
internal class SearchResultContinuation(
    val results: ProduceStateScope<List<SearchResultItem>>,
    val isEnabled: Boolean,
    val pages: List<SettingsPage>,
    val query: String,
    val collatorHolder: CollatorHolder,
    completion: Continuation<SearchResultContinuation>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The result argument is ignored. Each page goes through SearchResultFilter, and the per-page
     * sequences are joined into one list, ordered by page and then by item.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        results.value = (
            if (isEnabled) pages.asSequence()
                .flatMap<SettingsPage, SearchResultItem>(SearchResultFilter(query, collatorHolder))
                .toList()
            else emptyList()
        )
        return Unit
    }

    /**
     * The scope passed as value is dropped, because the body never uses it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchResultContinuation(
            results,
            isEnabled,
            pages,
            query,
            collatorHolder,
            completion as Continuation<SearchResultContinuation>,
        )
    }

    override fun invoke(receiver: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The body starts at once with a success of Unit and returns Unit, never a suspension
        // marker.
        return (create(receiver, completion) as SearchResultContinuation).invokeSuspend(Result.success(Unit))
    }
}

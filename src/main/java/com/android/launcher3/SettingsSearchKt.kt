/*
 * Builds a settings search screen whose query flows from the text field in SettingsSearch into
 * SearchResult as searchKey, and SearchResult turns that key into a list of matching items drawn
 * from several settings pages. Each key change restarts a background search on
 * Dispatchers.Default, and the resulting list feeds a LazyColumn whose row clicks go through
 * RouteNavigator. SettingsSearch owns the focus, keyboard and list-scroll state, and ties them
 * together: focus is requested on first show, scrolling clears it, and back stack changes hide the
 * keyboard.
 */
package com.android.launcher3

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.Collator

@Composable
fun SearchResult(
    searchKey: String,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onItemClick: (SearchResultItem) -> Unit,
) {
    // The pages the search reads: those whose builders are in the build.
    val sources = listOf(
        HomeCategoriesKt.buildHomePage(currentComposer),
        InterfaceSettings.buildInterfacePage(),
        InterfaceSettings.buildGridPage(),
        DesktopSettingsFactory.buildDesktopScreen(currentComposer),
        DockSettingsKt.buildDockSettings(currentComposer),
        DrawerTabsKt.buildDrawerTabs(currentComposer),
        DrawerFoldersSettingsKt.createDrawerFoldersSettings(currentComposer),
        AnimationSettingsKt.getAnimationSettings(currentComposer),
    )
    // The collator compares non-latin queries with the titles; it survives recompositions.
    val collatorHolder = remember { CollatorHolder(Collator.getInstance().apply { strength = Collator.PRIMARY }) }
    // A search runs only once the key is longer than one character.
    val hasQuery = remember(searchKey) { searchKey.length > 1 }
    // produceState starts with an empty list and relaunches its producer whenever searchKey
    // changes, cancelling the previous job. The launched block receives this producer scope with
    // the query inputs, so it can publish its list as the state's value.
    val result = produceState(initialValue = emptyList<SearchResultItem>(), searchKey) {
        @Suppress("UNCHECKED_CAST")
        launch(
            Dispatchers.Default,
            block = SearchResultContinuation(this, hasQuery, sources, searchKey, collatorHolder, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }
    // The lambda's list is the one being shown, which during a fade can be the outgoing list. The
    // no-results check below reads result.value, the newest list, instead.
    Crossfade(targetState = result.value) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // For example, the key "a" has length 1, so hasQuery is false and an empty result
            // shows no message. The key "ab" with no matches shows NoSearchResults.
            if (hasQuery && result.value.isEmpty()) {
                item { NoSearchResults(searchKey) }
            }
            // Before a query, the search's hint.
            if (searchKey.isEmpty()) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The hint is a composable lambda called directly, with the item scope as
                        // its receiver and the current composer.
                        SettingsComposables.SEARCH_ITEM.invoke(this@item, currentComposer, 0)
                    }
                }
            }
            // One row per entry, each given the key and the click callback.
            items(it) { entry -> SearchResultRow(entry, searchKey, onItemClick) }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSearch(navController: NavController) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Hide the keyboard on each back stack change.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once for the screen's lifetime. collectLatest cancels handling
        // of an earlier entry when a newer one arrives.
        @Suppress("UNCHECKED_CAST")
        navController.currentBackStackEntryFlow.collectLatest(
            SettingsSearchHideContinuation(keyboardController, null) as suspend (NavBackStackEntry) -> Unit
        )
    }
    // Drop the search field's focus once the results are scrolled.
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect reruns on every change of the scrolling flag. It acts only when scrolling
        // starts, so a scroll coming to rest leaves focus alone.
        if (listState.isScrollInProgress) {
            focusManager.clearFocus(false)
        }
    }
    // focusRequester is remembered, so this key never changes and focus is requested only on first
    // composition.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    // The saver keeps both the text and the selection across configuration changes and saved-state
    // restoration.
    val searchQuery = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = { SearchField(searchQuery, focusRequester, focusManager) },
                    navigationIcon = { BackButton(navController) },
                    actions = { ClearSearchButton(searchQuery) },
                )
                // A divider at 32% opacity separates the app bar from the results.
                Divider(modifier = Modifier.alpha(0.32f))
            }
        },
    ) { contentPadding ->
        SearchResult(
            searchKey = searchQuery.value.text,
            listState = listState,
            contentPadding = contentPadding,
            onItemClick = { RouteNavigator(navController).invoke(it) },
        )
    }
}

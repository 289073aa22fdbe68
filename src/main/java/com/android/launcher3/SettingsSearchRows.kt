package com.android.launcher3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import projekt.launcher.R

// The rows and toolbar pieces of the settings search (SettingsSearchKt).

/** The search field in the toolbar: one line, focused on entry; the keyboard's search closes it. */
@Composable
fun SearchField(
    searchQuery: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
) {
    // The four colours are transparent, so the toolbar's own background shows through and no
    // underline is drawn.
    TextField(
        value = searchQuery.value,
        onValueChange = { searchQuery.value = it },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        placeholder = { Text(stringResource(R.string.settings_search_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/** The toolbar's back button (SettingsComposables.BACK_DOWN_ICON): leaves the search. */
@Composable
fun BackButton(navController: NavController) {
    IconButton(onClick = { navController.navigateUp() }) {
        // The icon is a composable lambda held as a value, so it is invoked by hand with the
        // current composer and changed flags of 0.
        SettingsComposables.BACK_DOWN_ICON.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** The toolbar's clear button (SettingsComposables.CLOSE_ICON), shown while there is a query. */
@Composable
fun ClearSearchButton(searchQuery: MutableState<TextFieldValue>) {
    // The button exists only while the query is non-empty.
    if (searchQuery.value.text.isNotEmpty()) {
        // A new TextFieldValue() empties the text and also puts the cursor back at the start.
        IconButton(onClick = { searchQuery.value = TextFieldValue() }) {
            SettingsComposables.CLOSE_ICON.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The row shown when a query matches no setting. */
@Composable
fun NoSearchResults(searchKey: String) {
    // searchKey is the format argument of the string resource.
    Text(
        stringResource(R.string.settings_search_no_results, searchKey),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** One result: the setting's title over its breadcrumbs; a tap opens it. */
@Composable
fun SearchResultRow(entry: SearchResultItem, searchKey: String, onItemClick: (SearchResultItem) -> Unit) {
    // clickable comes before padding, so the whole row, padding included, takes the tap.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onItemClick(entry) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(entry.title, style = MaterialTheme.typography.titleMedium)
        val breadcrumbs = entry.breadcrumbs
        // A setting without breadcrumbs shows its title alone, with no empty second line.
        if (breadcrumbs != null) {
            Text(breadcrumbs, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The collator that the search compares non-latin queries with (CollatorNameMatcher). */
class CollatorHolder(@JvmField val collator: java.text.Collator)

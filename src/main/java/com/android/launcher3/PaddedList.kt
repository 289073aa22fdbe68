/*
 * Draws one lazily composed row per library in a Libs instance. The Libs is either passed in or
 * built once from the current context. Each row puts a title line over a detail line, and a row
 * can be tapped only when a click callback is given.
 */
package com.android.launcher3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.util.withContext

/**
 * The open-source libraries list of the licences screen (ContentPaddingLambda): each library's
 * name, version and licences, read by AboutLibraries from the app's `res/raw/aboutlibraries.json`.
 */
object PaddedList {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier,
        libraries: Libs? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        onLibraryClick: ((Library) -> Unit)? = null,
    ) {
        val context = LocalContext.current
        // A Libs passed in is used as it is. Otherwise the builder runs inside remember, so the
        // JSON is parsed on the first composition and not again on each recomposition.
        val libs = libraries ?: remember { Libs.Builder().withContext(context).build() }
        LazyColumn(modifier, contentPadding = contentPadding) {
            items(libs.libraries) { library ->
                var row = Modifier.fillMaxWidth()
                // Without a callback no clickable modifier is added, so the rows have no ripple
                // and no click semantics.
                if (onLibraryClick != null) {
                    row = row.clickable { onLibraryClick(library) }
                }
                Column(row.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(library.name, style = MaterialTheme.typography.titleMedium)
                    // A null version is dropped and the licence names follow it. For example,
                    // version 1.2.0 with licences Apache 2.0 and MIT shows "1.2.0 · Apache 2.0 ·
                    // MIT", and with neither the line is empty.
                    val details = listOfNotNull(library.artifactVersion) + library.licenses.map { it.name }
                    Text(details.joinToString(" · "), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

package com.android.launcher3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController

/**
 * The screen of one drawer tab or folder (DrawerTabsScreensKt): the settings' top bar with
 * [titleContent] and the back button, over [content]; [title] names the screen.
 */
@Composable
fun DetailScaffold(
    navController: NavController,
    title: String,
    titleContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // paneTitle lets accessibility services announce the screen by its title. Back uses
    // navigateUp, which does nothing at the start of the graph.
    SettingsBars.Scaffold(
        modifier = Modifier.semantics { paneTitle = title },
        topBar = {
            SettingsBars.TopAppBar(
                title = titleContent,
                navigationIcon = {
                    NavigationIconLambda({ navController.navigateUp() }, 0).invoke(currentComposer, 0)
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

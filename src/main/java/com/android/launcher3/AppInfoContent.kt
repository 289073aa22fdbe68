package com.android.launcher3

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import projekt.launcher.R

/**
 * The app info sheet's content (AppInfoBottomSheet): the app's icon, name and package, its
 * version, the MD5 of its APK and who installed it, and the buttons to its Play Store page
 * (only when the store installed it), to the system's app details and to uninstall it. The sheet
 * also tells whether the system image holds the app and whether the store updates such an app;
 * the content shows the same for both.
 */
@Composable
fun AppInfoContent(
    icon: Bitmap?,
    appName: String,
    packageName: String,
    version: String?,
    md5: String?,
    installedBySystem: Boolean,
    playStoreSystem: Boolean,
    installerLabel: String?,
    openStore: (() -> Any?)?,
    appInfo: () -> Any?,
    uninstall: () -> Any?,
) {
    // Text and icons inside default to white unless their style sets a colour of its own.
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null icon leaves no gap, so the name moves to the top.
            if (icon != null) {
                Image(icon.asImageBitmap(), contentDescription = null, Modifier.size(64.dp))
            }
            Text(appName, style = MaterialTheme.typography.titleLarge)
            Text(packageName, style = MaterialTheme.typography.bodyMedium)
            // A missing version, MD5 or installer still shows its title with an empty value, so
            // the three rows keep their places.
            InfoLine(stringResource(R.string.app_info_version), version ?: "")
            InfoLine(stringResource(R.string.app_info_md5), md5 ?: "")
            InfoLine(stringResource(R.string.app_info_installer), installerLabel ?: "")
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // A null openStore hides the Play Store button. The details and uninstall buttons
                // always show, spaced evenly across the row.
                if (openStore != null) {
                    TextButton(onClick = { openStore() }) {
                        Text(stringResource(R.string.app_info_play_store))
                    }
                }
                TextButton(onClick = { appInfo() }) {
                    Text(stringResource(R.string.app_info_details))
                }
                TextButton(onClick = { uninstall() }) {
                    Text(stringResource(R.string.app_info_uninstall))
                }
            }
        }
    }
}

/**
 * One title over its value, full width, 8dp below whatever is above it.
 */
@Composable
private fun InfoLine(title: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(title, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

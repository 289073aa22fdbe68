package com.android.launcher3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import projekt.launcher.R

/** The texts of the notification access dialog (NotificationAccessHelper). */
object NotificationAccessComposables {
    @JvmField
    val confirmButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notification_access_open_settings)) }

    @JvmField
    val dismissButtonText: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }

    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.title_missing_notification_access)) }

    @JvmField
    val text: @Composable () -> Unit = { Text(stringResource(R.string.notification_access_message)) }
}

package com.android.launcher3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.android.launcher3.notification.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

// The notification badges' part of the iconography page (IconographySectionProvider): whether
// the launcher may read notifications, and what a tap on the badges row does.

/** The order gives the summary of the badges row: off, missing access, on. */
enum class NotificationAccessStatus {
    /** The system's own notification dots are off. */
    SYSTEM_DISABLED,
    /** The launcher's listener has no notification access. */
    NOT_LISTENED,
    ON,
}

private fun Context.notificationAccessStatus(): NotificationAccessStatus {
    val listener = ComponentName(this, NotificationListener::class.java).flattenToString()
    return when {
        Settings.Secure.getInt(contentResolver, "notification_badging", 1) != 1 ->
            NotificationAccessStatus.SYSTEM_DISABLED
        Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
            ?.split(':')?.contains(listener) == true -> NotificationAccessStatus.ON
        else -> NotificationAccessStatus.NOT_LISTENED
    }
}

/** Sends the status now and again each time either system setting changes. */
class NotificationAccessFlowBlock(private val context: Context, completion: Continuation<*>?) :
    suspend (ProducerScope<NotificationAccessStatus>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<NotificationAccessStatus>) {
        val resolver = context.contentResolver
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                scope.trySend(context.notificationAccessStatus())
            }
        }
        resolver.registerContentObserver(Settings.Secure.getUriFor("enabled_notification_listeners"), false, observer)
        resolver.registerContentObserver(Settings.Secure.getUriFor("notification_badging"), false, observer)
        scope.send(context.notificationAccessStatus())
        scope.awaitClose { resolver.unregisterContentObserver(observer) }
    }
}

/** The badge settings can be used only while the launcher reads notifications. */
class StatusChangeHandler(private val badgesAvailable: MutableState<Boolean>) : (NotificationAccessStatus) -> Unit {
    override fun invoke(status: NotificationAccessStatus) {
        badgesAvailable.value = status == NotificationAccessStatus.ON
    }
}

/** Hands each new status to the callback. */
class StatusChangeEffect(
    private val status: State<NotificationAccessStatus>,
    private val onStatusChanged: (NotificationAccessStatus) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStatusChanged(status.value)
    }
}

/** Closes the notification access dialog. */
class DialogDismissHandler(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}

/** The dialog's confirm button: opens the system's notification access screen and closes. */
class NotificationAccessDialogContent(
    private val context: Context,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        NotificationAccessHelper.openNotificationListenerSettings(context)
        showDialog.value = false
    }
}

/**
 * A tap on the badges row: without notification access it asks for it (the dialog); otherwise it
 * opens the system's notification settings, where the dots are turned on or off.
 */
class BadgingClickAction(
    private val context: Context,
    private val status: State<NotificationAccessStatus>,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (status.value == NotificationAccessStatus.NOT_LISTENED) {
            showDialog.value = true
        } else {
            val intent = Intent(Settings.ACTION_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                // No notification settings screen on this device.
            }
        }
    }
}

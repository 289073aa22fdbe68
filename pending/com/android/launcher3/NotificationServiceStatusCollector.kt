/*
 * Watches the enabled_notification_listeners secure setting and sends a ListenerStatus into a
 * ProducerChannel whenever that setting changes. collect builds a
 * NotificationListenerSettingsObserver on the context's ContentResolver, registers it for that
 * key, then suspends in waitForClose. The ObserverUnregisterAction passed to waitForClose
 * unregisters the same observer when the channel closes, so registration and cleanup stay paired.
 */
package com.android.launcher3

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.android.launcher3.notification.NotificationListener

class NotificationServiceStatusCollector(val context: Context) {
    suspend fun collect(flowCollector: ProducerChannel<ListenerStatus>) {
        context.contentResolver.let {
            val obs = NotificationListenerSettingsObserver(context, flowCollector, it)
            obs.register("enabled_notification_listeners")
            flowCollector.waitForClose(ObserverUnregisterAction(obs))
        }
    }

    class ObserverUnregisterAction(val observer: NotificationListenerSettingsObserver) : Function0<Unit> {
        override fun invoke() {
            observer.contentResolver.unregisterContentObserver(observer)
        }
    }

    class NotificationListenerSettingsObserver(
        val context: Context,
        val callback: ProducerChannel<ListenerStatus>,
        contentResolver: ContentResolver
    ): SettingsObserver.SettingsObserverBase(contentResolver) {
        /**
         * Flattened ComponentName of NotificationListener, set once in init and matched against
         * the setting's text by StringsHelper.containsComponent.
         */
        val listenerComponentNameString: String

        override fun onSettingChanged(selfChange: Boolean) {
            callback.sendValue(
                if (selfChange) {
                    // A missing setting gives null, which fails the == true check and so reports
                    // NOT_LISTENED rather than ON.
                    if (Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")?.let {
                            StringsHelper.containsComponent(it, listenerComponentNameString)
                        } == true) {
                        ListenerStatus.ON
                    } else {
                        ListenerStatus.NOT_LISTENED
                    }
                } else {
                    ListenerStatus.SYSTEM_DISABLED
                }
            )
        }

        init {
            this.listenerComponentNameString = ComponentName(context, NotificationListener::class.java).flattenToString()
        }
    }
}

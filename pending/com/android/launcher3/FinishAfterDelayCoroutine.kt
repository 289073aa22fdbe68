package com.android.launcher3

import kotlinx.coroutines.delay
import projekt.launcher.App
import projekt.launcher.activities.IntroActivity

/**
 * Both flags are written before the one-second delay, so they persist even if the coroutine is
 * cancelled while waiting.
 */
suspend fun finishAfterDelay(activity: IntroActivity) {
    val root = App.createPrimaryScope().preferences
    root.preference("pref_first_start", true).set(false)
    root.preference("launcher.apps_view_shown", false).set(true)
    delay(1000L)
    activity.finishAffinity()
}

/*
 * Clears the first-start flag, marks the apps view shown, then finishes the intro activity's
 * affinity after one second.
 */
package com.android.launcher3

import kotlinx.coroutines.delay
import projekt.launcher.App
import projekt.launcher.activities.IntroActivity

suspend fun finishAfterDelay(activity: IntroActivity) {
    val root = App.prefs
    root.edit().putBoolean("pref_first_start", false).apply()
    root.edit().putBoolean("launcher.apps_view_shown", true).apply()
    delay(1000L)
    activity.finishAffinity()
}

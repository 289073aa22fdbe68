package com.android.launcher3

import android.content.Context

/**
 * Marks in the device preferences that the home screen's databases are being replaced by a
 * restore (StartRestoreContinuation), before they are copied.
 */
fun setPreferencesRestoring(context: Context, state: Boolean) {
    // commit() writes synchronously, so the flag is on disk before the databases are copied. With
    // apply() the write could still be pending.
    AnimationConfig.getDevicePrefs(context).edit().putBoolean("restore_task_pending", state).commit()
}

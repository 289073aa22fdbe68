package com.android.launcher3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Starts the assistant (the "assistant" gesture action); with none installed nothing happens. */
fun launchAssistant(context: Context) {
    try {
        // NEW_TASK lets this start from a context that is not an activity.
        context.startActivity(Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

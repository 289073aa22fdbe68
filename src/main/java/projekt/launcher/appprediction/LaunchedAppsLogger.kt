package projekt.launcher.appprediction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.android.launcher3.AppLaunchQueries
import com.android.launcher3.TimedEntry
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import projekt.launcher.App

/**
 * Logs each app launch to a database, along with the launch time and the previous app.
 * The time of day (e.g. morning, afternoon) is used to predict what app the user might open.
 */
class LaunchedAppsLogger(context: Context) {
    private val dbLazy = lazy { RecentAppsLambda() as AppLaunchQueries }

    fun logToDb(app: String?) {
        if (app == null) return
        val entry = TimedEntry(
            app,
            Calendar.getInstance().timeInMillis,
            lastLoggedApp,
            Process.myUserHandle().identifier
        )

        // The entry above already holds the prior value; updating it afterwards links each launch
        // to the app opened before it.
        lastLoggedApp = app
        // The insert runs off the calling thread and is not awaited, so the next prediction update
        // may not see this entry yet.
        GlobalScope.launch (Dispatchers.IO) { dbLazy.value.insert(entry) }
    }

    companion object {
        /**
         * Kept in the companion object, so every logger instance and the worker share one previous
         * app for the process.
         */
        private var lastLoggedApp: String? = null

        fun enqueueManualUpdate(context: Context) {
            val request = OneTimeWorkRequest.Builder(UpdatePredictionWorker::class.java).build()
            // KEEP drops a new manual request while one is still queued or running, so repeated
            // screen-off events collapse into one update.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "pred_v2_manual_update",
                ExistingWorkPolicy.KEEP,
                request
            )
        }
    }

    init {
        // Clear the last opened app when the device is locked/in sleep mode
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == Intent.ACTION_SCREEN_OFF) {
                        // Only when a chain of launches was in progress is it cut and the ranking
                        // rebuilt, so the next launch after unlocking has no previous app.
                        if (lastLoggedApp != null) {
                            lastLoggedApp = null
                            enqueueManualUpdate(context)
                        }
                    }
                }
            },
            filter
        )
    }

    internal class UpdatePredictionWorker(
        private val appContext: Context,
        params: WorkerParameters,
    ) : CoroutineWorker(appContext, params) {
        override suspend fun doWork(): Result {
            // Get last three week's data to predict with
            val earlierDate = Calendar.getInstance().apply {
                // With 21 days, each weekday appears three times in the data.
                add(Calendar.DATE, -21)
            }
            val recentApps = withContext(
                Dispatchers.IO,
                UpdatePredictionWorkerRecentAppsLambda(earlierDate.timeInMillis)
            )
            val predictions = PredictionHelper.rankPredictions(
                Calendar.getInstance(),
                recentApps as List<TimedEntry>,
                lastLoggedApp
            )

            // Store the ranked order in the preferences
            App.prefs.edit {
                putString(PredictionHelper.PREF_KEY, predictions.joinToString(","))
            }

            // If this work was started by scheduleNextUpdate, queue up the next running time again
            if (inputData.getBoolean("scheduled", false)) {
                PredictionHelper.scheduleNextUpdate(appContext)
            }

            return Result.success()
        }
    }

    /**
     * Ranks the predictions of what apps the user will open based on the recent app data.
     */
    object PredictionHelper {
        fun rankPredictions(
            referenceCalendar: Calendar,
            recentApps: List<TimedEntry>,
            previousApp: String?
        ): List<String> {
            val currentTimeSlot = timeSlot(referenceCalendar.get(Calendar.HOUR_OF_DAY))

            val currentDayOfWeek = referenceCalendar.get(Calendar.DAY_OF_WEEK)
            val isWeekendDate =
                currentDayOfWeek == Calendar.SUNDAY || currentDayOfWeek == Calendar.SATURDAY

            // Get data for apps that are opened in the current time slot (Morning, Afternoon, etc...)
            val timeSlotSubset = recentApps.filter {
                val cal = Calendar.getInstance().apply { timeInMillis = it.timestamp }
                timeSlot(cal.get(Calendar.HOUR_OF_DAY)) == currentTimeSlot
            }

            // Get data that matches the current days weekday or weekend
            val dayOfWeekSubset = recentApps.filter {
                val cal = Calendar.getInstance().apply { timeInMillis = it.timestamp }
                val day = cal.get(Calendar.DAY_OF_WEEK)
                (day == Calendar.SUNDAY || day == Calendar.SATURDAY) == isWeekendDate
            }

            // Get data that matches the previous opened app.
            val previousAppSubset = recentApps.filter { it.lastAppName == previousApp }

            // distinct apps found in recentApps
            val apps = recentApps.map { it.name }.distinct()

            // convert subset to occurrences to percentage
            val predictions = apps.associateWith { app ->
                val timeProb = timeSlotSubset.count { it.name == app } / timeSlotSubset.size.toDouble()

                // An empty subset makes this 0/0 = NaN; apps scored NaN or 0.0 are removed before
                // sorting, so only apps seen in every matching subset are ranked.
                val dayProb = dayOfWeekSubset.count { it.name == app } / dayOfWeekSubset.size.toDouble()

                // Dividing by the overall share of an app keeps apps opened often at every hour
                // from outranking apps that are tied to this time slot and day type.
                val appProbNormalized = recentApps.count { it.name == app } / recentApps.size.toDouble()

                if(previousApp == null) {
                    (timeProb * dayProb) / appProbNormalized
                } else {
                    // previousAppSubset can be empty, giving 0/0 = NaN for every app; such scores
                    // are then dropped by the NaN filter below, so a previous app with no recorded
                    // successors yields an empty ranking.
                    val previousAppProb = previousAppSubset.count { it.name == app } / previousAppSubset.size.toDouble()
                    (timeProb * dayProb * previousAppProb) / appProbNormalized
                }
            }
                .filterValues { !it.isNaN() && it != 0.0 }
                .toList()
                .sortedByDescending { it.second }
                .map { it.first }

            return predictions
        }

        /**
         * Hours 0 to 4 share slot 5 with 21 to 23, so late night and early morning count as one
         * slot. Any hour outside 0..23 throws.
         */
        fun timeSlot(hour: Int): Int = when (hour) {
            in 0 until 5 -> 5
            in 5 until 11 -> 1
            in 11 until 14 -> 2
            in 14 until 18 -> 3
            in 18 until 21 -> 4
            in 21 until 24 -> 5
            else -> throw IllegalStateException("invalid: $hour")
        }

        /**
         * Schedules the next prediction update at the start of the next time slot:
         * 5:00, 11:00, 14:00, 18:00 or 21:00.
         */
        fun scheduleNextUpdate(context: Context) {
            val calNow = Calendar.getInstance()
            val calThen = Calendar.getInstance()
            val hour = calThen.get(Calendar.HOUR_OF_DAY)
            // The hour chosen here is the start of the next slot from timeSlot; after 21:00 the
            // target is 5:00 on the following day, so the delay stays positive.
            when {
                hour < 5 -> 5
                hour < 11 -> 11
                hour < 14 -> 14
                hour < 18 -> 18
                hour < 21 -> 21
                else -> {
                    calThen.add(Calendar.DATE, 1)
                    5
                }
            }.also { calThen.set(Calendar.HOUR_OF_DAY, it) }
            // Milliseconds are left as they are, so the delay can be off by less than one second.
            calThen.set(Calendar.MINUTE, 0)
            calThen.set(Calendar.SECOND, 0)
            val millisDiff = calThen.timeInMillis - calNow.timeInMillis

            val request = OneTimeWorkRequest.Builder(UpdatePredictionWorker::class.java)
                .setInputData(workDataOf("scheduled" to true))
                .setInitialDelay(millisDiff, TimeUnit.MILLISECONDS)
                .build()

            // REPLACE keeps only one scheduled update pending, so calling this again moves the
            // next run instead of stacking runs.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "pred_v2_update",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }

        const val PREF_KEY = "pref_prediction_v2_set"
    }
}

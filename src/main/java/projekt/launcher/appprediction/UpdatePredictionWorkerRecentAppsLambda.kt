/*
 * Suspend function object that keeps a timestamp and, when invoked, returns the launch DAO's
 * results for it; the coroutine scope argument is not used.
 */
package projekt.launcher.appprediction

import kotlinx.coroutines.CoroutineScope
import projekt.launcher.App

// Loads the apps launched since the given time
class UpdatePredictionWorkerRecentAppsLambda(sinceTime: Long) : suspend (CoroutineScope) -> Any? {
    val sinceTime = sinceTime

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return App.getDatabase().getLaunchDao().getAppLaunchesSince(this.sinceTime)
    }
}

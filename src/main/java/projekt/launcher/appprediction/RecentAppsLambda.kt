/*
 * Function object that returns the app database's launch DAO each time it is invoked.
 */
package projekt.launcher.appprediction

import projekt.launcher.App

object RecentAppsLambda : () -> Any? {
    override fun invoke(): Any? {
        return App.getDatabase().getLaunchDao()
    }
}

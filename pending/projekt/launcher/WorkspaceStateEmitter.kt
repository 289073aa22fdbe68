package projekt.launcher

import com.android.launcher3.CanvasHolder
import com.android.launcher3.FlowCollector
import com.android.launcher3.LauncherAppState

internal class WorkspaceStateEmitter(private val launcher: ProjektLauncher) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored; every emission clears the same caches regardless of true or
     * false.
     */
    override suspend fun emit(value: Boolean) {
        val appState = LauncherAppState.get(launcher)

        // Drop the cached holder and bump its generation counter
        synchronized(CanvasHolder.INSTANCE) {
            CanvasHolder.HOLDER = null
            CanvasHolder.GENERATION++
        }

        appState.invariantDeviceProfile.clearSearchBarBounds()

        // Reset the workspace screen id
        appState.model.setWorkspaceScreenId(-1)
    }
}

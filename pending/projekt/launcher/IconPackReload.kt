/*
 * Clears the current icon pack and loads a pack for this launcher inside an animation run, then
 * recreates the launcher.
 */
package projekt.launcher

import com.android.launcher3.AnimationSpecs
import com.android.launcher3.Defaults
import com.android.launcher3.IconPackLoader
import com.android.launcher3.IconPackRepository

internal suspend fun ProjektLauncher.reloadIconPack() {
    AnimationSpecs.runAnimation(Defaults.appIconAnimSpec) {
        IconPackRepository.setIconPack(null)
        IconPackLoader.loadPack(this@reloadIconPack)
    }
    // Runs only once runAnimation has returned.
    recreate()
}

/*
 * Drops the pre-generated grid spec, builds it again for this launcher, then recreates the
 * launcher.
 */
package projekt.launcher

import com.android.launcher3.GridSpec

internal fun resetGridSpec(launcher: ProjektLauncher) {
    GridSpec.INSTANCE.preGeneratedGridSpec = null
    GridSpec.INSTANCE.generatePreGeneratedGridSpec(launcher)
    launcher.recreate()
}

package com.android.launcher3

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The backup screen's state (BackupScreenKt), which SettingsBackupStartCoroutine and the screen's
 * toggles update: every part is picked at first, and the preview is a picture of the home screen.
 */
class SettingsBackupViewModel : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(SettingsBackupState(false, homeScreenPicture(), true, true, true))

    /** What the screen reads. */
    @JvmField
    val state: StateFlow<SettingsBackupState> = uiState.asStateFlow()

    private companion object {
        /** The running launcher's home screen as it is drawn, or null when none has been shown. */
        fun homeScreenPicture(): Bitmap? {
            // If the app state, the launcher or the drag layer is missing, there is no preview.
            val view = LauncherAppState.getInstanceNoCreate()?.launcher?.dragLayer ?: return null
            // A view that isn't laid out yet has zero size, and createBitmap rejects a zero width
            // or height.
            if (view.width <= 0 || view.height <= 0) {
                return null
            }
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}

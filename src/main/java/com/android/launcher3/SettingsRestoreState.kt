/*
 * Holds the state of a settings restore: loading, error and restoring flags, the chosen backup's
 * name and files, and which parts to restore. equals and hashCode are written out so the two File
 * arrays count by content, and both must cover the same fields in step so equal states hash alike.
 * The companion copy rebuilds a state from a bitmask that picks, field by field, between the
 * state's own value and the one passed.
 */
package com.android.launcher3

import java.io.File

data class SettingsRestoreState(
    val isLoading: Boolean,
    val isError: Boolean,
    val isRestoring: Boolean,
    val backupName: String?,
    val previewFile: File?,
    val wallpaperFile: File?,
    val settingsFile: File?,
    val extFile: File?,
    val customFontFiles: Array<File>?,
    val homeScreenFiles: Array<File>?,
    val restoreWallpaper: Boolean,
    val restoreSettings: Boolean,
    val restoreHomeScreen: Boolean,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The data class is final, so this only fails when other is null or of another type.
        if (javaClass != other?.javaClass) return false
        // Smart cast is sound after the class check above.
        other as SettingsRestoreState
        if (isLoading != other.isLoading) return false
        if (isError != other.isError) return false
        if (isRestoring != other.isRestoring) return false
        if (backupName != other.backupName) return false
        if (previewFile != other.previewFile) return false
        if (wallpaperFile != other.wallpaperFile) return false
        if (settingsFile != other.settingsFile) return false
        if (extFile != other.extFile) return false
        // Two null arrays are equal, null against non-null is not, and otherwise the same files
        // must appear in the same order.
        if (!customFontFiles.contentEquals(other.customFontFiles)) return false
        if (!homeScreenFiles.contentEquals(other.homeScreenFiles)) return false
        if (restoreWallpaper != other.restoreWallpaper) return false
        if (restoreSettings != other.restoreSettings) return false
        return restoreHomeScreen == other.restoreHomeScreen
    }

    /**
     * Example: keep = 9 (1 + 8) keeps isLoading and backupName from state and takes every other
     * passed value; keep = 0 takes all passed values; bit 4 has no effect.
     */
    companion object {
        /**
         * A copy of the state with the given values, as the Java callers' compiled copy calls pass
         * them: each bit of keep (1 for isLoading, 2 for isError, 4 for isRestoring, ... in the
         * order of the fields) keeps the state's own value instead of the one passed; isRestoring,
         * which the callers don't pass, is always kept.
         */
        @JvmStatic
        fun copy(
            state: SettingsRestoreState,
            isLoading: Boolean,
            isError: Boolean,
            backupName: String?,
            previewFile: File?,
            wallpaperFile: File?,
            settingsFile: File?,
            extFile: File?,
            customFontFiles: Array<File>?,
            homeScreenFiles: Array<File>?,
            restoreWallpaper: Boolean,
            restoreSettings: Boolean,
            restoreHomeScreen: Boolean,
            keep: Int,
        ): SettingsRestoreState = SettingsRestoreState(
            if (keep and 1 != 0) state.isLoading else isLoading,
            if (keep and 2 != 0) state.isError else isError,
            state.isRestoring,
            if (keep and 8 != 0) state.backupName else backupName,
            if (keep and 16 != 0) state.previewFile else previewFile,
            if (keep and 32 != 0) state.wallpaperFile else wallpaperFile,
            if (keep and 64 != 0) state.settingsFile else settingsFile,
            if (keep and 128 != 0) state.extFile else extFile,
            if (keep and 256 != 0) state.customFontFiles else customFontFiles,
            if (keep and 512 != 0) state.homeScreenFiles else homeScreenFiles,
            if (keep and 1024 != 0) state.restoreWallpaper else restoreWallpaper,
            if (keep and 2048 != 0) state.restoreSettings else restoreSettings,
            if (keep and 4096 != 0) state.restoreHomeScreen else restoreHomeScreen,
        )
    }

    /**
     * Folds each field in the same order as equals with the usual 31 multiplier; any field added
     * to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + isRestoring.hashCode()
        // Null file and name fields contribute 0.
        result = 31 * result + (backupName?.hashCode() ?: 0)
        result = 31 * result + (previewFile?.hashCode() ?: 0)
        result = 31 * result + (wallpaperFile?.hashCode() ?: 0)
        result = 31 * result + (settingsFile?.hashCode() ?: 0)
        result = 31 * result + (extFile?.hashCode() ?: 0)
        // Hashes the array elements, so arrays equal under contentEquals give the same value, and
        // a null array gives 0.
        result = 31 * result + customFontFiles.contentHashCode()
        result = 31 * result + homeScreenFiles.contentHashCode()
        result = 31 * result + restoreWallpaper.hashCode()
        result = 31 * result + restoreSettings.hashCode()
        result = 31 * result + restoreHomeScreen.hashCode()
        // Int overflow during the fold wraps around, which is harmless for a hash.
        return result
    }
}

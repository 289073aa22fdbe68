/*
 * Suspends 100 milliseconds without blocking, then dismisses the given rename dialog.
 */
package com.android.launcher3

import kotlinx.coroutines.delay

suspend fun renameDialogDelay(renameDialog: RenameDialog) {
    delay(100)
    renameDialog.dismiss()
}

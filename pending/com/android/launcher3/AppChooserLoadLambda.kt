package com.android.launcher3

/**
 * Suspend lambda body from the app chooser screen.
 * It calls [CoroutineScope2.createAccentScope] on the owner with (0, 0).
 */
internal class AppChooserLoadLambda(private val owner: CoroutineScope2) {
    suspend fun invoke() {
        // Both arguments are fixed at zero, and the returned value is discarded.
        owner.createAccentScope(0, 0)
    }
}

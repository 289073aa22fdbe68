package com.android.launcher3

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/**
 * The Get Plus dialog, which the launcher shows where a part of the home screen needs Plus
 * (`Launcher.showPurchaseDialog`: a page tapped while the pages are edited). The first commit
 * holds its parts, the title, text and button labels of [ProUpgradeDialogContent],
 * [PurchaseClickAction] and [PlayStoreLauncher], but not the composable that puts them together;
 * this is that composable in its plainest form: the Plus title and summary, "Play Store" (the
 * store page), "Buy in app" (the store's billing, and after two attempts the store page instead)
 * and Cancel.
 */
object ProUpgradeDialog {

    /** Shows the dialog over the activity's content until a button or back closes it. */
    @JvmStatic
    fun show(activity: Activity) {
        // android.R.id.content exists only once the activity has its content set. Called earlier,
        // the !! throws.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val host = ComposeView(activity)
        // The dialog needs a ComposeView in the window to compose in. onDismiss removes it again,
        // so repeated calls don't leave hosts behind.
        content.addView(host)
        host.setContent {
            // Back, an outside tap and Cancel all end in onDismiss. The store buttons are handed
            // it as well.
            Dialog(activity) { content.removeView(host) }
        }
    }

    @Composable
    private fun Dialog(activity: Activity, onDismiss: () -> Unit) {
        // Both store buttons sit in confirmButton. The in-app button's fallback opens the store
        // page with an empty dismiss, since PurchaseClickAction already gets onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { ProUpgradeDialogContent.proTitleText.invoke(currentComposer, 0) },
            text = { ProUpgradeDialogContent.getPlusDialogSummaryText.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { PlayStoreLauncher(activity, onDismiss).invoke() }) {
                    ProUpgradeDialogContent.getPlusPlayButton.invoke(this, currentComposer, 0)
                }
                TextButton(onClick = {
                    PurchaseClickAction({ PlayStoreLauncher(activity) {}.invoke() }, activity, onDismiss).invoke()
                }) {
                    ProUpgradeDialogContent.getPlusIapButton.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    ProUpgradeDialogContent.cancelButton.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

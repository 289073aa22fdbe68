/*
 * Opens one of two bottom sheets for an item on click: mode 0 shows the widgets sheet, and any
 * other mode shows the edit sheet. Both paths run LauncherStateHelper.prepareForSheet first, then
 * inflate against the drag layer without attaching and populate the sheet with the item.
 */
package com.android.launcher3

import android.view.View
import com.android.launcher3.widget.WidgetsBottomSheet
import projekt.launcher.R
import projekt.launcher.views.EditBottomSheet

class BottomSheetClickListener(
    private val launcher: Launcher,
    private val itemInfo: ItemInfo,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val action = mode
        val info = itemInfo
        val i = 1 xor 0
        val activity = launcher
        when (action) {
            0 -> {
                LauncherStateHelper.prepareForSheet(activity)
                (activity.layoutInflater.inflate(R.layout.widgets_bottom_sheet, activity.dragLayer, false)
                        as WidgetsBottomSheet)
                    .populateAndShow(info)
                // Only the widgets path logs the click through the user event dispatcher.
                activity.getUserEventDispatcher().logAction(view, 0, 2, -1)
            }
            else -> {
                LauncherStateHelper.prepareForSheet(activity)
                (activity
                        .layoutInflater
                        .inflate(R.layout.app_edit_bottom_sheet, activity.dragLayer, false)
                        as EditBottomSheet)
                    .populateAndShow(info)
            }
        }
    }
}

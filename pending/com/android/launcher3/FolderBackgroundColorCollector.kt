package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FolderBackgroundColorCollector(
    private val downstream: FlowCollector<Int>,
    private val themeCenter: ThemeCenter
) : FlowCollector<Any?> {

    // The upstream value only triggers a new lookup; it is not used itself.
    override suspend fun emit(value: Any?) {
        // A colour set by the user takes priority over the theme colour.
        val folderBackgroundColor = if (themeCenter.customFolderColor.isSet()) {
            themeCenter.customFolderColor.get()
        } else {
            // Waits for the first theme colour, so each emission can suspend until one is
            // available.
            val themeColor = MonetFlow(monetScope).first()
            blend(themeColor, themeColor)
        }
        downstream.emit(folderBackgroundColor)
    }
}

package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector
import projekt.launcher.App
import projekt.launcher.R

/**
 * Colours the label of an app in a folder each time the theme changes: the folders' own label
 * colour when one is picked, else the theme's text colour. [kind] is the first commit's case
 * number (11) of this callback.
 */
class LabelRefreshTask(private val kind: Int, private val view: BubbleTextView) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The emitted value is ignored; each emission re-reads the pref. -1 means no folder label
        // colour is picked.
        val picked = IconographyPrefs.folder(App.prefs).textColor.get()
        view.setTextColor(if (picked != -1) picked else ThemeUtils.getColorAttr(view.context, R.attr.workspaceTextColor))
    }
}

/*
 * Shows a clickable row of sample launcher icons styled for one preview mode (workspace, dock,
 * folder or drawer). produceState loads the items with prepareIconsCoroutine, keyed on a reset
 * counter that each click on the view increments, so a click reloads the list. The AndroidView
 * factory runs once: it inflates the container, hides its progress bar and picks a background
 * color. The update block reruns when the loaded list changes. It lays out as many BubbleTextViews
 * as fit the parent's width and fades each one in, fading out the child already at that position
 * first.
 */
package com.android.launcher3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.android.launcher3.compatuioverrides.dynamicui.DynamicUi
import projekt.launcher.App
import projekt.launcher.ProjektLauncher
import projekt.launcher.R

@Composable
fun IconPreview(type: PreviewMode) {
    // Bumped by the clickable modifier; as a produceState key, each change restarts the loader.
    var reset by remember { mutableIntStateOf(0) }
    val localContext = LocalContext.current
    // Starts as an empty list, so the first update adds no icons until loading finishes.
    val iconListState = produceState<List<ItemInfoWithIcon>>(emptyList(), reset) {
        value = prepareIconsCoroutine(localContext)
    }
    AndroidView(factory = { context ->
        View.inflate(context, R.layout.icon_preview_container, null).apply {
            findViewById<View>(R.id.progress_bar)!!.gone()
            val iconPreview = this
            background = with(iconPreview.context) {
                val launcher = LauncherAppState.getInstance().launcher
                // No background unless the launcher is a ProjektLauncher and the system is Android
                // 12 (API 31) or later; returning null leaves the view unpainted.
                if (launcher !is ProjektLauncher || !AnimationConfig.SDK_AT_LEAST_31) return@with null

                // Base color for every mode; falls back to transparent when the scheme yields no
                // colors.
                var bgColor = DynamicUi.colorSchemeOf(this).getColors()?.primary?.toArgb() ?: Color.TRANSPARENT
                // Int.MAX_VALUE marks a color that was not set
                bgColor = when (type) {
                    PreviewMode.WORKSPACE -> bgColor
                    // An unset dock color becomes 0 before it is blended with the base color.
                    PreviewMode.DOCK -> (App.prefs.hotseatBackgroundColor.get()
                        .takeIf { it != Int.MAX_VALUE } ?: 0).blend(bgColor)
                    // Folder previews blend the launcher theme's all-apps scrim attribute, not a
                    // stored preference.
                    PreviewMode.FOLDER -> ThemeUtils.getColorAttr(launcher, R.attr.allAppsScrimColor).blend(bgColor)
                    // An unset drawer color falls back to the theme's colorPrimary attribute.
                    PreviewMode.DRAWER -> (App.prefs.drawerBackgroundColor.get()
                        .takeIf { it != Int.MAX_VALUE }
                        ?: ThemeUtils.getColorAttr(launcher, android.R.attr.colorPrimary)).blend(bgColor)
                }
                ColorDrawable(bgColor)
            }
        }
    }, update = { iconPreview ->
        val context = iconPreview.context
        val icons = iconListState.value
        val iconContainer = iconPreview.findViewById<LinearLayout>(R.id.icon_preview_container)!!

        val model = LauncherAppState.getInstance()
        val dp = model.getGridProfile(context)

        val cellSize = dp.cellSize
        val iconPadding = dp.iconPaddingScaled * 2
        val iconMaxWidth = cellSize + iconPadding
        val iPadding = dp.iconPaddingScaled

        val iconMaxHeight = when (type) {
            // Only folders use a height from the grid profile other than one padded cell.
            PreviewMode.FOLDER -> dp.folderMaxHeight
            else -> dp.cellSize + iconPadding
        }

        val inflater = LayoutInflater.from(model.launcher)
        val parentWidth = (iconContainer.parent as View).measuredWidth
        for ((pos, item) in icons.withIndex()) {
            // Each icon takes iconMaxWidth, which is cellSize plus twice the padding. For example,
            // cell 100 and padding 10 give 120; with a parent 500 wide, positions 0 to 3 fit
            // (480), and position 4 would need 600, so the loop stops. A parent that is not yet
            // measured (width 0) gets no icons.
            if (iconMaxWidth * (pos + 1) > parentWidth) break

            val iconView = inflater.inflate(R.layout.icon_preview_icon, iconContainer, false)
            iconView.apply {
                this as BubbleTextView
                gravity = Gravity.CENTER
                // Only the top padding is replaced, by the scaled icon padding.
                setPadding(paddingLeft, iPadding, paddingRight, paddingBottom)
                layoutParams = LinearLayout.LayoutParams(iconMaxWidth, iconMaxHeight)
                // Starts invisible so the 250 ms fades below can bring it in.
                alpha = 0f

                // Set item info and the style for the preview type
                applyFromItemInfo(item)
                // Mode styling must follow applyFromItemInfo, because the container is written onto
                // the tag that call sets.
                when (type) {
                    PreviewMode.WORKSPACE -> {
                        (tag as ItemInfo?)?.container = -100L
                        applyIconStyle(true)
                    }
                    PreviewMode.DOCK -> {
                        (tag as ItemInfo?)?.container = -101L
                        applyIconStyle(true)
                    }
                    PreviewMode.DRAWER -> {
                        // Drawer icons are drawn dimmed before the shared icon style is applied.
                        isDimmed = true
                        applyIconStyle(true)
                    }
                    PreviewMode.FOLDER -> {
                        // Folder previews skip applyIconStyle and use the label layout instead.
                        isHotseatIcon = true
                        applyLabelLayout()
                    }
                }
            }

            // Add and fade in the new icon once the old one is gone
            val callback = {
                iconContainer.addView(iconView)
                iconView.animate()
                    .alpha(1f)
                    .setDuration(250L)
                    .start()
            }

            // Without any icons yet, the new icon is added and shown directly;
            // otherwise the old icon at this position fades out first.
            val oldIcon = if (iconContainer.childCount > 0) {
                // Positions past the existing children have nothing to fade out, so the new icon
                // is appended at once.
                if (pos < iconContainer.childCount) iconContainer.getChildAt(pos) else {
                    callback()
                    continue
                }
            } else {
                iconContainer.addView(iconView)
                iconView.animate()
                    .alpha(1f)
                    .setDuration(250L)
                    .start()
                continue
            }
            oldIcon.animate()
                .alpha(0f)
                .setDuration(250L)
                .withEndAction {
                    // The old view is removed only when its fade ends; the callback then appends
                    // the new icon at the end of the container.
                    iconContainer.removeView(oldIcon)
                    callback()
                }
                .start()

        }
    }, modifier = Modifier.fillMaxWidth().clickable(onClick = { reset++ }))
}

/*
 * A view drawn over the dock area that reads its color and inset behaviour from XML attributes and
 * repositions itself when the launcher passes window insets to accept. Construction fixes
 * highlightColor as black or white, chosen by theme, carrying the alpha of the styled color.
 * accept rewrites the FrameLayout margins from the grid profile, while the other callbacks are
 * empty hooks for subclasses. setContainerType fires onHotseatChanged only when the type actually
 * changes.
 */
package projekt.launcher.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils

import com.android.launcher3.GridProfile
import com.android.launcher3.Launcher
import com.android.launcher3.PageCallbacks
import com.android.launcher3.RectConsumer
import com.android.launcher3.ThemeCenter
import com.android.launcher3.ThemeUtils

import projekt.launcher.App
import projekt.launcher.R

// View placed above the dock
open class DockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, 0), PageCallbacks, RectConsumer {
    val launcher: Launcher = Launcher.getLauncher(context)
    val ignoreInsets: Boolean
    val baseColor: Int
    val highlightColor: Int
    var containerType = ContainerType.WORKSPACE

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DockView, 0, 0)
        // Index 1 of dockAttrs is the ignore-insets flag and index 0 the color, matching the order
        // of R.styleable.DockView.
        ignoreInsets = array.getBoolean(1, false)
        val defaultColor = ThemeUtils.getColorAttr(context, android.R.attr.colorControlHighlight)
        val color = array.getColor(0, defaultColor)
        array.recycle()
        baseColor = if (ThemeCenter.isDarkTheme(context)) Color.BLACK else Color.WHITE
        // Only the alpha of the styled color is kept; for example, an attribute color with alpha
        // 0x40 on a dark theme gives 0x40000000.
        highlightColor = ColorUtils.setAlphaComponent(baseColor, Color.alpha(color))
    }

    /**
     * Stores the new container type and notifies of the hotseat change
     */
    open fun setContainerType(hotseatIndex: Int, type: ContainerType) {
        if (type != containerType) {
            // The hook runs before containerType is updated, so an override still sees the
            // previous type.
            onHotseatChanged(hotseatIndex)
            containerType = type
        }
    }

    open fun setActive(current: Boolean) {}

    override fun onPageCountChanged(count: Int) {}

    open fun setScroll(currentScroll: Int, totalScroll: Int) {}

    /**
     * Updates the margins from the insets
     */
    final override fun accept(insets: Rect) {
        if (!ignoreInsets) {
            val deviceProfile: GridProfile = launcher.deviceProfile
            // The cast requires the parent to be a FrameLayout; any other kind of layout params
            // throws here.
            val lp = layoutParams as FrameLayout.LayoutParams

            // In this branch the insets argument is not used and gravity is left as it was.
            if (deviceProfile.isTransposed) {
                val paddingsRect = deviceProfile.hotseatRect
                lp.leftMargin = paddingsRect.left + deviceProfile.cellPaddingX
                lp.rightMargin = paddingsRect.right + deviceProfile.cellPaddingX
                lp.bottomMargin = paddingsRect.bottom
            } else {
                // For example, hotseatOffset 200 and pageSpacing 16 give 168 for the dot page
                // indicator and 184 for other views, before insets.bottom is added.
                val multiplier = if (this.id == R.id.dot_page_indicator) 2 else 1
                val dockHeight = when {
                    (App.prefs.getBoolean("pages_enable_dock", true)) ->
                        deviceProfile.hotseatOffset - (deviceProfile.pageSpacing * multiplier)
                    else -> 0
                }

                lp.leftMargin = 0
                lp.rightMargin = 0
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

                lp.bottomMargin = dockHeight + insets.bottom
            }
            // Reassigning the params is what makes the changed margins take effect.
            layoutParams = lp
        }
    }

    /**
     * Allows for hotseat specific callbacks
     */
    override fun onHotseatChanged(index: Int) {}

    enum class ContainerType {
        WORKSPACE,
        HOTSEAT
    }
}

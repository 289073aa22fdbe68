/*
 * Shows an editor for the label and icon of a launcher item or folder in a bottom sheet. bind and
 * showFolderEditor each build label, icon and reset callbacks and hand them to showEditor, which
 * hosts EditorContent in the sheet's ComposeView. The callbacks write the change and set
 * iconChanged or labelChanged. bind also records targetComponent and user, and applyPendingChanges
 * needs both, plus a set flag, to refresh the icon cache for that package.
 */
package projekt.launcher.views

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.UserHandle
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.platform.ComposeView
import com.android.launcher3.DimenUtils
import com.android.launcher3.EditorContent
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherIcons
import com.android.launcher3.ShortcutInfo
import com.android.launcher3.StatusBarStyler
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.folder.FolderIcon
import com.android.launcher3.widget.WidgetsBottomSheet
import projekt.launcher.R

class EditBottomSheet(context: Context, attrs: AttributeSet) : WidgetsBottomSheet(context, attrs, 0) {
    var targetComponent: ComponentName? = null
    var user: UserHandle? = null
    /**
     * Set only by editor callbacks and read by applyPendingChanges to decide whether the icon
     * cache needs refreshing.
     */
    var iconChanged = false
    var labelChanged = false
    val customIconCache = LauncherAppState.getInstance(context).iconPackRepository
    val packageUserTracker = LauncherAppState.getInstance(context).iconCache

    fun showFolderEditor(info: FolderInfo, folderIcon: FolderIcon) {
        super.bind(info)
        // Without a custom folder icon, render the folder icon (minus its label) into a bitmap
        val icon = info.folderIcon ?: run {
            // The label's visibility is saved so it can be restored once the icon has been drawn
            // without it.
            val nameVisibility = folderIcon.mFolderName.getVisibility()
            folderIcon.mFolderName.visibility = View.GONE
            folderIcon.capturingIcon = true
            // The bitmap takes the view's current size, so the folder icon must already be laid
            // out, because createBitmap rejects a zero width or height.
            val b = Bitmap.createBitmap(folderIcon.width, folderIcon.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            folderIcon.draw(c)
            // Detaches the bitmap from the canvas, so later drawing can't write into the captured
            // icon.
            c.setBitmap(null)
            folderIcon.mFolderName.visibility = nameVisibility
            folderIcon.capturingIcon = false
            b
        }
        showEditor(
            info.title.toString(),
            {
                info.setTitle(it)
                launcher.modelWriter.updateItem(info)
                labelChanged = true
            },
            BitmapDrawable(context.resources, icon),
            { drawable, name, pack ->
                customIconCache.applyIcon(drawable, info, false, name, pack)
                iconChanged = true
            },
            {
                // Reset sets both flags, so applyPendingChanges treats the folder as changed.
                info.resetFolderIcon()
                labelChanged = true
                iconChanged = true
                notifyChanged(true)
            },
            false
        )
    }
    fun showEditor(
        title: String,
        onLabelChanged: (String) -> Unit,
        icon: BitmapDrawable,
        onIconPicked: (Drawable?, String, String) -> Unit,
        onReset: () -> Unit,
        showDeviceProfile: Boolean
    ) {
        // setContent replaces whatever the view showed before, so each call shows a fresh editor
        // built from these arguments.
        val composeView: ComposeView = findViewById(R.id.main_view)!!
        composeView.setContent {
            EditorContent(
                title,
                onLabelChanged,
                icon,
                onIconPicked,
                onReset,
                showDeviceProfile
            )
        }
    }

    override fun bind(item: ItemInfo) {
        super.bind(item)
        val component = item.getTargetComponent()
        // Items without a target component return here, so no editor is shown and targetComponent
        // and user keep their earlier values.
        targetComponent = component ?: return
        user = item.user
        // shortcut picks the reset path and the icon flag passed to applyIcon, and it hides the
        // device profile option through the last showEditor argument.
        val shortcut = item is ShortcutInfo && !item.isDrawerFolder
        // Without an intent, nothing can be resolved, so only the status bar is styled and no
        // editor appears.
        if (item.intent == null) {
            setStatusBarAppearance(false)
            return
        }
        LauncherIcons.obtain(context).recycle()
        // Resolved once here so that reset can restore the label from the resolved activity.
        val targetActivity = LauncherAppsCompat.getInstance(context).resolveActivity(item.intent,
            item.user
        )
        val labelAction = EditBottomSheetLabelAction(item, this, shortcut)
        showEditor(
            item.title.toString(),
            labelAction,
            BitmapDrawable(context.resources, (item as ItemInfoWithIcon).iconBitmap),
            { drawable: Drawable?, name: String, pack: String ->
                customIconCache.applyIcon(
                    drawable,
                    item,
                    shortcut,
                    name,
                    pack
                )
                iconChanged = true
            },
            {
                val title: CharSequence?
                if (shortcut) {
                    val info = item as ShortcutInfo
                    info.resetCustomIcon()
                    val useFullResIcon = DimenUtils.isEnabled
                    // Item types 1 and 6 keep their own original title
                    val isEditable = (
                            item is ShortcutInfo && (
                                    item.itemType == 6 || item.itemType == 1
                            )
                            )

                    // Example: a shortcut with itemType 6 gets originalTitle back, while one with
                    // itemType 4 gets the resolved activity's label.
                    title = if (isEditable) info.originalTitle else targetActivity?.label
                } else {
                    // For apps, the cached icon for this package and user is marked changed so the
                    // default icon is loaded again.
                    packageUserTracker.onPackageChanged(
                        targetComponent?.getPackageName(),
                        item.user
                    )
                    title = targetActivity?.label
                }

                // The restored title goes through the same label action as a typed edit, so it is
                // saved the same way.
                labelAction(title.toString())

                labelChanged = true
                iconChanged = true

                notifyChanged(true)
            },
            !shortcut
        )
    }

    override fun applyPendingChanges() {
        super.applyPendingChanges()
        // Refreshes the cache only when something was edited and bind recorded both a package name
        // and a user.
        if ((iconChanged || labelChanged) && (targetComponent?.getPackageName() != null && user != null)) {
            val cache = LauncherAppState.getInstance(context).iconCache
            cache.onPackageChanged(targetComponent?.getPackageName(), user)
            cache.flush(-1)
        }
    }

    override fun setStatusBarAppearance(isAnimated: Boolean) {
        super.setStatusBarAppearance(isAnimated)

        val window = launcher.window
        // Picks the styler for the running SDK level, for example SDK 28 falls below R but reaches
        // O, so Api26 is used.
        val styler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) StatusBarStyler.Api30(window)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) StatusBarStyler.Api26(window)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) StatusBarStyler.Api23(window)
        else StatusBarStyler.Api(window)

        styler.setAppearance(8)
    }

    override fun onBackPressed(): Boolean {
        val curContext = context
        // The launcher is either the context itself or the base of its wrapper
        val activity = (if (curContext is Launcher) curContext
        else (curContext as ContextWrapper).baseContext as Launcher?) as OnBackPressedDispatcherOwner
        activity.onBackPressedDispatcher.onBackPressed()
        // Returning true marks the back press as handled here after it has been passed to the
        // activity's dispatcher.
        return true
    }

    /**
     * Only bit 0x80 counts, so a flag of 0x81 gives true and 0x01 gives false.
     */
    override fun isSpecialFlagSet(flag: Int): Boolean = (flag and 0x80) != 0

    override fun onPreClose() {

    }

    override fun setTopInset(topInset: Rect?) {
        // Padding is cleared and the top inset is applied as a top margin instead, with a null
        // inset giving a zero margin.
        setPadding(0, 0, 0, 0)
        var lp = layoutParams as MarginLayoutParams
        lp.topMargin = if (topInset != null) topInset.top else 0
        layoutParams = lp
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * A callable given to the edit bottom sheet that applies a typed label to the item being edited.
 * For a shortcut it only sets the title. For an app it resolves the activity and takes the icon
 * cache entry for its component and user, or builds one with a full resolution icon. It then
 * stores the label on that entry, marks it customized and saves it. Both paths flag the sheet as
 * changed.
 */
package projekt.launcher.views

import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import android.os.UserHandle

import com.android.launcher3.ComponentKey
import com.android.launcher3.IconCache
import com.android.launcher3.IconResult
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherIcons
import com.android.launcher3.ShortcutInfo

// Applies a new label to the edited item: shortcuts get a new title,
// apps get a custom cached entry for their component
class EditBottomSheetLabelAction(
    val info: ItemInfo, val sheet: EditBottomSheet, val isShortcut: Boolean
) : (String) -> Unit {
    override fun invoke(appLabel: String) {
        // isShortcut must agree with the type of info, because the cast fails otherwise.
        if (isShortcut) {
            (info as ShortcutInfo).setTitle(appLabel)
        } else {
            val iconCache: IconCache = sheet.iconCache
            val intent: Intent = info.intent
            val user: UserHandle = info.user
            val activityInfo: LauncherActivityInfo = iconCache.launcherApps.resolveActivity(intent, user)
            val key = ComponentKey(activityInfo.componentName, activityInfo.user)
            var entry: IconCache.CacheEntry? = iconCache.cacheEntries.get(key)
            // Load a full resolution icon when there is no usable cached one
            if (entry == null || entry.isLowResIcon || entry.icon == null) {
                entry = IconCache.CacheEntry()
                val launcherIcons = LauncherIcons.obtain(iconCache.context)
                val iconDpi = iconCache.iconDpi
                val drawable: Drawable = iconCache.iconProvider.getFullResIcon(activityInfo, iconDpi, true)
                val iconUser: UserHandle = activityInfo.user
                val targetSdkVersion = activityInfo.applicationInfo.targetSdkVersion
                val bitmapInfo: IconResult = launcherIcons.createIconBitmap(drawable, iconUser, targetSdkVersion)
                entry.icon = bitmapInfo.icon
                entry.iconColor = bitmapInfo.color
                // The obtained LauncherIcons is returned once the bitmap is made and must not be
                // used after this.
                launcherIcons.recycle()
            }
            entry.title = appLabel
            entry.contentDescription = iconCache.userManager.getBadgedLabelForUser(appLabel, activityInfo.user)
            entry.isCustomized = true
            // The package is invalidated before the custom entry is saved, so the save is the last
            // write for this key.
            iconCache.invalidatePackage(activityInfo.applicationInfo.packageName, info.user)
            iconCache.saveEntry(null, entry, key)
        }
        sheet.hasChanges = true
    }
}

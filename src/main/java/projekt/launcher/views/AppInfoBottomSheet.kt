/*
 * Shows a bottom sheet with details about the app behind a launcher item. When bound to an item,
 * it reads the package's info and closes at once if the package is not installed. It then hashes
 * the installed APK with MD5, works out a label for the installer and whether the app came from
 * the Play Store. Finally it fills a ComposeView with AppInfoContent, passing these values along
 * with actions to open the store page, show the app's system info and uninstall the app.
 */
package projekt.launcher.views

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.Log
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.android.launcher3.AppInfoContent
import com.android.launcher3.DimenUtils
import com.android.launcher3.ItemInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.PackageUtils
import com.android.launcher3.LauncherAppState
import com.android.launcher3.StringUtil
import com.android.launcher3.widget.WidgetsBottomSheet
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import projekt.launcher.R

class AppInfoBottomSheet(context: Context, attrs: AttributeSet) : WidgetsBottomSheet(context, attrs, 0) {

    override fun bind(itemInfo: ItemInfo) {
        super.bind(itemInfo)

        LauncherAppState.getInstance(context)
        val pm = context.packageManager

        // Throws if the item has no target component; only items that point at an app component
        // can be shown.
        val cn = itemInfo.targetComponent!!
        val packageName = cn.packageName
        val packageInfo: PackageInfo

        packageInfo = try {
            PackageUtils.getPackageInfo(pm, packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // Closing and returning here means no Compose content is set for a missing package.
            close(false)
            return
        }

        // sourceDir is the path of the installed base APK, so the hash covers only that file.
        val apk = File(packageInfo.applicationInfo!!.sourceDir)

        var md5: String?
        fun getFileMD5(file: File): String? {
            val digest = try {
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                Log.e("MD5", "Exception while getting digest", e)
                return null
            }

            val `is` = try {
                FileInputStream(file)
            } catch (e: FileNotFoundException) {
                Log.e("MD5", "Exception while getting FileInputStream", e)
                return null
            }

            val buffer = ByteArray(8192)
            var read: Int
            try {
                // read returns -1 at end of stream, which ends the loop.
                while (`is`.read(buffer).also { read = it } > 0)
                    digest.update(buffer, 0, read)
                // A signum of 1 keeps the 16-byte digest positive. Hex output drops leading zero
                // bytes, however: a digest starting 0x00 gives 30 hex characters.
                val md5sum = BigInteger(1, digest.digest())
                // fill to 32 chars
                val output = String.format("%32s", md5sum.toString(16))
                // In that case %32s adds two leading spaces, and replacing them yields the
                // 32-character form starting "00".
                md5 = output.replace(' ', '0')
            } catch (e: IOException) {
                throw RuntimeException("Unable to process file for MD5", e)
            } finally {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    Log.e("MD5", "Exception on closing MD5 input stream", e)
                }
            }
            return md5
        }

        md5 = getFileMD5(apk)

        val installerLabel: String?
        val launchIntent = pm.getLaunchIntentForPackage(packageName)
        val installedBySystem = DimenUtils.isSystemApp(context, launchIntent)
        val installer = PackageUtils.getInstallerPackageName(pm, packageName)
        installerLabel =
                if (StringUtil.isEmpty(installer) || installer == "null")
                    context.getString(if (installedBySystem) R.string.installed_by_system else R.string.installed_by_adb)
                else
                    try {
                        val installerApplicationInfo = pm.getApplicationInfo(installer, 0)
                        installerApplicationInfo.loadLabel(pm).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        // If the installer package is no longer present, the label is null.
                        null
                    }
        val playStore = installer == "com.android.vending"
        // Marks Play Store apps that are also system apps so the content can treat them
        // separately.
        val playStoreSystem = installedBySystem && playStore

        val mainView = findViewById<ComposeView>(R.id.main_view)!!
        mainView.setContent {
            // This cast throws if the item does not carry an icon.
            val item = itemInfo as ItemInfoWithIcon

            val composeIcon = item.iconBitmap
            val composeAppName = itemInfo.title.toString()
            val composePackageName = item.targetComponent!!.packageName
            val composeVersion = packageInfo.versionName

            // remember keys the action to this sheet and package, so it is rebuilt only when
            // either changes between recompositions.
            val openStoreAction = remember(this@AppInfoBottomSheet, packageName) {
                StartActivityAction(this@AppInfoBottomSheet, packageName)
            }
            // The store action is passed only for Play Store installs; null tells the content
            // there is no store to open.
            val composeOpenStore = if (playStore) openStoreAction else null
            // Not remembered, so a new action object is made on every recomposition.
            val composeAppInfo = ItemComponentAction(this@AppInfoBottomSheet, itemInfo)
            val composeUninstall = remember(packageName, this@AppInfoBottomSheet) {
                UninstallPackageAction(this@AppInfoBottomSheet, packageName)
            }

            AppInfoContent(
                composeIcon, composeAppName, composePackageName, composeVersion, md5,
                installedBySystem, playStoreSystem, installerLabel,
                composeOpenStore, composeAppInfo, composeUninstall
            )
        }
    }

    override fun onReset() {
        // Nothing to reset here
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

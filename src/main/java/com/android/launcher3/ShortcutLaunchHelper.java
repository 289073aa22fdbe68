/*
 * Launches launcher items and handles taps on folder icons and on abandoned install placeholders.
 * launchItem resolves an intent from the item, rejects a null one, and strips the package from
 * flagged VIEW shortcuts before calling startActivitySafely. applyFolderMask either opens the
 * folder or, for a non-private tap on a mask folder, launches the mask's shortcut through
 * launchItem. showAbandonedPromiseDialog launches the package directly when a profile was
 * received; otherwise it shows a themed dialog offering search and cleanup.
 */
package com.android.launcher3;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class ShortcutLaunchHelper {

    public static final ItemClickListener INSTANCE = new ItemClickListener();

    public static void launchItem(View itemView, ItemInfo itemInfo, Launcher launcher) {
        Intent intent;
        if (itemInfo instanceof PromiseAppInfo) {
            PromiseAppInfo promiseAppInfo = (PromiseAppInfo) itemInfo;
            // Return values are unused; only the calls themselves are needed.
            launcher.getPackageManager();
            LauncherAppsCompat.getInstance(launcher);
            // For a PromiseAppInfo only the component's package name goes into the intent.
            intent = PackageManagerHelper.buildIntent(promiseAppInfo.componentName.getPackageName());
        } else {
            intent = itemInfo.getIntent();
        }

        // This check covers both sources, so an item whose getIntent() returns null fails here
        // rather than at launch.
        if (intent == null) {
            throw new IllegalArgumentException("Input must have a valid intent");
        }
        if (itemInfo instanceof ShortcutInfo) {
            ShortcutInfo si = (ShortcutInfo) itemInfo;
            // Drop the package so that any app may handle the VIEW intent.
            if (si.hasStatusFlag(16)
                    && intent.getAction() == Intent.ACTION_VIEW) {
                // The package is cleared on a new Intent built from the original, leaving the
                // intent taken from the item unchanged.
                intent = new Intent(intent);
                intent.setPackage(null);
            }
        }
        launcher.startActivitySafely(itemView, intent, itemInfo);
    }

    public static void applyFolderMask(View view, boolean isPrivate) {
        FolderIcon folderIcon = (FolderIcon) view;
        Folder folder = folderIcon.folder;
        FolderInfo fi = folder.folderInfo;
        if (fi.isMask) {
            if (isPrivate) {
                // animateOpen is not called while the folder is already opening or closing.
                if (!folder.isOpening && !folder.isClosing) {
                    folder.animateOpen();
                }
            } else {
                ShortcutInfo maskInfo = fi.maskInfo.toShortcutInfo();
                View iv = folder.iconView;
                // The icon view is tagged with the mask's ShortcutInfo so launchItem gets it as
                // the item and the view carries it during launch; the tag is then set back to fi.
                iv.setTag(maskInfo);
                launchItem(iv, (ItemInfo) iv.getTag(), Launcher.getLauncher(view.getContext()));
                iv.setTag(fi);
            }
        } else {
            if (!folder.isOpening && !folder.isClosing) {
                folder.animateOpen();
            }
        }
    }

    public static void showAbandonedPromiseDialog(View view, Launcher launcher, String packageName,
            boolean isProfileReceived) {
        // With a received profile the dialog is skipped and the package's intent is launched at
        // once, tagged with the view's ItemInfo.
        if (isProfileReceived) {
            ItemInfo tag = (ItemInfo) view.getTag();
            launcher.getPackageManager();
            LauncherAppsCompat.getInstance(launcher);
            launcher.startActivitySafely(view,
                    PackageManagerHelper.buildIntent(packageName), tag);
            return;
        }

        // The dark alert theme is used when the isMainColorDark attribute is true, and the light
        // one otherwise.
        int themeId = ThemeUtils.getBooleanAttr(launcher, R.attr.isMainColorDark)
                ? R.style.Theme_AppCompat_Dialog_Alert
                : R.style.Theme_AppCompat_Light_Dialog_Alert;
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(launcher, themeId));
        builder.setTitle(R.string.abandoned_promises_title);
        builder.setMessage(R.string.abandoned_promise_explanation);
        builder.setPositiveButton(
                R.string.abandoned_search,
                new AbandonedSearchClickListener(view, launcher, packageName));
        builder.setNeutralButton(
                R.string.abandoned_clean_this,
                new AbandonedCleanClickListener(launcher, packageName));
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        ((ProjektLauncher) launcher).styleDialog(dialog);

        // The dialog is styled after create() and before show(); launcher must be a
        // ProjektLauncher or the cast above throws a ClassCastException.
        dialog.show();
    }

}

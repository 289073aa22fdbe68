/*
 * Builds the icon for an item in a folder icon preview and, for adaptive icons, splits it into
 * background and foreground layers stored on the preview owner. It first picks a source drawable
 * by item type: for type 0 and masked folders, the resolved activity's cached icon; otherwise a
 * stored folder bitmap, a shortcut config or deep shortcut icon for type 6, or a rendered folder
 * icon for type 2. For an adaptive drawable it sizes bounds from the owner's bitmap and sets the
 * owner's icon drawable, scale animators and layers. It then posts a runnable to the main looper
 * to finish with the clip path. Any other drawable, including null, ends the run without touching
 * the owner.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import projekt.launcher.R;
import androidx.compose.ui.graphics.CanvasHolder;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class FolderIconLoader implements Runnable {
    public final FolderIconPreview owner;
    public final ItemInfo itemInfo;

    public FolderIconLoader(FolderIconPreview owner, ItemInfo itemInfo) {
        this.owner = owner;
        this.itemInfo = itemInfo;
    }

    @Override public final void run() {
        final FolderIconPreview owner = this.owner;
        LauncherAppState appState = LauncherAppState.getInstance(owner.launcher);
        // Single-slot holder for the object behind the icon (resolved activity, config info,
        // shortcut or drawable), passed later to FolderIconPreview.create; it stays null when no
        // branch sets it.
        final Object[] info = new Object[1];
        ItemInfo itemInfo = this.itemInfo;
        // A masked folder shows the icon of its mask item rather than one built from its own
        // contents.
        boolean isMasked = itemInfo instanceof FolderInfo && ((FolderInfo) itemInfo).isMask;
        Drawable icon;
        int type = itemInfo.itemType;
        // The owner's bitmap sets the size of every bounds computed below, so it must be non-null
        // for type 2 items and for adaptive results.
        Bitmap bitmap = owner.bitmap;
        Launcher launcher = owner.launcher;
        // Item type 0 and masked folders take the icon of the resolved activity
        if (type == 0 || isMasked) {
            ItemInfo copy = isMasked ? ((FolderInfo)itemInfo).maskInfo.copy() : itemInfo;
            info[0] = LauncherAppsCompat.getInstance(launcher).resolveActivity(copy.getIntent(), copy.user);
            // If the activity does not resolve, icon stays null and the run ends at the adaptive
            // check without changes.
            icon = info[0] != null ? appState.iconCache.getDrawable(copy) : null;
        } else {
            FolderInfo folderInfo;
            // A folder with a stored bitmap icon uses that bitmap whatever its type, ahead of the
            // type 6 and type 2 paths.
            if (itemInfo instanceof FolderInfo && (folderInfo = (FolderInfo) itemInfo).folderIcon != null) {
                Resources resources = owner.getResources();
                icon = new BitmapDrawable(resources, folderInfo.folderIcon);
            } else {
                if (type == 6) {
                    if (itemInfo instanceof ShortcutConfigItemInfo) {
                        // Load preview of shortcut configs
                        ShortcutConfigActivityInfo activityInfo = ((ShortcutConfigItemInfo) itemInfo).activityInfo;
                        info[0] = activityInfo;
                        icon = activityInfo.getFullResIcon(appState.iconCache);
                    } else {
                        ComponentKey componentKey = ItemComponentResolver.resolve(itemInfo);
                        ShortcutQueryHelper queryHelper = ShortcutQueryHelper.getInstance(launcher);
                        ComponentName componentName = componentKey.componentName;
                        String pkg = componentName.getPackageName();
                        // Looks up shortcuts for the item's package and user, passing the
                        // component's class name as a single-element list.
                        List<ShortcutInfoCompat> shortcuts = queryHelper.queryShortcuts(
                                11,
                                pkg, null, Arrays.asList(componentName.getClassName()),
                                componentKey.user);
                        // With no matching shortcut the run returns early, so the owner keeps
                        // whatever it had.
                        if (!shortcuts.isEmpty()) {
                            info[0] = shortcuts.get(0);
                            // The icon cache is tried first; only on a cache miss is the
                            // full-resolution icon rendered with the device profile's icon shape.
                            icon = appState.iconCache.getDrawable(itemInfo);
                            if (icon == null) {
                                icon = queryHelper.getFullResIcon(shortcuts.get(0),
                                        appState.getDeviceProfile().iconShape);
                            }
                        } else {
                            return;
                        }
                    }
                } else if (type == 2) {
                    long id = itemInfo.id;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Point iconSize = new Point(width, height);
                    Drawable paramDrawable;
                    int n = ClipPathDrawable.DEFAULT_FLAGS;
                    int size = launcher.getResources().getDimensionPixelSize(
                            R.dimen.blur_size_medium_outline);
                    // The render target is smaller than the preview by the outline size on each
                    // axis; for example, a 192x192 preview with a 12px outline gives a 180x180
                    // bitmap.
                    Bitmap bitmap1 = Bitmap.createBitmap(iconSize.x - size, iconSize.y - size,
                            Bitmap.Config.ARGB_8888);

                    try {
                        FolderIconCallable callable = new FolderIconCallable(
                                launcher, id, bitmap1, iconSize);
                        // The callable runs on a new executor, but future.get() blocks this thread
                        // until the result arrives, so run() waits for the rendered icon.
                        Future future = new IconExecutor().submit(callable);
                        Drawable drawable = (ClipPathDrawable) future.get();
                        paramDrawable = drawable;
                    } catch (Exception exception) {
                        Log.e("FolderAdaptiveIcon","Unable to create folder icon", exception);
                        paramDrawable = null;
                    }

                    if (paramDrawable != null) {
                        info[0] = paramDrawable;
                        icon = paramDrawable;
                    } else {
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            }
        }

        Drawable badge = icon;
        int outlineInset = (int) launcher.getResources().getDimension(R.dimen.blur_size_medium_outline);
        // Half the outline is used as the inset on each side; for example, a 12px outline gives
        // 6px per side, about one outline width in total per axis.
        outlineInset /= 2;
        // A CustomAdaptiveIconDrawable is always processed, while a platform AdaptiveIconDrawable
        // is processed only when AnimationConfig.ADAPTIVE_ICON_SUPPORTED is true.
        if (badge instanceof CustomAdaptiveIconDrawable ||
                AnimationConfig.ADAPTIVE_ICON_SUPPORTED &&
                badge instanceof AdaptiveIconDrawable) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect initialBounds = new Rect(0, 0, width, height);
            initialBounds.inset(outlineInset, outlineInset);
            // oldBounds keeps the inset bounds for the owner's icon drawable before initialBounds
            // is rescaled and then expanded below.
            Rect oldBounds = new Rect(initialBounds);
            owner.iconDrawable = FolderIconPreview.create(owner, itemInfo, appState, info[0]);
            owner.iconDrawable.setBounds(oldBounds);
            CanvasHolder cl = CanvasHolder.get(launcher);
            // The normalized scale returned by drawing the icon on the shared canvas is applied to
            // initialBounds by fitRect; the holder is released right after use.
            float normalizedScale = cl.getCanvas().drawIcon(badge, null, null, null);
            AnimationConfig.fitRect(initialBounds, normalizedScale);
            cl.release();

            if (AnimationConfig.ADAPTIVE_ICON_SUPPORTED && badge instanceof AdaptiveIconDrawable) {
                AdaptiveIconDrawable adaptiveIcon = (AdaptiveIconDrawable) badge;
                Rect iconBounds = new Rect(initialBounds);
                // The clip area is 0.98 of the fitted bounds, set on a copy so initialBounds keeps
                // the fitted size for the layers.
                AnimationConfig.fitRect(iconBounds, 0.98f);
                AdaptiveIconClipper.clip(adaptiveIcon, iconBounds);
                Path path = AdaptiveIconPaths.getPath(adaptiveIcon);
                float scale = ScaleFactors.getScale() * width;
                owner.scaleXAnimator = new FolderIconPreview.IconScaleAnimator(owner, scale);
                float fy = ScaleFactors.getScale() * height;
                owner.scaleYAnimator = new FolderIconPreview.IconScaleAnimator(owner, fy);
                // Negative insets grow the bounds outward on each side by the scale fraction of
                // its width and height, so the layers extend past the clip area.
                initialBounds.inset((int) (ScaleFactors.getScale() * -initialBounds.width()),
                        (int) (ScaleFactors.getScale() * -initialBounds.height()));
                Drawable backgroundDrawable = AdaptiveIconBackground.getBackground(adaptiveIcon);
                // A missing layer is replaced with a transparent ColorDrawable, so the owner's
                // background and foreground are never null afterwards.
                owner.background = backgroundDrawable != null
                        ? backgroundDrawable : new ColorDrawable(0);
                owner.background.setBounds(initialBounds);
                Drawable foregroundDrawable = AdaptiveIconForeground.getForeground(adaptiveIcon);
                owner.foreground = foregroundDrawable != null
                        ? foregroundDrawable : new ColorDrawable(0);
                owner.foreground.setBounds(initialBounds);
                // Finishing is posted to the main looper so the clip path and layers are applied
                // on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable paramRunnable = new IconDrawRunnable(this, path, itemInfo, 1);
                handler.post(paramRunnable);
            } else {
                // The outer check guarantees badge is a CustomAdaptiveIconDrawable here, because
                // the platform type with support enabled always takes the other branch, so the
                // cast holds.
                CustomAdaptiveIconDrawable iconDrawable = (CustomAdaptiveIconDrawable) badge;
                Rect iconBounds = new Rect(initialBounds);
                AnimationConfig.fitRect(iconBounds, 0.98f);
                iconDrawable.setBounds(iconBounds);
                Path path = iconDrawable.getClipPath();
                Method method = CustomAdaptiveIconDrawable.cachedMethod;
                float scale = width * 0.25F;
                owner.scaleXAnimator = new FolderIconPreview.IconScaleAnimator(owner, scale);
                float fy = height * 0.25F;
                owner.scaleYAnimator = new FolderIconPreview.IconScaleAnimator(owner, fy);
                // Each side grows by a quarter of the size; for example, a 100x100 rect becomes
                // 150x150 around the same centre.
                initialBounds.inset((int) (-initialBounds.width() * 0.25F),
                        (int) (-initialBounds.height() * 0.25F));
                // children[0] and children[1] supply the background and foreground layers,
                // matching the roles fetched through helper classes in the platform branch.
                Drawable backgroundDrawable = iconDrawable.layerState.children[0].drawable;
                owner.background = backgroundDrawable != null
                        ? backgroundDrawable : new ColorDrawable(0);
                owner.background.setBounds(initialBounds);
                Drawable foregroundDrawable = iconDrawable.layerState.children[1].drawable;
                owner.foreground = foregroundDrawable != null
                        ? foregroundDrawable : new ColorDrawable(0);
                owner.foreground.setBounds(initialBounds);
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable paramRunnable = new IconShapeRunnable(this,  path, badge, itemInfo, 0);
                handler.post(paramRunnable);
            }
        }
    }
}

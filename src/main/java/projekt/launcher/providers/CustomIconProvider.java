/*
 * Chooses the drawable shown for launcher items, layering custom icons, the active icon pack,
 * dynamic clock icons and masked system icons over the base IconProvider. getIcon handles placed
 * items: shortcuts may carry their own pack and icon name, and otherwise fall back to
 * getFullResIcon or their stored bitmap, while other items try a dynamic icon first.
 * getFullResIcon works from an activity's IconCache entry, then the icon pack repository, then the
 * platform icon. Every lookup reaches the LauncherAppState singleton through the context kept from
 * the constructor.
 */
package projekt.launcher.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.AnimationConfig;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.IconCache;
import com.android.launcher3.IconPackRepository;
import com.android.launcher3.IconPool;
import com.android.launcher3.IconProvider;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import kotlin.jvm.internal.Intrinsics;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import projekt.launcher.utils.clock.ClockIconHelper;
import com.android.launcher3.IconMaskHelper;

public final class CustomIconProvider extends IconProvider {

    public final Context mContext;

    public CustomIconProvider(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        mContext = context;
        new ClockIconHelper(context);
    }

    /**
     * An empty pack name means the icon argument is taken as a package name, and that app's own
     * icon is returned; it is null if the package is not installed. Otherwise the icon pack
     * repository loads the drawable by name from the given pack.
     */
    public static Drawable getIconFromPack(Context context, String packageName, String icon) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "iconPackPackageName");
        Intrinsics.checkNotNullParameter(icon, "iconName");

        Drawable iconFromIconPack = null;
        if (packageName.length() == 0) {
            try {
                iconFromIconPack = context.getPackageManager().getApplicationIcon(icon);
            } catch (PackageManager.NameNotFoundException ignored) {}
        } else {
            IconPackRepository handler =
                    LauncherAppState.getInstance(context).getIconPackRepository();
            iconFromIconPack = handler.loadDrawable(packageName, icon);
        }

        return iconFromIconPack;
    }

    /**
     * Example: a shortcut with pack "Default" and icon name "com.example" gets that app's icon. If
     * that package is missing, the lookup falls through to the pack search and then to the
     * item-type branch below. Items that are not shortcuts skip all of this and use a dynamic icon
     * or the full-resolution icon.
     */
    public Drawable getIcon(ItemInfo info, int i) {
        Context context = this.mContext;
        LauncherActivityInfo activity = LauncherAppsCompat.getInstance(context)
                .resolveActivity(info.getIntent(), info.user);

        IconPackRepository handler = LauncherAppState.getInstance(context).getIconPackRepository();
        ComponentName targetComponent = info.getTargetComponent();

        Drawable resultIcon = null;
        if (info instanceof ShortcutInfo) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) info;
            String iconName = shortcutInfo.iconName;
            String iconPackPackageName = shortcutInfo.iconPackPackageName;
            // Custom pack handling needs both names; if either is null, the shortcut goes straight
            // to the item-type branch.
            if ((iconName != null && iconPackPackageName != null) != false) {
                Intrinsics.checkNotNull(iconName);
                Intrinsics.checkNotNull(iconPackPackageName);
                // Both names empty marks an icon the user picked as an image, which is stored as
                // the shortcut's bitmap.
                if (iconName.length() == 0 && iconPackPackageName.length() == 0) {
                    return new BitmapDrawable(context.getResources(), shortcutInfo.iconBitmap);
                }
                // "Default" as the pack name means iconName names an installed package whose
                // launcher icon is used.
                if (Intrinsics.areEqual("Default", iconPackPackageName)) {
                    try {
                        Drawable applicationIcon = context.getPackageManager()
                                .getApplicationIcon(iconName);
                        Intrinsics.checkNotNullExpressionValue(applicationIcon,
                                "context.packageManager.g\u2026ApplicationIcon(iconName)");

                        return applicationIcon;
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    }
                }

                Drawable handledIconPack;
                boolean z2 = AnimationConfig.ANIMATE_ICONS;
                ArrayList drawables = handler.loadDrawableNames(iconPackPackageName);
                Intrinsics.checkNotNullExpressionValue(drawables, "drawables");
                String target = iconName;
                Iterator it = drawables.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    if (name != null && Intrinsics.areEqual(name, target)) {
                        target = name;
                    }
                }
                handledIconPack = handler.loadDrawable(iconPackPackageName, target);
                // A null from the pack is not final; the shortcut then falls back to the item-type
                // handling below.
                if (handledIconPack != null) return handledIconPack;
            }

            Drawable iconPackFullResIcon;
            // Item type 0 resolves the icon from the activity; every other type shows the
            // shortcut's stored bitmap.
            if (info.itemType == 0) {
                IconMaskHelper canvasHolder = IconMaskHelper.getInstance(context);
                Drawable fullResIcon = super.getFullResIcon(activity, i, false);
                // The platform icon is masked here only when the shortcut asks for a mask and no
                // icon pack is active. The container comparison is passed through as a boolean
                // flag.
                if (fullResIcon != null && shortcutInfo.showMaskIcon && handler.hasNoIconPack()) {
                    Bitmap drawableToBitmap = canvasHolder.drawableToBitmap(fullResIcon);
                    Bitmap createMaskedBitmap = canvasHolder.createMaskedBitmap(drawableToBitmap,
                            info.container == -100, shortcutInfo.showMaskIcon, false);
                    // recycle is called only after the masked bitmap has been created from the
                    // helper's work.
                    canvasHolder.recycle();

                    return new FastBitmapDrawable(createMaskedBitmap, 0);
                }

                // Unlike the super call above, this goes through this class's override, so custom
                // cache entries and the icon pack take priority.
                iconPackFullResIcon = getFullResIcon(activity, i, false);
                if (shortcutInfo.showMaskIcon) {
                    Bitmap drawableToBitmap2 = canvasHolder.drawableToBitmap(iconPackFullResIcon);
                    Bitmap createMaskedBitmap2 = canvasHolder.createMaskedBitmap(drawableToBitmap2,
                            info.container == -100, shortcutInfo.showMaskIcon, false);
                    canvasHolder.recycle();
                    resultIcon = new FastBitmapDrawable(createMaskedBitmap2, 0);
                } else {
                    canvasHolder.recycle();
                    Intrinsics.checkNotNullExpressionValue(handler,
                            "handler");
                    // Throws if the item has no target component, so the dynamic-icon lookup
                    // always has a map key.
                    Intrinsics.checkNotNull(targetComponent);
                    FastBitmapDrawable cachedMaskedIcon = getCachedMaskedIcon(info, handler,
                            targetComponent);
                    // Without a dynamic clock icon, the unmasked full-resolution icon is shown.
                    if (cachedMaskedIcon == null) {
                        return iconPackFullResIcon;
                    }
                    return cachedMaskedIcon;
                }
            } else {
                IconPool instance = IconPool.getInstance(context);
                Bitmap iconBitmap = shortcutInfo.iconBitmap;
                instance.getClass();
                FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(iconBitmap, 0);
                // The item's disabled state is copied so that disabled shortcuts draw as disabled.
                fastBitmapDrawable.setDisabled(info.isDisabled());
                resultIcon = fastBitmapDrawable;
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(handler,
                    "handler");
            Intrinsics.checkNotNull(targetComponent);
            FastBitmapDrawable cachedMaskedIcon2 = getCachedMaskedIcon(info, handler,
                    targetComponent);

            // Non-shortcut items prefer a dynamic clock icon and otherwise use the full-resolution
            // icon for the resolved activity.
            resultIcon = cachedMaskedIcon2 == null ? getFullResIcon(activity, i, false) : cachedMaskedIcon2;
        }

        return resultIcon;
    }

    @Override
    public Drawable getFullResIcon(LauncherActivityInfo activity, int i, boolean z) {
        Context context = this.mContext;
        IconPackRepository handler = LauncherAppState.getInstance(context).getIconPackRepository();
        IconCache iconCache = LauncherAppState.getInstance(context).iconCache;

        IconCache.CacheEntry entry = iconCache.getEntry(activity);
        // Only entries flagged as custom take the first branch; the flag decides this, whatever
        // pack or name fields the entry holds.
        boolean z2 = entry != null && entry.isCustomIcon;
        if (z2) {
            Intrinsics.checkNotNull(entry);
            String packageName = entry.iconPack;
            String iconName = entry.drawableName;
            // Both fields empty means the custom icon exists only as the cached bitmap.
            if (iconName != null && packageName != null && iconName.length() == 0 && (packageName.length() == 0)) {
                return new BitmapDrawable(context.getResources(), entry.icon);
            }
            // As in getIcon, "Default" treats iconName as a package name, and a missing package
            // falls through to the pack lookup.
            if (iconName != null && Intrinsics.areEqual("Default", packageName)) {
                try {
                    Drawable applicationIcon = context.getPackageManager().getApplicationIcon(iconName);
                    Intrinsics.checkNotNullExpressionValue(applicationIcon,
                            "context.packageManager.g\u2026ApplicationIcon(iconName)");

                    return applicationIcon;
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                }
            }
            ArrayList drawables = handler.loadDrawableNames(packageName);
            Intrinsics.checkNotNullExpressionValue(drawables, "drawables");
            String target = iconName;
            Iterator it = drawables.iterator();
            while (it.hasNext()) {
                String name = (String) it.next();
                if (name != null && Intrinsics.areEqual(name, target)) {
                    target = name;
                }
            }
            Drawable drawable = handler.loadDrawable(packageName, target);
            if (drawable != null) {
                boolean z3 = AnimationConfig.ANIMATE_ICONS;

                return drawable;
            }
            Resources resources = context.getResources();
            // Throws if activity is null, because the user handle is needed to pick a default
            // icon.
            Intrinsics.checkNotNull(activity);
            UserHandle user = activity.getUser();
            Bitmap bitmap = entry.icon;
            // A custom entry without a bitmap shows the default icon for that user instead.
            if (bitmap == null) {
                bitmap = iconCache.getDefaultIcon(user).icon;
            }
            return new BitmapDrawable(resources, bitmap);
        }
        if (handler.hasNoIconPack()) {
            // If the platform returns no icon, control falls through to the repository lookup
            // below, even with no pack active.
            Drawable fullResIcon = super.getFullResIcon(activity, i, z);
            if (fullResIcon != null) {
                fullResIcon = handler.applyBackShape(fullResIcon);
                Intrinsics.checkNotNullExpressionValue(fullResIcon,
                        "handler.applyBackShape(drawable)");
                return fullResIcon;
            }
        }
        // A null activity passes a null component to the repository.
        Drawable drawable2 = handler.getIcon(activity != null ? activity.getComponentName()
                : null);
        Intrinsics.checkNotNullExpressionValue(drawable2,
                "handler.getDrawableIconF\u2026ivityInfo?.componentName)");
        return drawable2;
    }

    /**
     * Returns a fresh IconPool icon only when all of these hold: dynamic icons are enabled, the
     * item carries an icon, an icon pack is active, and the drawable name the pack maps to this
     * component is a key in dynamicClocks. In every other case it returns null. Example: if the
     * component maps to "clock" and "clock" is in dynamicClocks, a new icon is created.
     */
    public FastBitmapDrawable getCachedMaskedIcon(ItemInfo info, IconPackRepository handler,
            ComponentName componentName) {
        if (!AnimationConfig.DYNAMIC_ICONS || !(info instanceof ItemInfoWithIcon)
                || handler.hasNoIconPack()) return null;

        Map map = handler.componentDrawables;
        // The pack's component map is keyed by the component's string form.
        String iconName = (String) map.get(componentName.toString());
        Map map2 = handler.dynamicClocks;
        return map2.containsKey(iconName) ? IconPool.getInstance(mContext)
                .createIcon((ItemInfoWithIcon) info) : null;
    }
}

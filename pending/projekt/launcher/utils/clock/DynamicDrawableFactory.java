/*
 * Builds launcher icon drawables, and uses animated clock drawables where an icon pack defines a
 * clock or the item is the built-in clock component. createDrawable is the entry point. It
 * resolves the item's activity and checks whether the icon cache holds a complete entry. It then
 * tries createCustomClockDrawable for icon-pack clocks and, for DrawableCache.CLOCK_COMPONENT,
 * builds a clock from drawableCache.clockConfig. Each clock drawable it builds is added to the
 * activeClocks collection of clockIconFactory or drawableCache, and items matching neither case
 * get the base factory's drawable.
 */
package projekt.launcher.utils.clock;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BaseDrawableFactory;
import com.android.launcher3.ClockDrawableConfig;
import com.android.launcher3.ClockIconDrawable;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.IconCache;
import com.android.launcher3.IconFactory;
import com.android.launcher3.IconMaskHelper;
import com.android.launcher3.IconPackRepository;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherFlags;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.HashMap;
import java.util.Set;

public final class DynamicDrawableFactory extends BaseDrawableFactory {

    public final Context context;
    /**
     * Holds the activeClocks set that receives icon-pack clocks, and its context is used to reach
     * the icon factory when badging them.
     */
    public final ClockIconFactory clockIconFactory;
    /**
     * Supplies the built-in clock config and a separate activeClocks set for clocks of the
     * component in DrawableCache.CLOCK_COMPONENT.
     */
    public final DrawableCache drawableCache;

    public DynamicDrawableFactory(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        clockIconFactory = new ClockIconFactory(context);
        drawableCache = new DrawableCache(context);
    }

    /**
     * Looked up on every call rather than stored, so it returns whatever icon handler
     * LauncherAppState holds at that moment.
     */
    public final IconPackRepository getIconsHandler() {
        LauncherAppState launcherAppState = LauncherAppState.getInstance(context);
        KotlinIntrinsics.checkNotNullExpressionValue(launcherAppState, "getInstance(context)");
        IconPackRepository handler = launcherAppState.getIconsHandler();
        KotlinIntrinsics.checkNotNullExpressionValue(handler, "launcherAppState.iconsHandler");
        return handler;
    }

    /**
     * Returns null unless all of these hold: the custom clocks flag is on, itemType is 0, the item
     * belongs to the current process user, z is false, and the icon pack maps the target component
     * to a key that has an entry in customClocks. createDrawable passes its hasCache result as z,
     * so a complete icon-cache entry suppresses the icon-pack clock.
     */
    public final ClockIconDrawable createCustomClockDrawable(ItemInfo itemInfo, boolean z, IconPackRepository iconPackRepository, Bitmap bitmap) {
        if (LauncherFlags.CUSTOM_CLOCKS_ENABLED
                && itemInfo.itemType == 0
                && KotlinIntrinsics.areEqual(itemInfo.user, android.os.Process.myUserHandle())) {
            if (z) {
                return null;
            }

            // The mapping is keyed by the String.valueOf text of the target component, and the
            // resulting clockKey selects both the clock metadata and the drawable loaded below.
            String clockKey = (String) iconPackRepository.iconMappings.get(String.valueOf(itemInfo.getTargetComponent()));
            HashMap hashMap = iconPackRepository.customClocks;
            KotlinIntrinsics.checkNotNullExpressionValue(hashMap, "handler.customClocks");
            if (itemInfo.getTargetComponent() != null) {
                ClockIconFactory.ClockEntry clockMetadata = (ClockIconFactory.ClockEntry) hashMap.get(clockKey);
                if (clockMetadata != null) {
                    Drawable foregroundDrawable = iconPackRepository.loadDrawable(null, clockKey);
                    KotlinIntrinsics.checkNotNullExpressionValue(foregroundDrawable, "drawable");
                    ClockIconFactory factory = clockIconFactory;
                    ClockDrawableConfig config = new ClockDrawableConfig();
                    // mutate() keeps later changes to this drawable's state from affecting other
                    // drawables that share its constant state.
                    config.drawable = foregroundDrawable.mutate();
                    config.hourLayerIndex = clockMetadata.hourLayerIndex;
                    config.minuteLayerIndex = clockMetadata.minuteLayerIndex;
                    config.secondLayerIndex = clockMetadata.secondLayerIndex;
                    config.defaultHour = clockMetadata.defaultHour;
                    config.defaultMinute = clockMetadata.defaultMinute;
                    config.defaultSecond = clockMetadata.defaultSecond;
                    IconFactory iconFactory = IconMaskHelper.getInstance(factory.context).getIconFactory();
                    Drawable configDrawable = config.drawable;
                    KotlinIntrinsics.checkNotNull(configDrawable);
                    // The badged icon is built from config.drawable before the layer indices are
                    // checked, so only the indices are adjusted afterwards.
                    config.iconInfo = iconFactory.createBadgedIcon(configDrawable, null, null, null);
                    LayerDrawable layerDrawable = config.getLayerDrawable();
                    // If config.getLayerDrawable() returns null, the indices are kept exactly as
                    // the clock metadata gave them.
                    if (layerDrawable != null) {
                        // Layer indices outside the drawable are reset to -1
                        int numberOfLayers = layerDrawable.getNumberOfLayers();
                        int hourIndex = config.hourLayerIndex;
                        // For example, with 3 layers an hour index of 2 is kept, while 3 or -2
                        // becomes -1.
                        if (hourIndex < 0 || hourIndex >= numberOfLayers) {
                            config.hourLayerIndex = -1;
                        }
                        int minuteIndex = config.minuteLayerIndex;
                        if (minuteIndex < 0 || minuteIndex >= numberOfLayers) {
                            config.minuteLayerIndex = -1;
                        }
                        int secondIndex = config.secondLayerIndex;
                        if (secondIndex < 0 || secondIndex >= numberOfLayers) {
                            config.secondLayerIndex = -1;
                        }
                    }
                    ClockDrawableConfig configCopy = config.copy();
                    ClockIconDrawable drawable = new ClockIconDrawable(bitmap, configCopy);
                    // Registering in clockIconFactory.activeClocks keeps this drawable referenced
                    // by the factory after it is returned.
                    factory.activeClocks.add(drawable);
                    return drawable;
                }
            }
        }

        return null;
    }

    @Override
    public final FastBitmapDrawable createDrawable(ItemInfoWithIcon info) {
        KotlinIntrinsics.checkNotNullParameter(info, "info");

        // Without an intent the item cannot be resolved to an activity or cache entry, so it goes
        // straight to the base drawable.
        if (info.getIntent() == null) {
            return super.createDrawable(info);
        }

        Context context = this.context;
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
        KotlinIntrinsics.checkNotNullExpressionValue(launcherApps, "getInstance(context)");
        LauncherActivityInfo launcherActivityInfo = launcherApps.resolveActivity(info.getIntent(), info.user);
        LauncherAppState launcherAppState = LauncherAppState.getInstance(context);
        KotlinIntrinsics.checkNotNullExpressionValue(launcherAppState, "getInstance(context)");
        IconCache iconCache = launcherAppState.iconCache;
        KotlinIntrinsics.checkNotNullExpressionValue(iconCache, "launcherAppState.iconCache");
        IconCache.CacheEntry cacheEntry = iconCache.getEntry(launcherActivityInfo);
        // hasCache is true only for an entry with hasIcon set and a non-null bitmap and label, and
        // a null entry counts as no cache.
        boolean hasCache = cacheEntry != null && cacheEntry.hasIcon && cacheEntry.bitmap != null
                && cacheEntry.label != null;

        // For AppInfo the built-in clock check comes first and ignores hasCache. Only when that
        // check fails is the icon-pack clock tried, with the base drawable as the last fallback.
        if (info instanceof AppInfo) {
            FastBitmapDrawable drawable;
            if (getIconsHandler().hasCustomClocks()
                    && LauncherFlags.CUSTOM_CLOCKS_ENABLED
                    && info.itemType == 0
                    && KotlinIntrinsics.areEqual(DrawableCache.CLOCK_COMPONENT, info.getTargetComponent())
                    && KotlinIntrinsics.areEqual(info.user, android.os.Process.myUserHandle())) {
                Bitmap iconBitmap = info.iconBitmap;
                KotlinIntrinsics.checkNotNullExpressionValue(iconBitmap, "info.iconBitmap");
                // This clock is registered in drawableCache.activeClocks, not in
                // clockIconFactory's set.
                drawable = new ClockIconDrawable(iconBitmap, drawableCache.clockConfig.copy());
                ((Set) drawableCache.activeClocks).add(drawable);
            } else {
                IconPackRepository handler2 = getIconsHandler();
                Bitmap iconBitmap2 = info.iconBitmap;
                KotlinIntrinsics.checkNotNullExpressionValue(iconBitmap2, "info.iconBitmap");
                drawable = createCustomClockDrawable(info, hasCache, handler2, iconBitmap2);
                if (drawable == null) {
                    drawable = super.createDrawable(info);
                }
            }
            return drawable;
        }

        IconPackRepository handler3 = getIconsHandler();
        Bitmap iconBitmap3 = info.iconBitmap;
        KotlinIntrinsics.checkNotNullExpressionValue(iconBitmap3, "info.iconBitmap");
        // Items that are not AppInfo try the icon-pack clock before the built-in one.
        ClockIconDrawable drawable = createCustomClockDrawable(info, hasCache, handler3, iconBitmap3);
        if (drawable != null) {
            return drawable;
        }
        // Unlike the AppInfo branch, the built-in clock here also requires that the icon cache has
        // no complete entry.
        if (!hasCache
                && getIconsHandler().hasCustomClocks()
                && LauncherFlags.CUSTOM_CLOCKS_ENABLED
                && info.itemType == 0
                && KotlinIntrinsics.areEqual(DrawableCache.CLOCK_COMPONENT, info.getTargetComponent())
                && KotlinIntrinsics.areEqual(info.user, android.os.Process.myUserHandle())) {
            Bitmap iconBitmap4 = info.iconBitmap;
            KotlinIntrinsics.checkNotNullExpressionValue(iconBitmap4, "info.iconBitmap");
            ClockIconDrawable clockDrawable = new ClockIconDrawable(iconBitmap4, drawableCache.clockConfig.copy());
            // Registration happens even when showMaskIcon turns the clock into a static bitmap
            // below.
            drawableCache.activeClocks.add(clockDrawable);
            // With showMaskIcon the clock is rendered once through prepareIcon and masked into a
            // FastBitmapDrawable, so the caller gets a still image rather than the clock drawable.
            // The container == -100L test is passed as the first mask flag.
            if (info.showMaskIcon) {
                Bitmap bitmap = IconMaskHelper.getInstance(context)
                        .createMaskedBitmap(IconMaskHelper.getInstance(context)
                        .prepareIcon(clockDrawable), info.container == -100L, true, false);
                return new FastBitmapDrawable(bitmap, 0);
            }
            return clockDrawable;
        }
        return super.createDrawable(info);
    }
}

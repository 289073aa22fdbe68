package projekt.launcher.utils.clock;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;

import com.android.launcher3.ClockIconState;

/**
 * The launcher's live clock icons: the clock app names in its meta-data the layer drawable of its
 * icon and which layers are the hands.
 */
public final class ClockIconHelper {

    /** The clock app whose icon shows the time. */
    public static final ComponentName COMPONENT =
            new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock");

    /**
     * Every meta-data key read from the clock app starts with this prefix.
     */
    private static final String PREFIX = "com.google.android.apps.nexuslauncher.";

    public ClockIconHelper(Context context) {
    }

    public static final class Loader {

        /**
         * The clock's layers at the density; the state has no drawable when the clock app isn't
         * installed or names no clock icon. The indices of hands that the drawable hasn't are -1.
         */
        public static ClockIconState getDynamicClock(Context context, int iconDpi, boolean normalize) {
            ClockIconState state = new ClockIconState();
            try {
                PackageManager pm = context.getPackageManager();
                // MATCH_UNINSTALLED_PACKAGES also finds the clock app when it is uninstalled but
                // its data is kept. A package that isn't there at all throws, and the catch below
                // then leaves the state without a drawable.
                ApplicationInfo info = pm.getApplicationInfo(COMPONENT.getPackageName(),
                        PackageManager.GET_META_DATA | PackageManager.MATCH_UNINSTALLED_PACKAGES);
                Bundle metaData = info.metaData;
                // 0 is never a resource id. A missing bundle or a missing key returns the state
                // with no drawable and the hand indices untouched.
                int iconId = metaData == null ? 0 : metaData.getInt(PREFIX + "LEVEL_PER_TICK_ICON_ROUND", 0);
                if (iconId == 0) {
                    return state;
                }
                Drawable drawable = pm.getResourcesForApplication(info)
                        .getDrawableForDensity(iconId, iconDpi, null);
                // mutate() gives this icon its own drawable state, so turning its hand layers
                // doesn't change other drawables loaded from the same resource.
                state.drawable = drawable.mutate();
                state.hourLayerIndex = metaData.getInt(PREFIX + "HOUR_LAYER_INDEX", -1);
                state.minuteLayerIndex = metaData.getInt(PREFIX + "MINUTE_LAYER_INDEX", -1);
                state.secondLayerIndex = metaData.getInt(PREFIX + "SECOND_LAYER_INDEX", -1);
                state.defaultHour = metaData.getInt(PREFIX + "DEFAULT_HOUR", 0);
                state.defaultMinute = metaData.getInt(PREFIX + "DEFAULT_MINUTE", 0);
                state.defaultSecond = metaData.getInt(PREFIX + "DEFAULT_SECOND", 0);
                LayerDrawable layers = state.getLayerDrawable();
                // With no layer drawable the count is 0, so every hand index below becomes -1.
                int count = layers == null ? 0 : layers.getNumberOfLayers();
                // Each hand index ends up either -1 or a layer that exists. For example, with 3
                // layers an index of 3 or -5 becomes -1.
                if (state.hourLayerIndex < 0 || state.hourLayerIndex >= count) {
                    state.hourLayerIndex = -1;
                }
                if (state.minuteLayerIndex < 0 || state.minuteLayerIndex >= count) {
                    state.minuteLayerIndex = -1;
                }
                if (state.secondLayerIndex < 0 || state.secondLayerIndex >= count) {
                    state.secondLayerIndex = -1;
                }
            } catch (Exception e) {
                // Any failure, such as a missing package or resource, leaves no drawable. The
                // indices and defaults may already have been set by then.
                state.drawable = null;
            }
            return state;
        }
    }
}

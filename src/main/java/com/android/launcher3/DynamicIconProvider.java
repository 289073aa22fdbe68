/*
 * Supplies launcher icons that change over time. A broadcast receiver registered in the
 * constructor watches time and date broadcasts and records the current date. When the day of month
 * changes, it launches DateChangeCoroutine on the IO dispatcher. getIcon returns a per-day icon
 * for enabled calendar packages, a live clock icon for the clock component, and null otherwise.
 * getIconState builds a state string that includes the same day index for those packages, so a
 * cached icon's key changes when the date does.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import java.time.LocalDate;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.clock.ClockIconHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.palette.graphics.Palette;

public class DynamicIconProvider extends IconProviderBase {

    public final Context context;

    /**
     * Shared by the receiver, getIcon and getIconState, so all three use the same day.
     */
    public LocalDate currentDate;

    public DynamicIconProvider(Context context) {
        this.context = context;
        // date change broadcast
        final BroadcastReceiver dateChangeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                final var currentTime = LocalDate.now();
                // TIME_TICK arrives every minute, so most broadcasts stop here. Only the day of
                // month is compared: moving from the 31st to the 1st counts as a change, but a
                // move to the same day number in another month does not.
                if (currentTime.getDayOfMonth() == currentDate.getDayOfMonth()) return;
                currentDate = currentTime;
                final var launcherAppState = LauncherAppState.getInstance(context);
                final var launcherContext = launcherAppState.launcher;
                ProjektLauncher launcherKt;
                if (launcherContext instanceof ProjektLauncher) {
                    launcherKt = (ProjektLauncher) launcherContext;
                } else
                    launcherKt = null;
                // No coroutine is launched unless the launcher field holds a ProjektLauncher,
                // whose lifecycle scope owns the job.
                if (launcherKt != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launcherKt), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DateChangeCoroutine(launcherAppState, context, null));
                }
            }
        };
        // Set before the receiver is registered, so onReceive always has a date to compare
        // against.
        currentDate = LocalDate.now();
        final var intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        context.registerReceiver(dateChangeReceiver, intentFilter);
    }

    @Override
    public Drawable getIcon(LauncherActivityInfo launcherActivityInfo, int iconDpi, boolean staticIcon) {
        String packageName = null;
        Drawable iconDrawable = null;
        ApplicationInfo applicationInfo = launcherActivityInfo == null ? null : launcherActivityInfo.getApplicationInfo();
        if (applicationInfo != null) packageName = applicationInfo.packageName;

        if (SetsKt.plus(LauncherAppState.getInstance(context).getPreferences().getEnabledPackages(), "com.google.android.calendar").contains(packageName)) {
            try {
                // MATCH_UNINSTALLED_PACKAGES widens the lookup. A missing package throws
                // NameNotFoundException, which returns null below.
                BaseBundle metaData = context.getPackageManager().getActivityInfo(launcherActivityInfo.getComponentName(), PackageManager.GET_META_DATA | PackageManager.MATCH_UNINSTALLED_PACKAGES).metaData;
                Resources resources = context.getPackageManager().getResourcesForApplication(packageName);
                // The calendar app lists one icon per day of the month in a typed array named by its meta-data
                int iconId = 0;
                if (metaData != null) {
                    int arrayId = metaData.getInt("com.google.android.calendar.dynamic_icons_nexus_round", 0);
                    if (arrayId != 0) {
                        try {
                            TypedArray icons = resources.obtainTypedArray(arrayId);
                            // The array index is zero-based: on the 15th, index 14 is read. A
                            // missing entry yields 0, which means no day icon.
                            int resourceId = icons.getResourceId(currentDate.getDayOfMonth() - 1, 0);
                            icons.recycle();
                            iconId = resourceId;
                        } catch (Resources.NotFoundException ignored) {
                        }
                    }
                }
                if (iconId != 0) {
                    Drawable dayIcon = resources.getDrawableForDensity(iconId, iconDpi, null);
                    // If no drawable exists for this density, the app's regular icon is used
                    // instead.
                    iconDrawable = dayIcon == null ? context.getPackageManager().getApplicationIcon(packageName) : dayIcon;
                }
                // Calendar packages return here even when no day icon was found (null), so they
                // never reach the clock check.
                return iconDrawable;
            } catch (PackageManager.NameNotFoundException exception) {
                return null;
            }
        }

        // The live clock is used only when a dynamic icon is allowed, SDK_AT_LEAST_26 holds, the
        // component is the clock's, and the profile is this process's own user.
        if (launcherActivityInfo != null && !staticIcon && AnimationConfig.SDK_AT_LEAST_26 && Intrinsics.areEqual(ClockIconHelper.COMPONENT, launcherActivityInfo.getComponentName()) && Intrinsics.areEqual(android.os.Process.myUserHandle(), launcherActivityInfo.getUser())) {
            ClockIconState clockIcon = ClockIconHelper.Loader.getDynamicClock(context, iconDpi, false).build();
            // Advancing once before the drawable is read lets it start at the current time rather
            // than at its initial state.
            clockIcon.advance();
            iconDrawable = clockIcon.drawable;
            return iconDrawable;
        }

        return iconDrawable;
    }

    @Override
    public final String getIconState(String calendarCheck) {
        // Rejects a null package name before it is used in the lookup below.
        Intrinsics.checkNotNullParameter(calendarCheck, "state");
        final var isDarkMode = ThemeCenter.INSTANCE.isDarkMode(context);
        HashSet packages = App.sharedSet;
        String paletteHash;
        if (App.getSettings().themedIcons.get().booleanValue()) {
            IconPreferences iconPreferences = IconPreferences.Companion.getInstance();
            Palette palette = iconPreferences.palette;
            // The palette hash is part of the key only while themed icons are on, with the default
            // palette used when none is set. With themed icons off it is empty, so palette changes
            // do not alter the key.
            paletteHash = String.valueOf((palette == null ? (Palette) iconPreferences.defaultPalette.getValue() : palette).hashCode());
        } else {
            paletteHash = "";
        }
        if (!SetsKt.plus(LauncherAppState.getInstance(context).getPreferences().getEnabledPackages(), "com.google.android.calendar").contains(calendarCheck)) {
            // Other packages get a key of prefix, dark mode and palette hash, such as "p true
            // 12345".
            return iconPrefix + ' ' + isDarkMode + ' ' + paletteHash;
        }
        // Calendar icons change with the day, so the day index is part of their state
        final var dayOfMonth = currentDate.getDayOfMonth() - 1;
        // On the 15th in dark mode this yields a key like "p 14 true 12345". The key changes
        // daily, so the cached calendar icon is rebuilt.
        return iconPrefix + ' ' + dayOfMonth + ' ' + isDarkMode + ' ' + paletteHash;
    }
}

package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.Locale;

/**
 * An icon provider whose icons can change while the app stays the same (a calendar's day, a
 * clock's time): it gives the icon of an activity and a state string that changes with it.
 */
public abstract class IconProviderBase extends IconProvider {

    /** The part of every icon state that the system sets: the language and the SDK level. */
    protected final String iconPrefix = Locale.getDefault().toString() + "," + Build.VERSION.SDK_INT;

    /**
     * iconPrefix is computed once, when the provider is made. A later language change shows in the
     * states only after a new provider is made.
     */
    public IconProviderBase() {
        // Null is passed because the IconProvider constructor ignores its context.
        super(null);
    }

    /**
     * The activity's icon at the density; staticIcon asks for an icon that doesn't change while it
     * is shown. Null when this provider has no icon of its own for the activity.
     */
    public abstract Drawable getIcon(LauncherActivityInfo launcherActivityInfo, int iconDpi, boolean staticIcon);

    /** A string that changes whenever the icons of the package change. */
    public abstract String getIconState(String packageName);
}

/*
 * Countdown timer tied to a component whose package name is removed from PackageCache.packageNames
 * when the timer finishes; ticks do nothing.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.CountDownTimer;

public final class PackageCacheTimer extends CountDownTimer {
    public final ComponentName componentName;

    public PackageCacheTimer(long j, ComponentName componentName) {
        super(j, j);
        this.componentName = componentName;
    }

    @Override
    public final void onFinish() {
        // Forget the package once the timer runs out
        PackageCache.packageNames.remove(this.componentName.getPackageName());
    }

    @Override
    public final void onTick(long j) {
    }
}

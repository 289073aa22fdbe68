/*
 * Zero-argument action that opens the market details page for the BASE package from an Activity.
 * It reports problems with toasts, then hands control back through the stored callback.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Opens the store listing for BASE, then always runs the callback, even if launching failed.
 */
public final class PlayStoreLauncher extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> callback;

    public PlayStoreLauncher(Activity activity, Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // A long toast with the failed-summary string appears first, but only when BASE is already
        // installed. The store is opened either way.
        if (Defaults.isPackageInstalled(activity.getPackageManager(), StringConstants.BASE)) {
            Toast.makeText(activity, projekt.launcher.R.string.home_category_get_plus_play_failed_summary, 1).show();
        }
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + StringConstants.BASE)));
        } catch (Exception e) {
            Toast.makeText(activity, e.getLocalizedMessage(), 0).show();
        }
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

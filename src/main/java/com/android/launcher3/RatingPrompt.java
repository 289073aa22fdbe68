package com.android.launcher3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import projekt.launcher.R;

/** Asks the user to rate the launcher on the Play Store. */
public final class RatingPrompt {

    private RatingPrompt() {
    }

    /** Shows the prompt; "Rate" opens the launcher's store page (the web page without a store app). */
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_prompt_title)
                .setMessage(R.string.rating_prompt_message)
                .setPositiveButton(R.string.rating_prompt_rate, (dialog, which) -> {
                    String packageName = activity.getPackageName();
                    try {
                        // The market: link opens the store app. With no store app, nothing handles
                        // it and ActivityNotFoundException is thrown.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // The https page shows the same listing in a browser.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                })
                .setNegativeButton(R.string.rating_prompt_later, null)
                .show();
    }
}

package com.android.launcher3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Intents that show an app's page elsewhere, and those sent to the system's settings. */
public final class IntentUtils {
    /**
     * The settings screens read these keys to find which entry to highlight.
     */
    private static final String EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key";
    private static final String EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args";

    private IntentUtils() {
    }

    /** Opens the app's page of the Play Store, in the store or a browser. */
    public static Intent browseUrl(String packageName) {
        // NEW_TASK lets this start from a context that is not an activity. The package name is
        // appended as given.
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Names the component (flattened) that the settings screen should highlight, such as the
     * launcher's accessibility service in the accessibility settings.
     */
    public static void setComponent(Intent intent, String flattenedComponent) {
        Bundle args = new Bundle();
        // The component goes both into the bundle under EXTRA_SHOW_FRAGMENT_ARGS and directly onto
        // the intent, under the same key.
        args.putString(EXTRA_FRAGMENT_ARG_KEY, flattenedComponent);
        intent.putExtra(EXTRA_FRAGMENT_ARG_KEY, flattenedComponent);
        intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGS, args);
    }
}

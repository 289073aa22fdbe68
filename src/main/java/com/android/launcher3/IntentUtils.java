package com.android.launcher3;

import android.content.Intent;
import android.os.Bundle;

/** Helpers for the intents that the launcher sends to the system's settings. */
public final class IntentUtils {
    private static final String EXTRA_FRAGMENT_ARG_KEY = ":settings:fragment_args_key";
    private static final String EXTRA_SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args";

    private IntentUtils() {
    }

    /**
     * Names the component (flattened) that the settings screen should highlight, such as the
     * launcher's accessibility service in the accessibility settings.
     */
    public static void setComponent(Intent intent, String flattenedComponent) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FRAGMENT_ARG_KEY, flattenedComponent);
        intent.putExtra(EXTRA_FRAGMENT_ARG_KEY, flattenedComponent);
        intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGS, args);
    }
}

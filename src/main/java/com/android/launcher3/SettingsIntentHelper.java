package com.android.launcher3;

import android.content.Intent;
import android.os.Bundle;

/** Extras of intents that open a screen of the system settings. */
public final class SettingsIntentHelper {

    private SettingsIntentHelper() {
    }

    /** Names the entry (key) that the system settings screen shows highlighted. */
    public static void putFragmentArgs(Intent intent, String key) {
        Bundle args = new Bundle();
        // The same key goes in both places, the direct extra and the fragment-arguments bundle, so
        // a screen reading either one finds it.
        args.putString(":settings:fragment_args_key", key);
        intent.putExtra(":settings:fragment_args_key", key);
        intent.putExtra(":settings:show_fragment_args", args);
    }
}

package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import projekt.launcher.App;

/**
 * Prepares the base context of the launcher's activities.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * Returns a context in English when the "force_english_locale" preference is on, else the
     * context itself.
     */
    public static Context wrap(Context base) {
        // With the preference off the context comes back unchanged, and no configuration context
        // is created.
        if (!App.getPrefs().getBoolean("force_english_locale", false)) {
            return base;
        }
        // A copy, so the base context's own configuration is left untouched.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        return base.createConfigurationContext(configuration);
    }
}

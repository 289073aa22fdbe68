/*
 * Declares what an icon-pack source exposes: a suspending load of icons for an IconPack, plus its
 * preferences, repository, components and per-pack info.
 */
package com.android.launcher3;

import android.content.Context;
import kotlin.coroutines.Continuation;

public interface IconPackProvider {
    Object loadIcons(IconPack iconPack, Continuation<? super IconPackResult> continuation);

    Preferences getPreferences();

    IconPackRepository getRepository();

    ComponentsHolder getComponents();

    IconPackInfo getIconPackInfo(IconPack iconPack);


    public final class Dependencies {
        public final Context context;
        public final Preferences settings;
        public final IconHelper iconHelper;

        public Dependencies(Context context) {
            // Keeps the application context rather than the one passed in, so a shorter-lived
            // caller context such as an Activity is not retained.
            this.context = context.getApplicationContext();
            this.settings = SettingsProvider.DEFAULT_PREFERENCES;
            this.iconHelper = new IconHelper();
        }
    }
}

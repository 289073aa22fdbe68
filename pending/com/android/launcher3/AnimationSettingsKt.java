package com.android.launcher3;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.Composer;
import androidx.core.content.ContextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class AnimationSettingsKt {
    /**
     * Builds the animations settings page; every startReplaceableGroup here is closed in reverse
     * order before returning.
     */
    public static final SettingsPage getAnimationSettings(Composer $composer) {
        $composer.startReplaceableGroup(506940616);
        ComposerTracing$Tracer tracer = ComposerTracing.TRACER;

        List subcategories = CollectionUtils.listOf(
                Strings.stringResource(R.string.home_category_behaviour_subcategory_animations, $composer));

        // This outer group wraps both setting groups and is closed only after groupList is built.
        $composer.startReplaceableGroup(-1243448069);
        // Fixed at two: the homescreen group and the drawer group.
        SettingsModel.Group[] groups = new SettingsModel.Group[2];

        // Homescreen group; context and prefs come from composition locals, so they follow the
        // current composition.
        $composer.startReplaceableGroup(705013382);
        Context context = (Context) $composer.consume(CompositionScopeKt.LOCAL_CONTEXT);
        LauncherPrefs prefs = (LauncherPrefs) $composer.consume(PrefsLocal.CURRENT);
        String homescreenTitle = Strings.stringResource(R.string.homescreen_animations_category, $composer);
        // Three slots: speed, launch animation and swipe fade.
        SettingsModel.Preference[] homescreenPreferences = new SettingsModel.Preference[3];

        PreferenceEntry<String> animationSpeed = prefs.animationSpeed;
        String animationSpeedTitle = Strings.stringResource(R.string.animation_speed_title, $composer);
        // Pairs stored values with display entries by position; zip stops at the shorter array, so
        // a longer values or entries array drops its extra items.
        Map speedEntries = MapsKt.toMap(
                ArraysKt.zip(
                        ContextKt.getStringArray(
                                context,
                                R.array.animation_speed_values,
                                "context.resources.getStr\u2026y.animation_speed_values)"
                        ),
                        ContextKt.getStringArray(
                                context,
                                R.array.animation_speed_entries,
                                "context.resources.getStr\u2026.animation_speed_entries)"
                        )
                )
        );
        // Sized for the entry count so the loop does not trigger a rehash.
        int speedCapacity = CollectionUtils.mapCapacity(speedEntries.size());
        // LinkedHashMap keeps the resource order, so the list shows options in the order the
        // arrays give them.
        Map speedLabels = new LinkedHashMap<>(speedCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) speedEntries.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null label fails here, before it can be wrapped.
            Intrinsics.checkNotNullExpressionValue(value, "it.value");
            String label = (String) value;
            speedLabels.put(key, new DisplayText.Plain(label));
        }
        // The "%s" summary is filled in with the label of the current choice.
        homescreenPreferences[0] = new SettingsModel.Preference.ListPreference(
                animationSpeed,
                animationSpeedTitle,
                "%s",
                false,
                false,
                false,
                null,
                speedLabels,
                248
        );

        PreferenceEntry<String> launchAnimation = prefs.launchAnimation;
        String launchAnimationTitle = Strings.stringResource(R.string.app_launch_animation_title, $composer);
        // Same pairing as the speed list; a repeated value keeps only its last entry.
        Map launchEntries = MapsKt.toMap(
                ArraysKt.zip(
                        ContextKt.getStringArray(
                                context,
                                R.array.app_launch_animation_values,
                                "context.resources.getStr\u2026_launch_animation_values)"
                        ),
                        ContextKt.getStringArray(
                                context,
                                R.array.app_launch_animation_entries,
                                "context.resources.getStr\u2026launch_animation_entries)"
                        )
                )
        );
        int launchCapacity = CollectionUtils.mapCapacity(launchEntries.size());
        Map launchLabels = new LinkedHashMap<>(launchCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) launchEntries.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "it.value");
            String label = (String) value;
            launchLabels.put(key, new DisplayText.Plain(label));
        }
        homescreenPreferences[1] = new SettingsModel.Preference.ListPreference(
                launchAnimation,
                launchAnimationTitle,
                "%s",
                false,
                false,
                false,
                null,
                launchLabels,
                248
        );

        PreferenceEntry<Boolean> swipeFade = prefs.swipeFade;
        String swipeFadeTitle = Strings.stringResource(R.string.desktop_swipe_fade_animation_title, $composer);
        String swipeFadeSummary = Strings.stringResource(R.string.desktop_swipe_fade_animation_text, $composer);
        homescreenPreferences[2] = new SettingsModel.Preference.SwitchPreference(
                swipeFade,
                swipeFadeTitle,
                swipeFadeSummary,
                false,
                false,
                false,
                null,
                248
        );

        List homescreenList = CollectionUtils.listOfArray(homescreenPreferences);
        SettingsModel.Group homescreenGroup = new SettingsModel.Group(homescreenTitle, homescreenList);
        ComposerTracing$Tracer groupTracer = ComposerTracing.TRACER;
        $composer.endReplaceableGroup();
        groups[0] = homescreenGroup;

        $composer.startReplaceableGroup(-1832869286);
        // The drawer group reads prefs again from the composition local, inside its own group.
        LauncherPrefs drawerPrefs = (LauncherPrefs) $composer.consume(PrefsLocal.CURRENT);
        String drawerTitle = Strings.stringResource(R.string.drawer_animations_category, $composer);
        PreferenceEntry<Boolean> bounceEnabled = drawerPrefs.bounceEnabled;
        String bounceTitle = Strings.stringResource(R.string.pages_enable_bounce_physics, $composer);
        String bounceSummary = Strings.stringResource(R.string.pages_enable_bounce_physics_summary, $composer);
        List drawerList = CollectionUtils.listOf(
                new SettingsModel.Preference.SwitchPreference(
                        bounceEnabled,
                        bounceTitle,
                        bounceSummary,
                        false,
                        false,
                        false,
                        null,
                        248
                )
        );
        SettingsModel.Group drawerGroup = new SettingsModel.Group(drawerTitle, drawerList);
        $composer.endReplaceableGroup();
        groups[1] = drawerGroup;

        List groupList = CollectionUtils.listOfArray(groups);
        $composer.endReplaceableGroup();

        // "animations" is the page key; it must stay stable for anything that looks the page up.
        SettingsPage page = new SettingsPage("animations", subcategories, groupList);

        // Closes the group opened at the start of the method.
        $composer.endReplaceableGroup();

        return page;
    }
}

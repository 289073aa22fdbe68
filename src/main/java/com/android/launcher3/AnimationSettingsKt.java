/*
 * Builds the animations settings page during composition. It reads the Android Context and
 * LauncherPreferences from composition locals and resolves titles from string resources. From
 * these it assembles two groups: a homescreen group with two value lists and one switch, and a
 * drawer group with one switch. Both go into a SettingsPage keyed "animations". Every
 * startReplaceableGroup is matched by an endReplaceableGroup in reverse order, so the outermost
 * group closes last.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class AnimationSettingsKt {
    public static final SettingsPage getAnimationSettings(Composer $composer) {
        $composer.startReplaceableGroup(506940616);
        // The page carries a single subcategory label.
        List subcategories = CollectionsKt.listOf(
                StringResources_androidKt.stringResource(R.string.home_category_behaviour_subcategory_animations, $composer, 0));

        $composer.startReplaceableGroup(-1243448069);
        // The array has exactly two slots, and both are filled before it becomes groupList, so no
        // null group reaches the page.
        SettingsItem.Group[] groups = new SettingsItem.Group[2];

        $composer.startReplaceableGroup(705013382);
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LauncherPreferences prefs = (LauncherPreferences) $composer.consume(PreferenceLocals.localPreferences);
        String homescreenTitle = StringResources_androidKt.stringResource(R.string.homescreen_animations_category, $composer, 0);
        SettingsItem.Preference[] homescreenPreferences = new SettingsItem.Preference[3];

        MutableValue<String> animationSpeed = prefs.animationSpeed;
        String animationSpeedTitle = StringResources_androidKt.stringResource(R.string.animation_speed_title, $composer, 0);
        // Pairs each stored value with its display label by index. zip stops at the shorter array,
        // so extra items in the longer one are dropped, and toMap keeps the last label when a
        // value repeats. For example, values ["a","b"] with entries ["Slow","Fast","X"] give
        // {a=Slow, b=Fast}.
        Map speedEntries = MapsKt.toMap(
                ArraysKt.zip(
                        context.getResources().getStringArray(R.array.animation_speed_values),
                        context.getResources().getStringArray(R.array.animation_speed_entries)
                )
        );
        // Copies the pairs into a LinkedHashMap sized with mapCapacity, so the options keep
        // resource order. The not-null check throws if any label is null.
        int speedCapacity = MapsKt.mapCapacity(speedEntries.size());
        Map speedLabels = new LinkedHashMap<>(speedCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) speedEntries.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "it.value");
            String label = (String) value;
            speedLabels.put(key, label);
        }
        // The preference keeps the raw value keys and shows the label mapped from each one.
        homescreenPreferences[0] = new SettingsItem.Preference.ValueListItem(
                animationSpeed,
                animationSpeedTitle,
                "%s",
                speedLabels
        );

        MutableValue<String> launchAnimation = prefs.launchAnimation;
        String launchAnimationTitle = StringResources_androidKt.stringResource(R.string.app_launch_animation_title, $composer, 0);
        // The launch-animation arrays go through the same index pairing, truncation and copy as
        // the speed list above.
        Map launchEntries = MapsKt.toMap(
                ArraysKt.zip(
                        context.getResources().getStringArray(R.array.app_launch_animation_values),
                        context.getResources().getStringArray(R.array.app_launch_animation_entries)
                )
        );
        int launchCapacity = MapsKt.mapCapacity(launchEntries.size());
        Map launchLabels = new LinkedHashMap<>(launchCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) launchEntries.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "it.value");
            String label = (String) value;
            launchLabels.put(key, label);
        }
        homescreenPreferences[1] = new SettingsItem.Preference.ValueListItem(
                launchAnimation,
                launchAnimationTitle,
                "%s",
                launchLabels
        );

        MutableValue<Boolean> swipeFade = prefs.swipeFade;
        String swipeFadeTitle = StringResources_androidKt.stringResource(R.string.desktop_swipe_fade_animation_title, $composer, 0);
        String swipeFadeSummary = StringResources_androidKt.stringResource(R.string.desktop_swipe_fade_animation_text, $composer, 0);
        // The swipe-fade switch is bound directly to the Boolean preference, with a title and a
        // summary text.
        homescreenPreferences[2] = new SettingsItem.Preference.ValueSwitchItem(
                swipeFade,
                swipeFadeTitle,
                swipeFadeSummary
        );

        List homescreenList = CollectionsKt.listOf(homescreenPreferences);
        SettingsItem.Group homescreenGroup = new SettingsItem.Group(homescreenTitle, homescreenList);
        // Closes the homescreen group before the drawer group opens, so the two groups stay
        // siblings and are not nested.
        $composer.endReplaceableGroup();
        groups[0] = homescreenGroup;

        $composer.startReplaceableGroup(-1832869286);
        // The drawer block reads localPreferences again inside its own group instead of reusing
        // prefs from the homescreen block.
        LauncherPreferences drawerPrefs = (LauncherPreferences) $composer.consume(PreferenceLocals.localPreferences);
        String drawerTitle = StringResources_androidKt.stringResource(R.string.drawer_animations_category, $composer, 0);
        MutableValue<Boolean> bounceEnabled = drawerPrefs.bounceEnabled;
        String bounceTitle = StringResources_androidKt.stringResource(R.string.pages_enable_bounce_physics, $composer, 0);
        String bounceSummary = StringResources_androidKt.stringResource(R.string.pages_enable_bounce_physics_summary, $composer, 0);
        List drawerList = CollectionsKt.listOf(
                new SettingsItem.Preference.ValueSwitchItem(
                        bounceEnabled,
                        bounceTitle,
                        bounceSummary
                )
        );
        SettingsItem.Group drawerGroup = new SettingsItem.Group(drawerTitle, drawerList);
        $composer.endReplaceableGroup();
        groups[1] = drawerGroup;

        // The list keeps array order, so the homescreen group is shown before the drawer group.
        List groupList = CollectionsKt.listOf(groups);
        // Closes the group opened before the groups array was created.
        $composer.endReplaceableGroup();

        SettingsPage page = new SettingsPage("animations", subcategories, groupList);

        // Closes the outermost group opened at the start of the method. Any early return added
        // above this line must also close every group still open.
        $composer.endReplaceableGroup();

        return page;
    }
}

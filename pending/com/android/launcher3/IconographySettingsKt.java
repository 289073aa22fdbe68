package com.android.launcher3;

import java.util.List;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import kotlin.ranges.IntRange;

public final class IconographySettingsKt {
    /**
     * Builds the desktop iconography settings page. It must run during composition, since it reads
     * a composition local and collected state.
     */
    public static final SettingsPage iconographyDesktopPage(Composer $composer) {
        // Each startReplaceableGroup here is closed by an endReplaceableGroup below, in reverse
        // order. The keys are constants and must stay stable for groups to match across
        // recompositions.
        $composer.startReplaceableGroup(1_126_702);
        ComposableSingletons$IconographySettingsKt$Holder composableSingletons$IconographySettingsKt = ComposableSingletons$IconographySettingsKt.INSTANCE;

        List<String> categories = CollectionUtils.listOf(new String[]{NoOpListener2.getString(R.string.home_category_theme_subcategory_iconography, $composer), NoOpListener2.getString(R.string.section_desktop, $composer)});
        String id = "iconography_desktop";
        $composer.startReplaceableGroup(-1_381_241_100);
        IconographyPrefs prefs = (IconographyPrefs) $composer.consume(IconographyLocals.Prefs);
        MutableValue<Boolean> mutableShowIcons = prefs.showIcons;
        // Collecting showIcons as state makes this composition re-run when it changes, rebuilding
        // the items that read it.
        StateHolder<Boolean> showIcons = CoroutineStarter.collectAsState(mutableShowIcons, $composer);
        // The array length must equal the seven entries filled in below.
        SettingsItem[] items = new SettingsItem[7];
        items[0] = new SettingsItem.PreviewSetting(PreviewMode.WORKSPACE);

        MutableValue<Integer> mutableIconSize = prefs.iconSize;
        String title = NoOpListener2.getString(R.string.iconography_drawer_icon_size_title, $composer);
        // Size sliders run from 60 to 140 and are shown with a "%" suffix.
        IntRange range = new IntRange(60, 140);
        items[1] = new SettingsItem.Controls.SliderControl(mutableIconSize, title, false, false, false, range, "%", 508);

        String title2 = NoOpListener2.getString(R.string.iconography_icon_show_title, $composer);
        // The icon visibility switch writes the same value that is collected above, so toggling it
        // rebuilds this page.
        items[2] = new SettingsItem.Controls.SwitchControl(mutableShowIcons, title2, null, false, false, true, null, 188);

        MutableValue<Integer> textSize = prefs.textSize;
        String title3 = NoOpListener2.getString(R.string.iconography_drawer_text_size, $composer);
        IntRange range2 = new IntRange(60, 140);
        // The text size, color, shadow and two-line controls all receive the current showIcons
        // value in the same argument, while the icon size slider receives false there.
        final boolean equals = (Boolean) showIcons.getValue();
        items[3] = new SettingsItem.Controls.SliderControl(textSize, title3, equals, false, true, range2, "%", 428);

        MutableValue<Integer> textColor = prefs.textColor;
        String title4 = NoOpListener2.getString(R.string.iconography_drawer_text_color_picker, $composer);
        final boolean equals2 = (Boolean) showIcons.getValue();
        items[4] = new SettingsItem.Controls.ColorControl(textColor, title4, equals2, false, true, 172);

        MutableValue<Boolean> textShadow = prefs.textShadow;
        String title5 = NoOpListener2.getString(R.string.iconography_drawer_text_shadow_title, $composer);
        String summary = NoOpListener2.getString(R.string.iconography_drawer_text_shadow_summary, $composer);
        final boolean equals3 = (Boolean) showIcons.getValue();
        items[5] = new SettingsItem.Controls.SwitchControl(textShadow, title5, summary, equals3, false, true, null, 168);

        MutableValue<Boolean> twoLineText = prefs.twoLineText;
        String title6 = NoOpListener2.getString(R.string.iconography_drawer_two_line_title, $composer);
        String summary2 = NoOpListener2.getString(R.string.iconography_drawer_two_line_summary, $composer);
        final boolean equals4 = (Boolean) showIcons.getValue();
        items[6] = new SettingsItem.Controls.SwitchControl(twoLineText, title6, summary2, equals4, false, true, null, 168);

        List<SettingsItem> iconsDesktop = CollectionUtils.listOf(items);
        $composer.endReplaceableGroup();
        SettingsPage page = new SettingsPage(id, categories, iconsDesktop);
        $composer.endReplaceableGroup();
        return page;
    }
}

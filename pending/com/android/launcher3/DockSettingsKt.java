package com.android.launcher3;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import com.google.accompanist.permissions.PermissionState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class DockSettingsKt {
   public static final SettingsPage buildDockSettings(Composer $composer) {
      // Every startReplaceableGroup here is matched by an endReplaceableGroup in reverse order.
      // This outer group is closed just before the return, and an unbalanced pair would misalign
      // the composer's slot table on recomposition.
      $composer.startReplaceableGroup(2033426232);
      ComposerTracing.Tracer tracer = ComposerTracing.DEFAULT;
      List titles = CollectionUtils.listOf(new String[]{NoOpListener2.getString(R.string.home_category_layout_subcategory_interface, $composer), NoOpListener2.getString(R.string.section_dock, $composer)});
      $composer.startReplaceableGroup(-690939789);
      Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
      PagesState pages = (PagesState)$composer.consume(PagesLocals.PAGES_STATE);
      MutableValue<Boolean> enableDrawerBlur = pages.enableDrawerBlur;
      State enableDrawerBlurState = PreferenceHost.collectAsState(enableDrawerBlur, $composer);
      $composer.startReplaceableGroup(-492369756);
      // Remember pattern: the Empty marker means nothing is stored yet. The state starts FALSE, so
      // the dialog stays hidden until something sets it, and the stored value then survives
      // recompositions.
      Object remembered = $composer.rememberedValue();
      Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
      if(remembered == empty) {
         remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
         $composer.updateRememberedValue(remembered);
      }

      $composer.endReplaceableGroup();
      MutableState showBlurPermissionDialog = (MutableState)remembered;
      boolean showDialog = (Boolean)showBlurPermissionDialog.getValue();
      Function1 setShowDialog = showBlurPermissionDialog.getSetter();
      final PermissionState storagePermission = FloatMath.rememberPermissionState("android.permission.READ_EXTERNAL_STORAGE", new BooleanSetterLambda2(enableDrawerBlur, setShowDialog), $composer);
      // The group is opened whether or not the dialog shows, so the slot layout stays the same
      // shape when showDialog flips.
      $composer.startReplaceableGroup(2106699291);
      if(showDialog) {
         String rationale = NoOpListener2.getString(R.string.permission_storage_blur_rationale, $composer);
         $composer.startReplaceableGroup(1157296644);
         // The dismiss callback is rebuilt only when the setter instance changes. Otherwise the
         // stored one is reused.
         boolean setterChanged = $composer.changed(setShowDialog);
         Object onDismiss = $composer.rememberedValue();
         if(setterChanged || onDismiss == empty) {
            onDismiss = new RationaleCallback(setShowDialog);
            $composer.updateRememberedValue(onDismiss);
         }

         $composer.endReplaceableGroup();
         PermissionDialogs.RationaleDialog(rationale, (Function0)onDismiss, new RequestPermission(storagePermission, context, setShowDialog), $composer, 0);
      }

      $composer.endReplaceableGroup();
      // Ten fixed slots; every index 0 to 9 below is assigned before the list is built.
      SettingsItems.Item[] items = new SettingsItems.Item[10];
      MutableValue<Boolean> enableDock = pages.enableDock;
      String enableDockTitle = NoOpListener2.getString(R.string.pages_enable_dock, $composer);
      items[0] = new SettingsItems.Item.Switch(enableDock, enableDockTitle, null, false, false, false, null, 252);
      MutableValue<String> dockMode = pages.dockMode;
      String dockModeTitle = NoOpListener2.getString(R.string.dock_mode_title, $composer);
      // zip pairs each stored value with its display name by position and stops at the shorter
      // array. toMap keeps the last name for a repeated value.
      Map dockModes = MapUtils.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context, R.array.dock_mode_values, "context.resources.getStr\u2026R.array.dock_mode_values)"), ResourceArrays.getStringArray(context, R.array.dock_mode_names, "context.resources.getStr\u2026(R.array.dock_mode_names)")));
      // The map is presized for the entry count, and LinkedHashMap keeps resource-array order, so
      // options show in the order the arrays list them.
      int dockModeCapacity = CollectionUtils.mapCapacity(dockModes.size());
      Map dockModeOptions = new LinkedHashMap<>(dockModeCapacity);
      for(Map.Entry entry : (Set<Map.Entry>)dockModes.entrySet()) {
         Object key = entry.getKey();
         String name = (String)entry.getValue();
         dockModeOptions.put(key, new Options.Option(name));
      }

      items[1] = new SettingsItems.Item.Dropdown(dockMode, dockModeTitle, "%s", false, false, false, null, dockModeOptions, 248);
      MutableValue<Boolean> showAppDrawerIcon = pages.showAppDrawerIcon;
      String showAppDrawerIconTitle = NoOpListener2.getString(R.string.pages_show_app_drawer_icon, $composer);
      String showAppDrawerIconSummary = NoOpListener2.getString(R.string.pages_show_app_drawer_icon_summary, $composer);
      items[2] = new SettingsItems.Item.Switch(showAppDrawerIcon, showAppDrawerIconTitle, showAppDrawerIconSummary, false, false, false, null, 248);
      String drawerBlurTitle = NoOpListener2.getString(R.string.pages_enable_drawer_blur, $composer);
      String drawerBlurSummary = NoOpListener2.getString(R.string.pages_enable_drawer_blur_summary, $composer);
      $composer.startReplaceableGroup(511388516);
      // The non-short-circuit | is needed so both changed() calls always run. Each one reads a
      // composer slot, and skipping one would shift later slots.
      boolean blurChanged = $composer.changed(storagePermission) | $composer.changed(setShowDialog);
      Object rememberedBlurChange = $composer.rememberedValue();
      if(blurChanged || rememberedBlurChange == empty) {
         rememberedBlurChange = new DrawerBlurListener(storagePermission, setShowDialog);
         $composer.updateRememberedValue(rememberedBlurChange);
      }

      $composer.endReplaceableGroup();
      Function1 onBlurChange = (Function1)rememberedBlurChange;
      items[3] = new SettingsItems.Item.Switch(enableDrawerBlur, drawerBlurTitle, drawerBlurSummary, false, false, false, onBlurChange, 120);
      MutableValue<Integer> drawerBlurStrength = pages.drawerBlurStrength;
      String drawerBlurStrengthTitle = NoOpListener2.getString(R.string.pages_drawer_blur_strength, $composer);
      boolean drawerBlurEnabled = (Boolean)enableDrawerBlurState.getValue();
      // Kotlin IntRange is inclusive, so strength runs from 1 to 100.
      IntRange blurStrengthRange = new IntRange(1, 100);
      // The fourth argument is the current blur switch value, read from collected state, so this
      // slider follows the switch on each recomposition.
      items[4] = new SettingsItems.Item.Slider(drawerBlurStrength, drawerBlurStrengthTitle, false, drawerBlurEnabled, false, blurStrengthRange, "%", 476);
      MutableValue<Integer> dockHeight = pages.dockHeight;
      String dockHeightTitle = NoOpListener2.getString(R.string.interface_dock_height, $composer);
      // Inclusive 70 to 140, shown with a % suffix.
      IntRange dockHeightRange = new IntRange(70, 140);
      items[5] = new SettingsItems.Item.Slider(dockHeight, dockHeightTitle, false, false, false, dockHeightRange, "%", 508);
      MutableValue<Boolean> showDrawerIndicator = pages.showDrawerIndicator;
      String showDrawerIndicatorTitle = NoOpListener2.getString(R.string.pages_show_drawer_indicator, $composer);
      items[6] = new SettingsItems.Item.Switch(showDrawerIndicator, showDrawerIndicatorTitle, null, false, false, false, null, 252);
      MutableValue<String> indicatorStyle = pages.indicatorStyle;
      String indicatorStyleTitle = NoOpListener2.getString(R.string.indicator_style_title, $composer);
      Map indicatorStyles = MapUtils.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context, R.array.indicator_style_values, "context.resources.getStr\u2026y.indicator_style_values)"), ResourceArrays.getStringArray(context, R.array.indicator_style_names, "context.resources.getStr\u2026ay.indicator_style_names)")));
      int indicatorStyleCapacity = CollectionUtils.mapCapacity(indicatorStyles.size());
      Map indicatorStyleOptions = new LinkedHashMap<>(indicatorStyleCapacity);
      for(Map.Entry entry : (Set<Map.Entry>)indicatorStyles.entrySet()) {
         Object key = entry.getKey();
         String name = (String)entry.getValue();
         indicatorStyleOptions.put(key, new Options.Option(name));
      }

      items[7] = new SettingsItems.Item.Dropdown(indicatorStyle, indicatorStyleTitle, "%s", false, false, false, null, indicatorStyleOptions, 248);
      MutableValue<Boolean> dockShadow = pages.dockShadow;
      String dockShadowTitle = NoOpListener2.getString(R.string.pages_enable_dock_shadow, $composer);
      String dockShadowSummary = NoOpListener2.getString(R.string.pages_enable_dock_shadow_summary, $composer);
      items[8] = new SettingsItems.Item.Switch(dockShadow, dockShadowTitle, dockShadowSummary, false, false, false, null, 248);
      MutableValue<Boolean> dockTwoRow = pages.dockTwoRow;
      String dockTwoRowTitle = NoOpListener2.getString(R.string.dock_two_row_title, $composer);
      String dockTwoRowSummary = NoOpListener2.getString(R.string.dock_two_row_summary, $composer);
      items[9] = new SettingsItems.Item.Switch(dockTwoRow, dockTwoRowTitle, dockTwoRowSummary, false, false, true, null, 184);
      List itemList = CollectionUtils.listOf(items);
      ComposerTracing.Tracer tracerAtEnd = ComposerTracing.DEFAULT;
      // Closes the group opened after the titles, before the outer group closes.
      $composer.endReplaceableGroup();
      SettingsPage page = new SettingsPage("interface_dock", titles, itemList);
      $composer.endReplaceableGroup();
      return page;
   }
}

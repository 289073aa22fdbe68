/*
 * Builds the dock section of the settings screen as a SettingsPage, and must run inside a Compose
 * composition with the active Composer. Context and LauncherPreferences come from composition
 * locals. Remembered state decides whether a storage-permission rationale dialog is emitted before
 * the items are built. Ten preference items are then bound to preference values, with the
 * drawer-blur switch routed through a listener that holds the permission state and the dialog
 * setter. The items are wrapped under the id "interface_dock" with a two-part title.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import com.google.accompanist.permissions.PermissionStateKt;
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
      // Every startReplaceableGroup here is closed by an endReplaceableGroup in reverse order, and
      // this outermost one closes just before the return; an unmatched or reordered pair would
      // desynchronize the Composer's slots on recomposition.
      $composer.startReplaceableGroup(2033426232);
      // The title list has two entries: the interface layout subcategory, then the dock section
      // name.
      List titles = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_interface, $composer, 0), StringResources_androidKt.stringResource(R.string.section_dock, $composer, 0)});
      $composer.startReplaceableGroup(-690939789);
      Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      LauncherPreferences pages = (LauncherPreferences)$composer.consume(PreferenceLocals.localPreferences);
      MutableValue<Boolean> enableDrawerBlur = pages.enableDrawerBlur;
      // Collecting the blur flag as State makes the later read of its value subscribe this
      // composition, so toggling blur recomposes the page and refreshes the blur slider's enabled
      // flag.
      State enableDrawerBlurState = PreferenceStates.collectAsState(enableDrawerBlur, $composer, 0);
      $composer.startReplaceableGroup(-492369756);
      // On first composition the slot holds Composer.Empty, so a state initialized to false is
      // created and stored; later recompositions reuse it, which keeps the dialog flag between
      // passes.
      Object remembered = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if(remembered == empty) {
         remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(remembered);
      }

      $composer.endReplaceableGroup();
      MutableState showBlurPermissionDialog = (MutableState)remembered;
      boolean showDialog = (Boolean)showBlurPermissionDialog.getValue();
      // component2 is the state's setter, and it is handed to each callback built below.
      Function1 setShowDialog = showBlurPermissionDialog.component2();
      // The result callback receives both the blur preference and the dialog setter.
      final PermissionState storagePermission = PermissionStateKt.rememberPermissionState("android.permission.READ_EXTERNAL_STORAGE", new BooleanSetterLambda(enableDrawerBlur, setShowDialog), $composer, 0, 0);
      $composer.startReplaceableGroup(2106699291);
      // The dialog is emitted only while the flag is true, but its group is started and ended
      // either way so the slot layout stays the same.
      if(showDialog) {
         String rationale = StringResources_androidKt.stringResource(R.string.permission_storage_blur_rationale, $composer, 0);
         $composer.startReplaceableGroup(1157296644);
         // The dismiss callback is rebuilt only when the setter instance changes or nothing is
         // stored yet; otherwise the stored instance is reused.
         boolean setterChanged = $composer.changed(setShowDialog);
         Object onDismiss = $composer.rememberedValue();
         if(setterChanged || onDismiss == empty) {
            onDismiss = new RationaleCallback(setShowDialog);
            $composer.updateRememberedValue(onDismiss);
         }

         $composer.endReplaceableGroup();
         PermissionDialogs.RationaleDialog(rationale, (Function0)onDismiss, new PermissionSettingsAction(storagePermission, context, setShowDialog), $composer, 0);
      }

      $composer.endReplaceableGroup();
      SettingsItem.Preference[] items = new SettingsItem.Preference[10];
      MutableValue<Boolean> enableDock = pages.enableDock;
      String enableDockTitle = StringResources_androidKt.stringResource(R.string.pages_enable_dock, $composer, 0);
      items[0] = new SettingsItem.Preference.ValueSwitchItem(enableDock, enableDockTitle, null);
      MutableValue<String> dockMode = pages.dockMode;
      String dockModeTitle = StringResources_androidKt.stringResource(R.string.dock_mode_title, $composer, 0);
      // Values are paired with display names by index. zip stops at the shorter array, and toMap
      // keeps the last name for a repeated value: values [a, b, a] with names [X, Y, Z] give {a=Z,
      // b=Y}.
      Map dockModes = MapsKt.toMap(ArraysKt.zip(context.getResources().getStringArray(R.array.dock_mode_values), context.getResources().getStringArray(R.array.dock_mode_names)));
      int dockModeCapacity = MapsKt.mapCapacity(dockModes.size());
      // The LinkedHashMap keeps the resource order, and each key keeps its name unchanged.
      Map dockModeOptions = new LinkedHashMap<>(dockModeCapacity);
      for(Map.Entry entry : (Set<Map.Entry>)dockModes.entrySet()) {
         Object key = entry.getKey();
         String name = (String)entry.getValue();
         dockModeOptions.put(key, name);
      }

      items[1] = new SettingsItem.Preference.ValueListItem(dockMode, dockModeTitle, "%s", dockModeOptions);
      MutableValue<Boolean> showAppDrawerIcon = pages.showAppDrawerIcon;
      String showAppDrawerIconTitle = StringResources_androidKt.stringResource(R.string.pages_show_app_drawer_icon, $composer, 0);
      String showAppDrawerIconSummary = StringResources_androidKt.stringResource(R.string.pages_show_app_drawer_icon_summary, $composer, 0);
      items[2] = new SettingsItem.Preference.ValueSwitchItem(showAppDrawerIcon, showAppDrawerIconTitle, showAppDrawerIconSummary);
      String drawerBlurTitle = StringResources_androidKt.stringResource(R.string.pages_enable_drawer_blur, $composer, 0);
      String drawerBlurSummary = StringResources_androidKt.stringResource(R.string.pages_enable_drawer_blur_summary, $composer, 0);
      $composer.startReplaceableGroup(511388516);
      // The bitwise | runs both changed calls, so both keys are recorded on every pass; || would
      // skip the second whenever the first reported a change.
      boolean blurChanged = $composer.changed(storagePermission) | $composer.changed(setShowDialog);
      Object rememberedBlurChange = $composer.rememberedValue();
      if(blurChanged || rememberedBlurChange == empty) {
         // Rebuilt when either key changes, so the listener uses the current permission state and
         // setter.
         rememberedBlurChange = new DrawerBlurListener(enableDrawerBlur, storagePermission, setShowDialog);
         $composer.updateRememberedValue(rememberedBlurChange);
      }

      $composer.endReplaceableGroup();
      Function1 onBlurChange = (Function1)rememberedBlurChange;
      // Unlike the other switches, this one passes an extra true and the change listener.
      items[3] = new SettingsItem.Preference.ValueSwitchItem(enableDrawerBlur, drawerBlurTitle, drawerBlurSummary, true, onBlurChange);
      MutableValue<Integer> drawerBlurStrength = pages.drawerBlurStrength;
      String drawerBlurStrengthTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_blur_strength, $composer, 0);
      // The blur-strength slider's enabled flag follows the current blur switch, over a range of 1
      // to 100 inclusive.
      boolean drawerBlurEnabled = (Boolean)enableDrawerBlurState.getValue();
      IntRange blurStrengthRange = new IntRange(1, 100);
      items[4] = new SettingsItem.Preference.ValueSliderItem(drawerBlurStrength, drawerBlurStrengthTitle, drawerBlurEnabled, blurStrengthRange, "%");
      MutableValue<Integer> dockHeight = pages.dockHeight;
      String dockHeightTitle = StringResources_androidKt.stringResource(R.string.interface_dock_height, $composer, 0);
      // Dock height spans 70 through 140 inclusive and passes a fixed true where the blur slider
      // passes the live flag.
      IntRange dockHeightRange = new IntRange(70, 140);
      items[5] = new SettingsItem.Preference.ValueSliderItem(dockHeight, dockHeightTitle, true, dockHeightRange, "%");
      MutableValue<Boolean> showDrawerIndicator = pages.showDrawerIndicator;
      String showDrawerIndicatorTitle = StringResources_androidKt.stringResource(R.string.pages_show_drawer_indicator, $composer, 0);
      items[6] = new SettingsItem.Preference.ValueSwitchItem(showDrawerIndicator, showDrawerIndicatorTitle, null);
      MutableValue<String> indicatorStyle = pages.indicatorStyle;
      String indicatorStyleTitle = StringResources_androidKt.stringResource(R.string.indicator_style_title, $composer, 0);
      // Built the same way as the dock modes, with the same shorter-array and last-duplicate-wins
      // behavior.
      Map indicatorStyles = MapsKt.toMap(ArraysKt.zip(context.getResources().getStringArray(R.array.indicator_style_values), context.getResources().getStringArray(R.array.indicator_style_names)));
      int indicatorStyleCapacity = MapsKt.mapCapacity(indicatorStyles.size());
      Map indicatorStyleOptions = new LinkedHashMap<>(indicatorStyleCapacity);
      for(Map.Entry entry : (Set<Map.Entry>)indicatorStyles.entrySet()) {
         Object key = entry.getKey();
         String name = (String)entry.getValue();
         indicatorStyleOptions.put(key, name);
      }

      items[7] = new SettingsItem.Preference.ValueListItem(indicatorStyle, indicatorStyleTitle, "%s", indicatorStyleOptions);
      MutableValue<Boolean> dockShadow = pages.dockShadow;
      String dockShadowTitle = StringResources_androidKt.stringResource(R.string.pages_enable_dock_shadow, $composer, 0);
      String dockShadowSummary = StringResources_androidKt.stringResource(R.string.pages_enable_dock_shadow_summary, $composer, 0);
      items[8] = new SettingsItem.Preference.ValueSwitchItem(dockShadow, dockShadowTitle, dockShadowSummary);
      MutableValue<Boolean> dockTwoRow = pages.dockTwoRow;
      String dockTwoRowTitle = StringResources_androidKt.stringResource(R.string.dock_two_row_title, $composer, 0);
      String dockTwoRowSummary = StringResources_androidKt.stringResource(R.string.dock_two_row_summary, $composer, 0);
      items[9] = new SettingsItem.Preference.ValueSwitchItem(dockTwoRow, dockTwoRowTitle, dockTwoRowSummary);
      List itemList = CollectionsKt.listOf(items);
      // Closes the group opened after the titles were read; the outer group closes after the page
      // is built.
      $composer.endReplaceableGroup();
      SettingsPage page = new SettingsPage("interface_dock", titles, itemList);
      $composer.endReplaceableGroup();
      return page;
   }
}

package com.android.launcher3.views;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.CustomizationTabs;
import com.android.launcher3.IconPackAdapter;
import com.android.launcher3.IconPackPicker;
import com.android.launcher3.InteractionType;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.SetupIconPackViewCoroutineKt;
import com.android.launcher3.widget.WidgetsFullSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import projekt.launcher.App;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.gestures.DeviceAdminHandler;

/**
 * The home screen's options, shown where the empty desktop was long pressed. Which options show,
 * and in which order, is the setting key_overview_items: entries "id:position", by default
 * wallpaper, widgets, icon pack, edit page and settings (CustomizationTabs).
 */
public final class OptionsPopupView {

    /** The options the popup shows; every option for now. */
    public static int popupFlags = 0;

    /** Every option the popup can show, with its label and menu id (PagesOverviewKt's list). */
    private static final String[] OPTION_IDS = {"wallpaper", "widgets", "iconpack", "edit_page",
            "settings", "qs_pulldown", "qs_expand", "lock_screen", "assistant", "google_search",
            "default_page", "google_page", "system_settings"};
    /**
     * OPTION_IDS, OPTION_LABELS and OPTION_MENU_IDS are parallel: index i is the same option in
     * all three. An option must be added to all three at the same index.
     */
    private static final int[] OPTION_LABELS = {R.string.wallpaper_button_text,
            R.string.widget_button_text, R.string.icon_pack_button_text, R.string.edit_page_text,
            R.string.settings_button_text, R.string.gesture_action_qs_pulldown,
            R.string.gesture_action_qs_expand, R.string.gesture_action_lock_screen_admin,
            R.string.gesture_action_open_assistant, R.string.gesture_action_google_search,
            R.string.gesture_action_default_page, R.string.gesture_action_google_page,
            R.string.system_settings_button_text};
    private static final int[] OPTION_MENU_IDS = {R.id.options_wallpaper, R.id.options_widgets,
            R.id.options_iconpack, R.id.options_edit_page, R.id.options_settings,
            R.id.options_qs_pulldown, R.id.options_qs_expand, R.id.options_lock_screen,
            R.id.options_assistant, R.id.options_google_search, R.id.options_default_page,
            R.id.options_google_page, R.id.options_system_settings};

    private OptionsPopupView() {
    }

    /**
     * The ids of the options to show, ordered by the position after the colon; entries of no
     * known option are left out.
     */
    public static List<String> getOptionIds() {
        // When the setting is unset, the default tabs are used. Entries look like "id:position".
        Set<String> saved = App.getPrefs().getStringSet("key_overview_items",
                CustomizationTabs.CONSTANTS.TAB_IDS);
        ArrayList<String> entries = new ArrayList<>(saved);
        // Sorting happens before the ids are cut out. {"settings:1", "wallpaper:0", "widgets"}
        // gives wallpaper, settings, widgets.
        entries.sort((a, b) -> Integer.compare(position(a), position(b)));
        ArrayList<String> ids = new ArrayList<>();
        for (String entry : entries) {
            String id = entry.contains(":") ? entry.substring(0, entry.indexOf(':')) : entry;
            // Unknown ids are dropped. For a duplicate id, the entry with the lowest position
            // wins.
            if (indexOf(id) >= 0 && !ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static int position(String entry) {
        try {
            // Without a colon, indexOf gives -1, so the whole entry is parsed and fails.
            return Integer.parseInt(entry.substring(entry.indexOf(':') + 1));
        } catch (NumberFormatException e) {
            // Unparsable entries sort last. Ties keep the set's iteration order, since the sort is
            // stable.
            return Integer.MAX_VALUE;
        }
    }

    private static int indexOf(String id) {
        for (int i = 0; i < OPTION_IDS.length; i++) {
            if (OPTION_IDS[i].equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the options at the point, in the drag layer's coordinates. */
    public static PopupMenu show(Launcher launcher, float x, float y) {
        // PopupMenu needs a view to anchor to, so a 1×1 view is placed at the point. It is removed
        // when the menu is dismissed.
        View anchor = new View(launcher);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(1, 1,
                Gravity.TOP | Gravity.START);
        lp.leftMargin = Math.round(x);
        lp.topMargin = Math.round(y);
        launcher.dragLayer.addView(anchor, lp);
        PopupMenu popup = new PopupMenu(launcher, anchor);
        Menu menu = popup.getMenu();
        for (String id : getOptionIds()) {
            int index = indexOf(id);
            // index is never -1 here, because getOptionIds keeps only known ids.
            menu.add(Menu.NONE, OPTION_MENU_IDS[index], Menu.NONE, OPTION_LABELS[index]);
        }
        popup.setOnMenuItemClickListener(item -> {
            for (int i = 0; i < OPTION_MENU_IDS.length; i++) {
                if (OPTION_MENU_IDS[i] == item.getItemId()) {
                    runOption(launcher, anchor, OPTION_IDS[i]);
                }
            }
            // Every item is reported as handled.
            return true;
        });
        popup.setOnDismissListener(menuPopup -> launcher.dragLayer.removeView(anchor));
        popup.show();
        return popup;
    }

    /**
     * Does what the option stands for. The options past the five tabs are the gesture actions of
     * the same names (GestureUtils.runGestureAction), and system settings.
     */
    private static void runOption(Launcher launcher, View anchor, String id) {
        switch (id) {
            case "wallpaper":
                launcher.startActivitySafely(anchor, new Intent(Intent.ACTION_SET_WALLPAPER), null);
                break;
            case "widgets":
                WidgetsFullSheet.show(launcher, true);
                break;
            case "iconpack":
                showIconPacks(anchor);
                break;
            case "edit_page":
                launcher.stateManager.goToState(InteractionType.EDIT);
                break;
            case "settings":
                // The intent the launcher's settings action sends (GestureUtils, launcher_settings).
                launcher.startActivity(new Intent(launcher, SettingsActivity.class));
                break;
            case "qs_pulldown":
                // The StatusBarManager methods are called by name through reflection. Any failure
                // is ignored and nothing opens.
                expandStatusBar(launcher, "expandNotificationsPanel");
                break;
            case "qs_expand":
                expandStatusBar(launcher, "expandSettingsPanel");
                break;
            case "lock_screen":
                lockScreen(launcher);
                break;
            case "assistant":
                startIfFound(launcher, new Intent(Intent.ACTION_ASSIST)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "google_search":
                // Names the search activity explicitly. If it isn't installed, startIfFound
                // ignores the failure.
                startIfFound(launcher, new Intent("android.intent.action.WEB_SEARCH")
                        .setClassName("com.google.android.googlequicksearchbox",
                                "com.google.android.googlequicksearchbox.SearchActivity"));
                break;
            case "default_page":
                launcher.workspace.snapToPage(launcher.workspace.defaultPageId);
                break;
            case "google_page":
                // The Google page is the launcher overlay's (launcherclient, which isn't served):
                // with no overlay connected, the gesture's openGooglePage scrolls nothing.
                break;
            // Handles "system_settings", the only id left by the time this branch is reached.
            default:
                startIfFound(launcher, new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    private static void startIfFound(Launcher launcher, Intent intent) {
        try {
            // A missing activity is ignored silently.
            launcher.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Opens the notifications or quick settings, through the hidden StatusBarManager calls. */
    private static void expandStatusBar(Launcher launcher, String method) {
        try {
            Object service = launcher.getSystemService("statusbar");
            Class.forName("android.app.StatusBarManager").getMethod(method).invoke(service);
        } catch (Exception ignored) {
        }
    }

    /**
     * Locks the screen through the launcher's device admin; while it isn't an admin, the system's
     * request to make it one is shown instead (GestureUtils' ensureDeviceAdmin).
     */
    private static void lockScreen(Launcher launcher) {
        DevicePolicyManager dpm = launcher.getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(launcher, DeviceAdminHandler.class);
        // If the launcher isn't an admin yet, the screen doesn't lock this time. The request to
        // become admin is shown instead, and the option must be chosen again afterwards.
        if (dpm.isAdminActive(admin)) {
            dpm.lockNow();
            return;
        }
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, launcher.getString(
                R.string.device_admin_request_desc, launcher.getString(R.string.app_name)));
        launcher.startActivity(intent);
    }

    /**
     * Shows the icon pack panel of the launcher that the view belongs to (the "show_iconpack"
     * action).
     */
    public static void showIconPacks(View v) {
        // This is null when no launcher is registered. Otherwise it must be a ProjektLauncher, or
        // the cast throws.
        ProjektLauncher launcher = (ProjektLauncher) LauncherAppState.getInstance(v.getContext()).launcher;
        if (launcher == null) {
            return;
        }
        launcher.setIconPackPanelSettled(false);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launcher), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) ->
                        SetupIconPackViewCoroutineKt.setupIconPackView(scope, launcher, continuation));
    }

    /** Shows the options under the view. */
    public static void showOptions(View v) {
        Launcher launcher = Launcher.getLauncher(v.getContext());
        // The menu opens at the launcher's last touch point, wherever v is.
        show(launcher, launcher.touchState.lastTouchPoint.x, launcher.touchState.lastTouchPoint.y);
    }

}

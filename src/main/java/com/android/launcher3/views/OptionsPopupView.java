package com.android.launcher3.views;

import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.SetupIconPackViewCoroutineKt;
import com.android.launcher3.widget.WidgetsFullSheet;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The home screen's options, shown where the empty desktop was long pressed: the widgets sheet,
 * the wallpaper picker and the launcher's settings.
 */
public final class OptionsPopupView {

    /** The options the popup shows; every option for now. */
    public static int popupFlags = 0;

    private OptionsPopupView() {
    }

    /** Shows the options at the point, in the drag layer's coordinates. */
    public static PopupMenu show(Launcher launcher, float x, float y) {
        View anchor = new View(launcher);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(1, 1,
                Gravity.TOP | Gravity.START);
        lp.leftMargin = Math.round(x);
        lp.topMargin = Math.round(y);
        launcher.dragLayer.addView(anchor, lp);
        PopupMenu popup = new PopupMenu(launcher, anchor);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, R.id.options_widgets, Menu.NONE, R.string.widget_button_text);
        menu.add(Menu.NONE, R.id.options_wallpaper, Menu.NONE, R.string.wallpaper_button_text);
        menu.add(Menu.NONE, R.id.options_settings, Menu.NONE, R.string.settings_button_text);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.options_widgets) {
                WidgetsFullSheet.show(launcher, true);
            } else if (item.getItemId() == R.id.options_settings) {
                // The intent the launcher's settings action sends (GestureUtils, launcher_settings).
                launcher.startActivity(new Intent(launcher, SettingsActivity.class));
            } else {
                launcher.startActivitySafely(anchor, new Intent(Intent.ACTION_SET_WALLPAPER), null);
            }
            return true;
        });
        popup.setOnDismissListener(menuPopup -> launcher.dragLayer.removeView(anchor));
        popup.show();
        return popup;
    }

    /**
     * Shows the icon pack panel of the launcher that the view belongs to (the "show_iconpack"
     * action).
     */
    public static void showIconPacks(View v) {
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
        show(launcher, launcher.touchState.lastTouchPoint.x, launcher.touchState.lastTouchPoint.y);
    }
}

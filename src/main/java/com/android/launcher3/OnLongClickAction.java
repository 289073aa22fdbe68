/*
 * Long-click listener whose behaviour is picked by the action code given at construction. Code 0
 * starts a drag from the drawer or overview, 1 opens the full widget sheet unless in safe mode,
 * and 2 shows the options popup. Any other value launches the search app's web search. The return
 * value tells the view whether the long click was consumed.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.views.OptionsPopupView;
import com.android.launcher3.widget.WidgetsFullSheet;

import projekt.launcher.R;

public final class OnLongClickAction implements View.OnLongClickListener {
    public final int action;

    public OnLongClickAction(int action) {
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.action) {
            case 0:
                Launcher launcher = Launcher.getLauncher(v.getContext());
                // Drag only starts when dragging is enabled, the launcher shows the drawer or the
                // overview, and no drag is running.
                if (LauncherFeatures.isDragEnabled(launcher) && (launcher.isInState(
                        InteractionType.ALL_APPS) || launcher.isInState(
                        InteractionType.OVERVIEW)) && !launcher.workspace.dragInProgress) {
                    DragDropController launcherActionSubscriber = launcher.dragController;
                    // A LongClickDragAction for this view is registered with the drag controller
                    // before the drag begins.
                    launcherActionSubscriber.subscribe(new LongClickDragAction(v, launcherActionSubscriber));
                    GridProfile gridProfile = launcher.deviceProfile;
                    ZoomGestureState options = new ZoomGestureState();
                    // The float cast keeps the division from truncating; a cell size of 48 and a
                    // cell width of 96 give a scale of 0.5, not 0.
                    options.scale = ((float) gridProfile.cellSize) / gridProfile.cellWidth;
                    launcher.workspace.startDrag(v, launcher.appsView, options, true);
                }
                // This returns false even after a drag has started, so the long click is reported
                // as not consumed.
                return false;
            case 1:
                int i = OptionsPopupView.popupFlags;
                Launcher launcher2 = Launcher.getLauncher(v.getContext());
                // In safe mode a toast is shown instead of the sheet, and the click is not
                // consumed.
                if (launcher2.getPackageManager().isSafeMode()) {
                    Toast.makeText(launcher2, R.string.safemode_widget_error, Toast.LENGTH_SHORT).show();
                    return false;
                }
                WidgetsFullSheet.show(launcher2, true);
                return true;
            case 2:
                OptionsPopupView.showOptions(v);
                return true;
            default:
                int i2 = OptionsPopupView.popupFlags;
                // A missing search app is caught and ignored, and a null context skips the launch;
                // either way the click counts as consumed.
                try {
                    Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                    intent.setClassName("com.google.android.googlequicksearchbox",
                            "com.google.android.googlequicksearchbox.SearchActivity");
                    Context context = LauncherAppState.getInstance().context;
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
        }
    }
}

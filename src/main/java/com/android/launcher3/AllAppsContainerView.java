package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.List;

/** The app drawer: every launchable app, sorted by label, in a scrolling grid. */
public class AllAppsContainerView extends ScrollView implements ViewActionCallback {

    private final GridLayout grid;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the apps, columns icons to a row; a tap on one starts it through the launcher. */
    public void setApps(List<AppInfo> apps, int columns, Launcher launcher) {
        grid.removeAllViews();
        grid.setColumnCount(columns);
        for (AppInfo app : apps) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromItemInfo(app);
            icon.setOnClickListener(v -> launcher.startActivitySafely(v, app.getIntent(), app));
            icon.setOnLongClickListener(CellDropHelper.FOLDER_DROP_TARGET);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(icon, lp);
        }
    }

    public GridLayout getAppsGrid() {
        return grid;
    }

    /** Shows the new install progress of the app being installed. */
    public void updatePromiseAppProgress(PromiseAppInfo app) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getTag() == app) {
                ((BubbleTextView) grid.getChildAt(i)).applyFromItemInfo(app);
            }
        }
    }

    /** An app dragged from the drawer was dropped; the drawer has nothing to take back. */
    @Override
    public void onViewAction(View target, DragController.DragOptions d, boolean success) {
    }
}

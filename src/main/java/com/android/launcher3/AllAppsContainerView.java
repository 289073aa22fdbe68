package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.List;

/** The app drawer: every launchable app, sorted by label, in a scrolling grid. */
public class AllAppsContainerView extends ScrollView {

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
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(icon, lp);
        }
    }

    public GridLayout getAppsGrid() {
        return grid;
    }
}

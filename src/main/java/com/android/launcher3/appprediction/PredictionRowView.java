package com.android.launcher3.appprediction;

import android.content.ComponentName;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellDropHelper;
import com.android.launcher3.Launcher;

import java.util.List;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.appprediction.CustomAppPredictor;

/** The row of suggested apps above the drawer's list, with a divider below it. */
public class PredictionRowView extends LinearLayout {

    /** The row's vertical offset, as the header animates it. */
    public static final Property<PredictionRowView, Integer> ROW_TRANSLATION_Y =
            new Property<PredictionRowView, Integer>(Integer.class, "rowTranslationY") {
                @Override
                public Integer get(PredictionRowView view) {
                    return view.rowOffset;
                }

                @Override
                public void set(PredictionRowView view, Integer offset) {
                    view.setRowOffset(offset);
                }
            };

    public final LinearLayout contentView;
    public final View dividerView;
    public PredictionsFloatingHeader parentHeader;
    public CustomAppPredictor.PredictorObserverHub predictorHub;
    public boolean predictionsEnabled;
    public boolean pinned;
    public int scrollOffset;
    /** 2 shows the divider, 1 hides it. */
    public int dividerState = 1;
    public int shownOffset;
    public int hiddenOffset;
    private int rowOffset;

    public PredictionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new LinearLayout(context);
        contentView.setOrientation(HORIZONTAL);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        dividerView = new View(context);
        dividerView.setBackgroundResource(R.color.all_apps_section_text);
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setRowOffset(int offset) {
        rowOffset = offset;
        setTranslationY(offset);
    }

    /** Pinned, the row stays in place; else it moves up with the list. */
    public void refreshDisplay() {
        setTranslationY(pinned ? rowOffset : rowOffset - scrollOffset);
        dividerView.setVisibility(dividerState == 2 ? VISIBLE : GONE);
    }

    public void updateVisibility() {
        setVisibility(predictionsEnabled ? VISIBLE : GONE);
    }

    public boolean shouldPin() {
        return predictionsEnabled;
    }

    /**
     * Shows the suggested apps that the drawer lists, one column each, as many as the drawer
     * has columns; a tap starts the app and a long press drags it, as in the list.
     */
    public void applyPredictionApps() {
        contentView.removeAllViews();
        Launcher launcher = Launcher.getLauncher(getContext());
        List<ComponentName> predictions = CustomAppPredictor.getPredictions();
        int columns = App.getSettings().getDrawerColumns(
                launcher.deviceProfile.gridSpec.numColumns);
        for (ComponentName name : predictions) {
            if (contentView.getChildCount() >= columns) {
                break;
            }
            AppInfo app = findApp(launcher, name);
            if (app == null) {
                continue;
            }
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromItemInfo(app);
            icon.setOnClickListener(v -> launcher.startActivitySafely(v, app.getIntent(), app));
            icon.setOnLongClickListener(CellDropHelper.FOLDER_DROP_TARGET);
            contentView.addView(icon, new LayoutParams(0, launcher.deviceProfile.cellHeight, 1));
        }
        for (int i = contentView.getChildCount(); i < columns; i++) {
            contentView.addView(new View(getContext()), new LayoutParams(0, 0, 1));
        }
    }

    private static AppInfo findApp(Launcher launcher, ComponentName name) {
        for (AppInfo app : launcher.appsView.appsModel.appMap.values()) {
            if (name.equals(app.componentName)) {
                return app;
            }
        }
        return null;
    }
}

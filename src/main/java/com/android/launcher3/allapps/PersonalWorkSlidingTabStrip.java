package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.AnimationConfig;
import com.android.launcher3.StripPreferenceListener;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;

/** The drawer's tabs in a row; a tap on one shows its list. */
public class PersonalWorkSlidingTabStrip extends LinearLayout {

    /** The strips that are shown now. */
    public static final ArrayList<PersonalWorkSlidingTabStrip> sStrips = new ArrayList<>();
    /** The drawer's own tabs ("drawer_tabs"), as last loaded. */
    public static List<DrawerFolderInfo> tabFolders = new ArrayList<>();

    private final StripPreferenceListener preferenceListener = new StripPreferenceListener(this);
    private AllAppsContainerView container;

    public PersonalWorkSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Loads the drawer's tabs from the settings. */
    public static void loadTabFolders(Context context) {
        tabFolders = AnimationConfig.loadDrawerTabs();
    }

    public void setup(AllAppsContainerView container) {
        this.container = container;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sStrips.add(this);
        App.getPrefs().registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sStrips.remove(this);
        App.getPrefs().unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    /** One button per tab, titled by the tab. */
    public void setTabs(List<DrawerFolderInfo> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).title);
            tab.setGravity(Gravity.CENTER);
            int index = i;
            tab.setOnClickListener(v -> container.showTab(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refreshTextStyle();
    }

    /** Marks the shown tab. */
    public void setSelectedTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        refreshTextStyle();
    }

    /** Applies the tabs' text style again: the shown tab is bold. */
    public void refreshTextStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTypeface(Typeface.DEFAULT, tab.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}

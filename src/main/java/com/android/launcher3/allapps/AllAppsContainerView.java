package com.android.launcher3.allapps;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Process;
import android.os.UserHandle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AllAppsFocusListener;
import com.android.launcher3.AllAppsItemDecoration;
import com.android.launcher3.AllAppsRefreshListener;
import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ComponentKey;
import com.android.launcher3.DragController;
import com.android.launcher3.Launcher;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ViewActionCallback;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * The app drawer: the search bar, the suggestions row, the tabs, and the list of the shown tab's
 * apps and folders in sections. The launcher's model feeds it through {@link #setApps}.
 */
public class AllAppsContainerView extends LinearLayout implements ViewActionCallback {

    /** The value the focus listener reads; nothing depends on it. */
    public static final int DEFAULT_VALUE = 0;
    /** The id of the All tab. */
    public static final int ALL_APPS_ID = -1;

    /** One tab: what it shows, its list of apps and folders, and the adapter that binds them. */
    public static final class AppsViewListener {
        public final DrawerFolderInfo tab;
        public final AppListSectioner appsList;
        public final AllAppsGridAdapter adapter;

        AppsViewListener(DrawerFolderInfo tab, AppListSectioner appsList,
                AllAppsGridAdapter adapter) {
            this.tab = tab;
            this.appsList = appsList;
            this.adapter = adapter;
        }
    }

    public final AppsModel appsModel = new AppsModel();
    public View headerView;
    /** The tab strip, or null while the drawer shows one list only. */
    public View tabContainer;
    public AllAppsQsbLayout searchBar;
    private AllAppsRecyclerView recyclerView;
    private PersonalWorkSlidingTabStrip tabStrip;
    public AppsViewListener[] holders = new AppsViewListener[0];
    public int currentTab;
    private String query = "";

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appsModel.addListener(new AllAppsRefreshListener(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        searchBar = findViewById(R.id.search_container_all_apps);
        searchBar.setup(this);
        headerView = findViewById(R.id.all_apps_header);
        tabStrip = findViewById(R.id.tabs);
        tabStrip.setup(this);
        recyclerView = findViewById(R.id.apps_list_view);
        recyclerView.addItemDecoration(new AllAppsItemDecoration(recyclerView));
        setOnFocusChangeListener(new AllAppsFocusListener(this));
        searchBar.setVisibility(App.getPrefs().getBoolean("pref_show_drawer_search_bar", true)
                ? VISIBLE : GONE);
        rebindAdapters();
    }

    private Launcher launcher() {
        return Launcher.getLauncher(getContext());
    }

    public AllAppsRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Where the focus goes when the drawer gets it: the shown list. */
    public View getFocusTarget() {
        return recyclerView;
    }

    /** Shows the model's apps. */
    public void setApps(List<AppInfo> apps) {
        appsModel.setApps(apps);
    }

    public void updatePromiseAppProgress(PromiseAppInfo app) {
        appsModel.updatePromiseAppProgress(app);
    }

    /** The apps changed: the tabs follow (the Work tab shows only with work apps). */
    public void refresh() {
        if (hasWorkApps() != (workTab() != null)) {
            rebindAdapters();
        }
        ((PredictionsFloatingHeader) headerView).onAppsUpdated(holders, tabContainer == null);
    }

    private AppsViewListener workTab() {
        for (AppsViewListener holder : holders) {
            if (holder.tab.isWorkItem) {
                return holder;
            }
        }
        return null;
    }

    private boolean hasWorkApps() {
        if (!App.getPrefs().getBoolean("pref_show_work_tab", true)) {
            return false;
        }
        UserHandle me = Process.myUserHandle();
        for (AppInfo app : appsModel.appMap.values()) {
            if (!me.equals(app.user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one list per tab: the All tab (with "pref_show_zeroth_tab"), the drawer's own tabs
     * ("drawer_tabs"), and the Work tab when there are work apps.
     */
    public void rebindAdapters() {
        for (AppsViewListener holder : holders) {
            appsModel.listeners.remove(holder.appsList);
        }
        ArrayList<DrawerFolderInfo> tabs = new ArrayList<>();
        PersonalWorkSlidingTabStrip.loadTabFolders(getContext());
        boolean work = hasWorkApps();
        if (App.getPrefs().getBoolean("pref_show_zeroth_tab", true)
                || (PersonalWorkSlidingTabStrip.tabFolders.isEmpty() && !work)) {
            DrawerFolderInfo all = new DrawerFolderInfo();
            all.title = getContext().getString(R.string.all_apps_personal_tab);
            all.tabId = ALL_APPS_ID;
            tabs.add(all);
        }
        tabs.addAll(PersonalWorkSlidingTabStrip.tabFolders);
        if (work) {
            DrawerFolderInfo workTab = new DrawerFolderInfo();
            workTab.title = getContext().getString(R.string.all_apps_work_tab);
            workTab.isWorkItem = true;
            tabs.add(workTab);
        }
        UserHandle me = Process.myUserHandle();
        holders = new AppsViewListener[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            DrawerFolderInfo tab = tabs.get(i);
            AppListSectioner list = new AppListSectioner(launcher(), appsModel, tab);
            if (tab.isWorkItem) {
                list.searchFilter = (info, cn) -> !me.equals(info.user);
            } else if (work) {
                list.searchFilter = (info, cn) -> me.equals(info.user);
            }
            AllAppsGridAdapter adapter = new AllAppsGridAdapter(launcher(), list);
            list.adapter = adapter;
            holders[i] = new AppsViewListener(tab, list, adapter);
            list.onAppsUpdated();
        }
        tabStrip.setTabs(tabs);
        tabContainer = tabs.size() > 1 ? tabStrip : null;
        tabStrip.setVisibility(tabContainer != null ? VISIBLE : GONE);
        showTab(Math.min(currentTab, holders.length - 1));
    }

    /** Shows the list of the tab at the index. */
    public void showTab(int index) {
        currentTab = index;
        AppsViewListener holder = holders[index];
        GridLayoutManager layout = new GridLayoutManager(getContext(),
                Math.max(1, holder.appsList.numColumns));
        layout.setSpanSizeLookup(holder.adapter.getSpanSizeLookup(layout));
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(holder.adapter);
        recyclerView.appsList = holder.appsList;
        tabStrip.setSelectedTab(index);
        search(query);
    }

    /**
     * Filters the shown list by the query: the launchable apps whose label has a word that starts
     * with it, hidden ones too (the list decides whether those show). An empty query shows all.
     */
    public void search(String q) {
        query = q == null ? "" : q.trim();
        AppListSectioner list = holders[currentTab].appsList;
        if (query.isEmpty()) {
            list.setSearchResults(null);
            return;
        }
        ArrayList<ComponentKey> results = new ArrayList<>();
        String lower = query.toLowerCase(Locale.getDefault());
        for (UserHandle user : com.android.launcher3.compat.UserManagerCompat
                .getInstance(getContext()).getUserProfiles()) {
            for (LauncherActivityInfo info : LauncherAppsCompat.getInstance(getContext())
                    .getActivityList(null, user)) {
                if (matches(String.valueOf(info.getLabel()), lower)) {
                    results.add(new ComponentKey(info.getComponentName(), user));
                }
            }
        }
        for (AppInfo app : appsModel.appMap.values()) {
            ComponentKey key = new ComponentKey(app.componentName, app.user);
            if (!results.contains(key) && matches(String.valueOf(app.title), lower)) {
                results.add(key);
            }
        }
        list.setSearchResults(results);
    }

    private static boolean matches(String label, String query) {
        String lower = label.toLowerCase(Locale.getDefault());
        int index = lower.indexOf(query);
        while (index >= 0) {
            if (index == 0 || !Character.isLetterOrDigit(lower.charAt(index - 1))) {
                return true;
            }
            index = lower.indexOf(query, index + 1);
        }
        return false;
    }

    /** Shown or hidden by the transition; once hidden, the search is cleared. */
    public void setAppsVisibility(boolean visible, boolean animated) {
        if (!visible && !query.isEmpty()) {
            searchBar.reset();
        }
    }

    /**
     * The app icons the drawer shows now, in the list's order (after a layout pass of the list).
     */
    public List<BubbleTextView> getAppIcons() {
        recyclerView.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1),
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                Math.max(recyclerView.getHeight(), 1), MeasureSpec.EXACTLY));
        recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(),
                recyclerView.getRight(), recyclerView.getBottom());
        ArrayList<BubbleTextView> icons = new ArrayList<>();
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        for (int i = 0; i < holders[currentTab].adapter.getItemCount(); i++) {
            View view = layout.findViewByPosition(i);
            if (view instanceof BubbleTextView && view.getTag() instanceof AppInfo) {
                icons.add((BubbleTextView) view);
            }
        }
        return icons;
    }

    /** An app dragged from the drawer was dropped; the drawer has nothing to take back. */
    @Override
    public void onViewAction(View target, DragController.DragOptions d, boolean success) {
    }
}

/*
 * A model listener that calls refresh on the held All Apps container view each time the apps model
 * reports a change.
 */
package com.android.launcher3;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AppsModel;

public final class AllAppsRefreshListener implements AppsModel.Listener {
    public final AllAppsContainerView view;

    public AllAppsRefreshListener(AllAppsContainerView allAppsContainerView) {
        this.view = allAppsContainerView;
    }

    @Override
    public final void onChanged() {
        AllAppsContainerView allAppsContainerView = this.view;
        int allAppsId = AllAppsContainerView.ALL_APPS_ID;
        allAppsContainerView.refresh();
    }
}

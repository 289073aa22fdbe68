/*
 * Decides which launcher activities are listed. It hides any component whose flattened name is
 * stored in the "all_apps_hide" or "all_dashboards_hide" string set in the app settings'
 * SharedPreferences, and it always hides the launcher's own activity. setAppHidden and
 * setComponentHidden edit those sets and then queue a reload for each user profile. shouldShowApp
 * reads both sets fresh on every call.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserHandle;

import com.android.launcher3.CellIdUpdater;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import com.android.launcher3.HiddenAppsFilter;
import com.android.launcher3.IconScaleSettings;
import kotlin.jvm.internal.Intrinsics;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.UserOperation;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class CustomAppFilter extends HiddenAppsFilter {

    /**
     * Compared in shouldShowApp so the launcher never lists its own ProjektLauncher activity.
     */
    public final ComponentName launcherComponent;

    public CustomAppFilter(Context context) {
        Intrinsics.checkNotNull(context);
        launcherComponent = new ComponentName(context, ProjektLauncher.class);
    }

    public static final class ProfileAppVisibility {
        // Queues a reload for every user profile
        public static void refreshAllProfiles(Context context) {
            CellIdUpdater cellIdUpdater = LauncherAppState.getInstance(context).cellIdUpdater;
            for (UserHandle profile : UserManagerCompat.getInstance(context).getUserProfiles()) {
                cellIdUpdater.enqueue(new UserOperation(8, profile));
            }
        }

        /**
         * comp is matched against ComponentName.flattenToString() in shouldShowApp, so it must be
         * in that flattened form to take effect.
         */
        public static void setAppHidden(Context context, String comp, boolean state) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(comp, "comp");

            // An UnsupportedOperationException anywhere in this block is swallowed, and
            // refreshAllProfiles still runs afterwards.
            try {
                Set<String> stringSet = App.Companion.getSettings().prefs
                        .getStringSet("all_apps_hide", EmptySet.INSTANCE);
                Intrinsics.checkNotNull(stringSet);
                // Edits go to a mutable copy, not to the set returned by getStringSet. Adding an
                // entry already present or removing an absent one leaves the stored set unchanged.
                Set set = CollectionsKt.toMutableSet(stringSet);
                if (state) {
                    set.add(comp);
                } else {
                    set.remove(comp);
                }
                IconScaleSettings settings = App.Companion.getSettings();
                SharedPreferences.Editor editor = settings.prefs.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putStringSet("all_apps_hide", set);
                // commit() writes synchronously, so the new set is stored before any refresh is
                // requested.
                editor.commit();
                // getInstanceNoCreate can return null when no app state exists yet. The immediate
                // refresh(-1) is then skipped, but the per-profile reload below still runs.
                LauncherAppState instance = LauncherAppState.getInstanceNoCreate();
                if (instance != null) {
                    CellIdUpdater cellIdUpdater = instance.cellIdUpdater;
                    if (cellIdUpdater != null) {
                        cellIdUpdater.refresh(-1);
                    }
                }
            } catch (UnsupportedOperationException e) {

            }

            refreshAllProfiles(context);
        }
    }

    @Override
    public final boolean shouldShowApp(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");

        Set<String> hiddenApps = App.Companion.getSettings().prefs
                .getStringSet("all_apps_hide", EmptySet.INSTANCE);
        Intrinsics.checkNotNull(hiddenApps);
        // An app is shown only if it is in neither set and is not the launcher's own component;
        // for example, a component listed only in all_dashboards_hide still returns false.
        if (!hiddenApps.contains(componentName.flattenToString())) {
            Set<String> hiddenDashboards = App.Companion.getSettings().prefs
                    .getStringSet("all_dashboards_hide", EmptySet.INSTANCE);
            Intrinsics.checkNotNull(hiddenDashboards);
            if (!hiddenDashboards.contains(componentName.flattenToString())
                    && !Intrinsics.areEqual(componentName, launcherComponent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same read, copy and commit steps as setAppHidden but on "all_dashboards_hide".
     * It has no exception handling and no immediate refresh(-1), so only the per-profile reload
     * follows.
     */
    public static final void setComponentHidden(Context context, String component, boolean state) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(component, "component");

        Set<String> stringSet = App.Companion.getSettings().prefs
                .getStringSet("all_dashboards_hide", EmptySet.INSTANCE);
        Intrinsics.checkNotNull(stringSet);
        Set set = CollectionsKt.toMutableSet(stringSet);
        if (state) {
            set.add(component);
        } else {
            set.remove(component);
        }

        IconScaleSettings settings = App.Companion.getSettings();
        SharedPreferences.Editor editor = settings.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putStringSet("all_dashboards_hide", set);
        editor.commit();
        ProfileAppVisibility.refreshAllProfiles(context);
    }
}

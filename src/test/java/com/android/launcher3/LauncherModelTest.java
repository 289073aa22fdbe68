/*
 * Tests the model's app loading. The first test checks that the drawer list is bound sorted by
 * label, has an icon for each app and leaves out components named in "all_apps_hide". The second
 * test checks that hiding an app from the drawer keeps its desktop shortcut. Each load runs on the
 * model's worker looper; the first test then idles the main looper, where the bind reaches the
 * callback.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.LauncherHost;

@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {

    @Test
    public void loadsTheShownAppsWithLabelsAndIconsSortedByLabel() {
        Application context = RuntimeEnvironment.getApplication();
        LauncherHost.install("org.example.zebra", "Zebra", Color.RED);
        LauncherHost.install("org.example.apple", "Apple", Color.GREEN);
        LauncherHost.install("org.example.mango", "Mango", Color.BLUE);
        LauncherHost.install("org.example.hidden", "Hidden", Color.BLACK);
        // Entries are flattened component names, package and class joined by a slash; the class of
        // each installed app is its package plus ".Main".
        App.getPrefs().edit().putStringSet("all_apps_hide",
                Set.of("org.example.hidden/org.example.hidden.Main")).commit();

        LauncherModel model = new LauncherAppState(context).getModel();
        List<AppInfo> bound = new ArrayList<>();
        // The callback gets the bound app list and collects it in bound.
        model.initialize(bound::addAll);
        model.startLoader();
        shadowOf(model.worker.getLooper()).idle();
        // The bind goes through the main looper, so the main looper is idled after the worker and
        // not before.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> titles = new ArrayList<>();
        for (AppInfo app : bound) {
            titles.add(String.valueOf(app.title));
            assertNotNull(app.iconBitmap);
        }
        // Zebra was installed first but comes last: the order is by label, not by install order,
        // and Hidden is left out.
        assertEquals(List.of("Apple", "Mango", "Zebra"), titles);
        assertEquals(new ComponentName("org.example.apple", "org.example.apple.Main"),
                bound.get(0).getTargetComponent());
    }

    /** An app hidden from the drawer keeps its icon on the desktop through the next load. */
    @Test
    public void anAppHiddenFromTheDrawerKeepsItsPlaceOnTheDesktop() {
        Application context = RuntimeEnvironment.getApplication();
        LauncherHost.install("org.example.notes", "Notes", Color.RED);
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.Main");
        LauncherModel model = new LauncherAppState(context).getModel();
        // The shortcut is written to the database before the load, so the load reads it from
        // storage along with the hide preference.
        model.getWriter().addItemToDatabase(new AppInfo(notes).toShortcutInfo(),
                ItemInfo.CONTAINER_DESKTOP, 0, 1, 1);
        App.getPrefs().edit().putStringSet("all_apps_hide", Set.of(notes.flattenToString()))
                .commit();

        model.startLoader();
        // Only the worker is idled, because these checks read the model's background data and not
        // a bound list.
        shadowOf(model.worker.getLooper()).idle();

        assertEquals(1, model.bgDataModel.workspaceItems.size());
        assertEquals(notes, model.bgDataModel.workspaceItems.get(0).getTargetComponent());
        // The drawer list is empty while the workspace still holds the item, so the hide applies
        // only to the drawer.
        assertEquals(List.of(), model.getAllApps());
    }
}

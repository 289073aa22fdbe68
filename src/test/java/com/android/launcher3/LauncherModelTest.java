package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import projekt.launcher.App;

@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {

    @Test
    public void loadsTheShownAppsWithLabelsAndIconsSortedByLabel() {
        Application context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        install(pm, "org.example.zebra", "Zebra", Color.RED);
        install(pm, "org.example.apple", "Apple", Color.GREEN);
        install(pm, "org.example.mango", "Mango", Color.BLUE);
        install(pm, "org.example.hidden", "Hidden", Color.BLACK);
        App.getPrefs().edit().putStringSet("all_apps_hide",
                Set.of("org.example.hidden/org.example.hidden.Main")).commit();

        LauncherModel model = new LauncherAppState(context).getModel();
        List<AppInfo> bound = new ArrayList<>();
        model.initialize(bound::addAll);
        model.startLoader();
        shadowOf(model.worker.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> titles = new ArrayList<>();
        for (AppInfo app : bound) {
            titles.add(String.valueOf(app.title));
            assertNotNull(app.iconBitmap);
        }
        assertEquals(List.of("Apple", "Mango", "Zebra"), titles);
        assertEquals(new ComponentName("org.example.apple", "org.example.apple.Main"),
                bound.get(0).getTargetComponent());
    }

    private static void install(ShadowPackageManager pm, String pkg, String label, int color) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        pm.addActivityIcon(component, new ColorDrawable(color));
    }
}

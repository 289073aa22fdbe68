/*
 * Rebuilds a drawer folder's contents from a selection of components, then saves all drawer
 * folders to preferences. It scans the launcher activities from AnimationConfig and adds a
 * drawer-folder shortcut for each activity whose component matches a selected one. Then it sorts
 * the folder list with FolderComparator, turns it into JSON with Gson and commits it under
 * "drawer_folders".
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerFolderRebuild extends Lambda implements Function1 {
    public final DrawerFolderInfo folderInfo;
    public final Context context;
    public final List<DrawerFolderInfo> drawerFolders;

    public DrawerFolderRebuild(DrawerFolderInfo folderInfo, Context context, List<DrawerFolderInfo> list) {
        super(1);
        this.folderInfo = folderInfo;
        this.context = context;
        this.drawerFolders = list;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "selection");
        FolderInfo folderInfo = this.folderInfo;
        // Cleared first so the folder holds only the new selection; an empty selection leaves it
        // empty.
        folderInfo.contents.clear();
        // Every shortcut is built for the current process's user.
        UserHandle userHandle = android.os.Process.myUserHandle();
        Context context = this.context;
        for (LauncherActivityInfo launcherActivityInfo : (ArrayList<LauncherActivityInfo>) AnimationConfig.getExternalLauncherActivities(context)) {
            ComponentName componentName = launcherActivityInfo.getComponentName();
            if (componentName == null) {
                continue;
            }
            // Matches by the full flattened name; a component listed twice in the selection is
            // added twice.
            for (ComponentName selected : (List<ComponentName>) list) {
                if (Intrinsics.areEqual(componentName.flattenToString(), selected.flattenToString())) {
                    AppInfo appInfo = new AppInfo(context, launcherActivityInfo, userHandle);
                    appInfo.title = launcherActivityInfo.getLabel();
                    ShortcutInfo shortcutInfo = new ShortcutInfo(appInfo);
                    // Stores the short flattened form, while the matching above compares full
                    // forms.
                    shortcutInfo.componentName = componentName.flattenToShortString();
                    shortcutInfo.isDrawerFolder = true;
                    folderInfo.add(shortcutInfo);
                }
            }
        }
        List<DrawerFolderInfo> folders = this.drawerFolders;
        Intrinsics.checkNotNullExpressionValue(folders, "drawerFolders");
        // sortedWith returns a new list, so the order of drawerFolders itself is unchanged.
        List sorted = CollectionsKt.sortedWith((Iterable) folders, new FolderComparator<>());
        String string = AnimationConfig.createGson().toJson(sorted);
        HashSet listeners = App.sharedSet;
        Intrinsics.checkNotNullParameter(string, "value");
        SharedPreferences.Editor editor = App.getPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("drawer_folders", string);
        // commit writes synchronously and blocks until the preferences are saved.
        editor.commit();
        return Unit.INSTANCE;
    }
}

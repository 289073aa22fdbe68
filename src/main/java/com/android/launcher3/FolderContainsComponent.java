/*
 * Tests whether a component is in a drawer folder. It flattens the component name to its short
 * string and scans the folder's contents in order. It stops at the first ShortcutInfo whose
 * componentName equals that string.
 */
package com.android.launcher3;

import android.content.ComponentName;

import java.util.Iterator;

import projekt.launcher.providers.DrawerFolderInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderContainsComponent extends Lambda implements Function1 {
    public final DrawerFolderInfo $currentTab;

    public FolderContainsComponent(DrawerFolderInfo drawerFolderInfo) {
        super(1);
        this.$currentTab = drawerFolderInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        ComponentName cn = (ComponentName) obj;
        Intrinsics.checkNotNullParameter(cn, "cn");
        Iterable iterable = this.$currentTab.contents;
        Intrinsics.checkNotNullExpressionValue(iterable, "currentTab.contents");
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            // A match needs componentName stored in the same short form. An element that is not a
            // ShortcutInfo makes the cast throw.
            if (Intrinsics.areEqual((Object) ((ShortcutInfo) obj2).componentName, (Object) cn.flattenToShortString())) {
                break;
            }
        }
        // An empty folder or no match leaves obj2 null, giving false.
        return Boolean.valueOf(obj2 != null);
    }
}

/*
 * Answers whether any shortcut in a drawer folder points to a given component. It compares each
 * entry's componentName string with the component's flattenToShortString form, stops at the first
 * match, and returns the result as a boxed Boolean.
 */
package com.android.launcher3;

import android.content.ComponentName;

import java.util.Iterator;

import projekt.launcher.providers.DrawerFolderInfo;
import kotlin.jvm.internal.Lambda;

/**
 * Tests whether a component is among the contents of a drawer folder.
 */
public final class FolderContainsPredicate extends Lambda implements Function1 {

    public final DrawerFolderInfo folderInfo;

    public FolderContainsPredicate(DrawerFolderInfo info) {
        super(1);
        this.folderInfo = info;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        ComponentName cn = (ComponentName) obj;
        KotlinIntrinsics.checkNotNullParameter(cn, "cn");
        Iterable contents = this.folderInfo.contents;
        KotlinIntrinsics.checkNotNullExpressionValue(contents, "currentFolder.contents");
        Iterator iterator = contents.iterator();
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                // Each entry is cast to ShortcutInfo, so the contents must hold only that type.
                // The comparison is done on strings, so the stored name must use the same short
                // flattened form.
                if (KotlinIntrinsics.areEqual(((ShortcutInfo) match).componentName, cn.flattenToShortString())) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        // A matched entry has just been dereferenced and so is not null; null therefore means the
        // loop ran out without a match.
        return match != null;
    }
}

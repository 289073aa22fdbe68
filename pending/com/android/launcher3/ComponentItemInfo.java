/*
 * Item info that carries a ComponentName, which dumpProperties appends to the parent's dump text.
 */
package com.android.launcher3;

import android.content.ComponentName;

public class ComponentItemInfo extends ItemInfo {
    public ComponentName componentName;

    @Override
    public final String dumpProperties() {
        return super.dumpProperties() + " componentName=" + this.componentName;
    }
}

/*
 * A package-level item that stores only a package name and appends it to the inherited
 * dumpProperties text.
 */
package com.android.launcher3;

public final class AppPackageInfo extends ItemInfoWithIcon {
    public final String packageName;

    public AppPackageInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final String dumpProperties() {
        return super.dumpProperties() + " packageName=" + this.packageName;
    }
}

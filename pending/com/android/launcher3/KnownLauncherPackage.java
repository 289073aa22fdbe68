/*
 * Supplies one fixed launcher package name, passing 0 to the parent provider's constructor.
 */
package com.android.launcher3;

public final class KnownLauncherPackage extends PackageNameProvider {
    public KnownLauncherPackage() {
        super(0);
    }

    @Override
    public final String getPackageName() {
        return "com.teslacoilsw.launcher";
    }
}

/*
 * Maps a dependency container to a component chosen by the id given at construction. Id 0 returns
 * the ScheduledExecutorService held by ExecutorsRegistrar, and any other id is handed to
 * FirebaseInstallationsRegistrar.
 */
package com.android.launcher3;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentProvider2 implements Mapper {
    public final int id;

    public ComponentProvider2(int i) {
        this.id = i;
    }

    @Override
    public final Object map(DependencyContainer container) {
        switch (this.id) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.EF43Gd09BGK.get();
            default:
                // Only this branch uses the container; case 0 ignores it.
                return FirebaseInstallationsRegistrar.K1gWKtORjJlXJGxBk(container);
        }
    }
}

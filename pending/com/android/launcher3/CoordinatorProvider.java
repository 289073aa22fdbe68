/*
 * Builds a `StateCoordinator` from five injected providers. Each `get()` call asks every provider
 * for its current instance in this order: executor, helper, listener, work store, config. It
 * passes them to a freshly constructed coordinator. Nothing is cached, so two calls yield two
 * coordinators, each holding whatever instances the providers return at that moment.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

public final class CoordinatorProvider implements InstanceFactory {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<LauncherHelper> helperProvider;
    public final InstanceProvider<IconActionListener> listenerProvider;
    public final InstanceProvider<WorkStore> dataProvider;
    public final InstanceProvider<ConfigStore> stateProvider;

    /**
     * The listener provider arrives as an `IconActionListenerProvider` but is kept in an
     * `InstanceProvider<IconActionListener>` field, so only its `get()` is used.
     */
    public CoordinatorProvider(InstanceProvider<Executor> executorProvider, InstanceProvider<LauncherHelper> helperProvider, IconActionListenerProvider listenerProvider, InstanceProvider<WorkStore> dataProvider, InstanceProvider<ConfigStore> stateProvider) {
        this.executorProvider = executorProvider;
        this.helperProvider = helperProvider;
        this.listenerProvider = listenerProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        LauncherHelper helper = this.helperProvider.get();
        IconActionListener listener = this.listenerProvider.get();
        WorkStore workStore = this.dataProvider.get();
        ConfigStore config = this.stateProvider.get();
        StateCoordinator coordinator;
        // The arguments follow `StateCoordinator`'s parameter order, which differs from nothing
        // but must stay aligned with it if either side is reordered.
        coordinator = new StateCoordinator(executor, helper, listener, workStore, config);
        return coordinator;
    }
}

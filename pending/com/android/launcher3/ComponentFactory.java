/*
 * Supplier that builds a new WorkDatabase2 on each get() call by pulling one instance from each of
 * nine providers. Seven providers come in through the constructor, while the main and background
 * dispatcher providers are fixed to the MainDispatcherHolder and IoDispatcherHolder singletons. No
 * provider is asked for anything while the factory is being constructed; all lookups wait until
 * get() runs.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.concurrent.Executor;
import androidx.work.impl.model.WorkSpecDao;

public final class ComponentFactory implements ObjectSupplier {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<IconCache> iconCacheProvider;
    public final InstanceProvider<WorkSpecDao> workSpecDaoProvider;
    public final InstanceProvider<IconActionListener> iconActionListenerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<TaskScheduler> taskSchedulerProvider;
    public final InstanceProvider<Dispatcher> dispatcherProvider;
    public final InstanceProvider<Dispatcher> backgroundDispatcherProvider;
    public final InstanceProvider<RowResultHandler> rowResultHandlerProvider;

    public ComponentFactory(InstanceProvider contextProvider, InstanceProvider iconCacheProvider,
            InstanceProvider workSpecDaoProvider, IconActionListenerProvider iconActionListenerProvider,
            InstanceProvider executorProvider, InstanceProvider taskSchedulerProvider,
            InstanceProvider rowResultHandlerProvider) {
        // The two dispatcher providers are not parameters, so every factory built here shares the
        // same pair of holder singletons.
        MainDispatcherHolder dispatcher = MainDispatcherHolder.Holder.INSTANCE;
        IoDispatcherHolder backgroundDispatcher = IoDispatcherHolder.Holder.INSTANCE;

        this.contextProvider = contextProvider;
        this.iconCacheProvider = iconCacheProvider;
        this.workSpecDaoProvider = workSpecDaoProvider;
        this.iconActionListenerProvider = iconActionListenerProvider;
        this.executorProvider = executorProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.dispatcherProvider = dispatcher;
        this.backgroundDispatcherProvider = backgroundDispatcher;
        this.rowResultHandlerProvider = rowResultHandlerProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again and passes the results in the order the
        // WorkDatabase2 constructor takes them.
        return new WorkDatabase2(
                contextProvider.get(),
                iconCacheProvider.get(),
                workSpecDaoProvider.get(),
                iconActionListenerProvider.get(),
                executorProvider.get(),
                taskSchedulerProvider.get(),
                dispatcherProvider.get(),
                backgroundDispatcherProvider.get(),
                rowResultHandlerProvider.get());
    }
}

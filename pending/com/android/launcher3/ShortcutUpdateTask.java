/*
 * Base for tasks that update shortcuts in the launcher model. init stores the app state, model,
 * model state, data provider and executor, and run calls the subclass's process only once the
 * model reports it is loaded. Subclasses use addShortcuts and deleteShortcuts, which hand their
 * work to runOnModelThread. runOnModelThread wraps a ModelRunnable with the model's helper and
 * submits it to the stored executor. init must come before run or any helper, since they all read
 * the fields it sets.
 */
package com.android.launcher3;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

public abstract class ShortcutUpdateTask implements CellIdUpdater.Initializer {
    public LauncherAppState dataModel;
    public CellIdUpdater model;
    public ModelState state;
    public DataProvider dataProvider;
    public Executor executor;

    public abstract void process(LauncherAppState appState, ModelState state,
                                 DataProvider dataProvider);

    public final void addShortcuts(ArrayList<ShortcutInfo> shortcuts, UserHandle user) {
        // An empty list schedules nothing.
        if (!shortcuts.isEmpty()) {
            runOnModelThread(new CellIdUpdater.ModelRunnable() {
                @Override
                public void execute(CellIdUpdater.ModelHelper helper) {
                    helper.addOrUpdateShortcuts(shortcuts);
                }
            });
        }
    }

    public final void runOnModelThread(CellIdUpdater.ModelRunnable r) {
        CellIdUpdater.ModelHelper helper = this.model.getModelHelper();
        Executor executor = this.executor;
        executor.execute(new ModelExecuteTask(this, helper, r, 1));
    }

    public final void deleteShortcuts(SearchFilter filter) {
        CellIdUpdater model = this.model;
        DeleteShortcutsTask task = new DeleteShortcutsTask(
                model.dataHolder.launcherAppState, model, CellIdUpdater.bgDataModel, false,
                false);
        // The matching ids are computed on the calling thread before either the delete task or the
        // model-thread removal runs.
        HashSet removedIds = filter.filter(task.launcherAppState.ids);

        task.runTask(new DeleteRunnable(task, 1, removedIds));
        this.runOnModelThread(new CellIdUpdater.ModelRunnable() {
            @Override
            public void execute(CellIdUpdater.ModelHelper helper) {
                helper.removeShortcuts(filter);
            }
        });
    }

    @Override
    public final void run() {
        // If the model is not loaded, the task does nothing and is not retried here.
        if (this.model.isModelLoaded()) {
            this.process(this.dataModel, this.state, this.dataProvider);
        }

    }

    @Override
    public final void init(LauncherAppState dataModel, CellIdUpdater model, ModelState state,
                           DataProvider dataProvider, IconExecutor iconExecutor) {
        this.dataModel = dataModel;
        this.model = model;
        this.state = state;
        this.dataProvider = dataProvider;
        this.executor = iconExecutor;
    }
}

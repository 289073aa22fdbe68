/*
 * Holds two objects and acts as one of four callback kinds. Each method casts first and second to
 * the types it needs, so an instance works only through the interface its two objects fit. Any
 * other method throws ClassCastException when it casts.
 */
package com.android.launcher3;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import com.google.android.gms.tasks.Tasks;

public final class CombinedCallback implements Workspace.LongClickListener, Callbacks.Acceptor, EventDao.DatabaseFunction, Tasks.Runner {
    public final Object first;
    public final Object second;

    public CombinedCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Event event) {
        Tasks.Runner firstRunner = (Tasks.Runner) this.first;
        Tasks.Runner secondRunner = (Tasks.Runner) this.second;
        // The first runner always gets the event before the second, so if the first throws, the
        // second is never called.
        firstRunner.accept(event);
        secondRunner.accept(event);
    }

    @Override
    public final Object call() {
        // Hands the iterable to the database's processor and returns null, because the caller gets
        // no result.
        WorkDatabase2 workDatabase2 = (WorkDatabase2) this.first;
        Iterable iterable = (Iterable) this.second;
        workDatabase2.processor.process(iterable);
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        EventDao eventDao = (EventDao) this.first;
        WorkTimer workTimer = (WorkTimer) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        QueryHelper queryHelper = EventDao.queryHelper;
        eventDao.getClass();
        Long findContextId = EventDao.findContextId(sQLiteDatabase, workTimer);
        // A timer with no context id cannot match any event row, so false is returned without
        // running the query.
        if (findContextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first event row for the context, and the cursor is mapped to the
        // Boolean that is returned.
        return (Boolean) EventDao.mapCursor(eventDao.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), new CursorMapper(2));
    }

    @Override
    public final boolean onLongClick(View view, ItemInfo itemInfo) {
        Workspace.LongClickListener listener = (Workspace.LongClickListener) this.first;
        View[] views = (View[]) this.second;
        int i = Workspace.DEFAULT_INDEX;
        boolean onLongClick = listener.onLongClick(view, itemInfo);
        if (onLongClick) {
            // The caller's array must have at least one slot; a handled click stores the view in
            // slot 0, and an unhandled click leaves the array unchanged.
            views[0] = view;
            int shifted = 4 << 1;
        }
        return onLongClick;
    }
}

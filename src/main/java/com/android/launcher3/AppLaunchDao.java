/*
 * Room data access object for the app_launch table: two read queries map rows into TimedEntry
 * objects, and one write inserts a TimedEntry through an insertion adapter inside a transaction.
 * Every method first asserts it is not running inside a suspending transaction, then works on the
 * shared database. The reads close their cursor and release their pooled statement in finally
 * blocks, so each call frees them even when mapping throws.
 */
package com.android.launcher3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import projekt.launcher.appprediction.AppDatabase;

public final class AppLaunchDao implements AppLaunchQueries {

  public final RoomDatabase database;
  /**
   * Created from the same database in the constructor and used only by insert.
   */
  public final AppLaunchInsertionAdapter insertionAdapter;

  public AppLaunchDao(AppDatabase database) {
    this.database = database;
    insertionAdapter = new AppLaunchInsertionAdapter(database);
  }

  @Override
  public TimedEntry getFirstAppLaunch() {
    final int _tmpUid;
    final String _tmpLastApp;
    // There is no ORDER BY, so the row returned is whichever one SQLite yields first, not
    // necessarily the one with the earliest timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_launch LIMIT 1", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, and an exception is thrown if any of them is missing from
      // the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastApp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_app");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final TimedEntry _result;
      // An empty table leaves moveToFirst false, so the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // name and last_app may be null in the table; id, timestamp and uid are read as
        // primitives.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfLastApp)) {
          _tmpLastApp = null;
        } else {
          _tmpLastApp = _cursor.getString(_cursorIndexOfLastApp);
        }
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result = new TimedEntry(_tmpId,_tmpName,_tmpTimestamp,_tmpLastApp,_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getAppLaunchesSince(long date) {
    // The bound date is inclusive, so a launch stamped exactly at date is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_launch WHERE timestamp >= ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastApp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_app");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is presized to the row count; with no matching rows it is returned empty, never
      // null.
      final ArrayList<TimedEntry> _result = new ArrayList<TimedEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimedEntry _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpLastApp;
        if (_cursor.isNull(_cursorIndexOfLastApp)) {
          _tmpLastApp = null;
        } else {
          _tmpLastApp = _cursor.getString(_cursorIndexOfLastApp);
        }
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item = new TimedEntry(_tmpId,_tmpName,_tmpTimestamp,_tmpLastApp,_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(TimedEntry appLaunch) {
    database.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; an exception from the
    // adapter skips that call, so endTransaction rolls the transaction back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(appLaunch);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}

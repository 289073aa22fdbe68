/*
 * Implements AppDatabase on Room for a single app_launch table of launch records, each with a
 * name, a timestamp, an optional last_app and a uid. createOpenHelper builds the schema callbacks
 * that create, drop, open and validate that table. It then wraps them with the SQLite helper
 * factory from Room's configuration. The DAO is created lazily and shared, and clearAllTables
 * deletes every row and then compacts the file.
 */
package projekt.launcher.appprediction;

import android.content.Context;

import com.android.launcher3.AppLaunchDao;
import com.android.launcher3.AppLaunchQueries;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the double-checked locking in getLaunchDao publishes a fully built DAO to
     * other threads.
     */
    public volatile AppLaunchDao launchDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase _db) {
                        // These columns must agree with onValidateSchema, where last_app is the
                        // only column that allows null.
                        _db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `app_launch` (`id` INTEGER PRIMARY KEY " +
                                        "AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` "+
                                        "INTEGER NOT NULL, `last_app` TEXT, `uid` INTEGER NOT NULL)"
                        );
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER " +
                                "PRIMARY KEY,identity_hash TEXT)");
                        // Stores the identity string that RoomOpenHelper compares, on later opens,
                        // with the first string passed to it, in order to detect a schema
                        // mismatch.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                                "VALUES(42, '24f03c0a8a1ce2d920a7c456f98301bf')");
                    }

                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `app_launch`");
                        if (mCallbacks != null) {
                            int size = mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                mCallbacks.get(i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            int size = mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                mCallbacks.get(i).getClass();
                            }
                        }
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase _db) {
                        // The database reference and the invalidation tracker are set up first, so
                        // both are in place before any registered callback receives onOpen.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            int size = mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                mCallbacks.get(i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase _db) {
                        // Describes the expected table. Each Column gives a name, a type, a
                        // not-null flag, a primary-key position and a default, which makes id the
                        // single key column at position 1.
                        final HashMap<String, TableInfo.Column> _columnsAppLaunch =
                                new HashMap<String, TableInfo.Column>(5);
                        _columnsAppLaunch.put("id", new TableInfo.Column("id", "INTEGER",
                                true, 1, null, 1));
                        _columnsAppLaunch.put("name", new TableInfo.Column("name", "TEXT",
                                true, 0, null, 1));
                        _columnsAppLaunch.put("timestamp", new TableInfo.Column("timestamp",
                                "INTEGER", true, 0, null, 1));
                        _columnsAppLaunch.put("last_app", new TableInfo.Column("last_app", "TEXT",
                                false, 0, null, 1));
                        _columnsAppLaunch.put("uid", new TableInfo.Column("uid", "INTEGER",
                                true, 0, null, 1));
                        final HashSet _foreignKeysAppLaunch = new HashSet(0);
                        final HashSet _indicesAppLaunch = new HashSet(0);
                        final TableInfo _infoAppLaunch = new TableInfo("app_launch",
                                _columnsAppLaunch, _foreignKeysAppLaunch, _indicesAppLaunch);
                        final TableInfo _existingAppLaunch =
                                TableInfo.read(_db, "app_launch");
                        // Any difference from the table actually on disk, for example last_app
                        // declared NOT NULL, fails validation with both descriptions in the
                        // message.
                        if (!_infoAppLaunch.equals(_existingAppLaunch)) {
                            return new RoomOpenHelper.ValidationResult(false, "app_launch" +
                                    "(projekt.launcher.appprediction.LaunchedApp).\n" +
                                    " Expected:\n" + _infoAppLaunch + "\n Found:\n" + _existingAppLaunch);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }

                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Removes FTS sync triggers before a migration runs, even though this
                        // schema defines no FTS table.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }
                }, "24f03c0a8a1ce2d920a7c456f98301bf", "af33d5c2888d503442ccad0b804bbb00");
        // The context and name from the configuration pick the database file. The factory decides
        // which SQLite implementation sits behind the returned helper.
        final Context context = configuration.context;
        final String name = configuration.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper =
                configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /** Empties the log (RoomDatabase's abstract member, as Room writes it). */
    @Override
    public void clearAllTables() {
        // Must not be called on the main thread, because the delete, the checkpoint and the VACUUM
        // all do disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's own transaction, so it commits as one unit.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_launch`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in the finally block so the WAL is flushed into the main file even when
            // the delete failed. VACUUM is skipped while an outer transaction is still open, since
            // SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only app_launch is observed; the empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "app_launch");
    }

    @Override
    public final AppLaunchQueries getLaunchDao() {
        // This is the fast path without locking. The second null check inside synchronized keeps
        // two threads from each building a DAO.
        if (launchDao != null) {
            return launchDao;
        } else {
            synchronized (this) {
                if (launchDao == null) {
                    launchDao = new AppLaunchDao(this);
                }
                return launchDao;
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap =
                new HashMap<Class<?>, List<Class<?>>>();
        // Registers the DAO type with an empty list of required type converters.
        _typeConvertersMap.put(AppLaunchQueries.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{});
    }
}

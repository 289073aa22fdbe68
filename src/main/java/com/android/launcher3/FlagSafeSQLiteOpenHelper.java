package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Forces open flag 16 on every database this helper opens, whichever path the platform uses.
 */
public abstract class FlagSafeSQLiteOpenHelper extends SQLiteOpenHelper {

    public static final class FlagOpenContextWrapper extends ContextWrapper {
        public FlagOpenContextWrapper(Context context) {
            super(context);
        }

        @Override
        public final SQLiteDatabase openOrCreateDatabase(String str, int i, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
            // ORs the flag into the caller's flags, so modes that were already requested are kept.
            return super.openOrCreateDatabase(str, i | 16, cursorFactory, databaseErrorHandler);
        }
    }

    public FlagSafeSQLiteOpenHelper(Context context, String str, int i) {
        // Before API 28, opening goes through the wrapper context. From API 28 on, the plain
        // context is used and the flag is set through open params instead.
        super(!AnimationConfig.SDK_AT_LEAST_28 ? new FlagOpenContextWrapper(context) : context, str, null, i);
        if (AnimationConfig.SDK_AT_LEAST_28) {
            setOpenParams(new SQLiteDatabase.OpenParams.Builder().addOpenFlags(16).build());
        }
    }
}

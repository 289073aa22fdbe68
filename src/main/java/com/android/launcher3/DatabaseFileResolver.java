/*
 * Maps a known database file name to the on-disk path of the matching open helper and returns it
 * as a File. Any name with no resolvable path raises IllegalArgumentException.
 */
package com.android.launcher3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class DatabaseFileResolver {

    public static File getDatabaseFile(String name) {
        LauncherAppState model = LauncherAppState.getInstance();
        String dbPath;
        // Switching on hashCode narrows the candidate quickly, and each case still calls equals
        // because different strings can share a hash.
        switch (name.hashCode()) {
            case -940186576:
                if(name.equals("app_icons.db")) {
                    // Opening a readable database makes sure the file exists before its path is
                    // read, and the handle is closed right away.
                    SQLiteDatabase myDBPath = model.iconCache.getAppIconsHelper().getReadableDatabase();
                    dbPath = myDBPath.getPath();
                    myDBPath.close();
                } else dbPath = null;
                break;
            case -224655988:
                if(name.equals("launcher.db")) {
                    SQLiteOpenHelper modelHelper = model.modelHelper;
                    // If the model helper is not set up yet, the name falls through to the
                    // invalid-name error.
                    if(modelHelper != null) {
                        SQLiteDatabase myDBPath = modelHelper.getReadableDatabase();
                        dbPath = myDBPath.getPath();
                        myDBPath.close();
                    } else dbPath = null;
                } else dbPath = null;
                break;
            case 1191383773:
                // The build holds no widget previews database (the widgets sheet loads each
                // preview from its provider), so this name resolves to no path either.
                dbPath = null;
                break;
            default:
                dbPath = null;
                break;
        }
        if(!(dbPath != null && dbPath.length() > 0))
            throw new IllegalArgumentException("Invalid file name: " + name);
        return new File(dbPath);
    }
}

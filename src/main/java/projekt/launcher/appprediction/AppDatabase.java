/*
 * Abstract Room database whose single member supplies the app-launch query interface.
 */
package projekt.launcher.appprediction;

import androidx.room.RoomDatabase;

import com.android.launcher3.AppLaunchQueries;

public abstract class AppDatabase extends RoomDatabase {

    public abstract AppLaunchQueries getLaunchDao();
}

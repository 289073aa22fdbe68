package projekt.launcher.appprediction;

import com.android.launcher3.LaunchDao;
import com.android.launcher3.LauncherDatabaseHelper;

/**
 * Database holding the app_launch records, reached through getLaunchDao.
 */
public abstract class AppDatabase extends LauncherDatabaseHelper {

    public abstract LaunchDao getLaunchDao();
}

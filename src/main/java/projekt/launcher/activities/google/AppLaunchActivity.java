/*
 * Acts as a trampoline for launches that come from search, with no UI of its own. It either opens
 * a store search for a text query or starts the app that a content uri points to, and it always
 * finishes. AppSearchProvider turns a uri into a ComponentKey, and a LaunchItem wraps that key to
 * supply the intent. The app is started in the current user or, for another profile, through
 * LauncherAppsCompat. After a successful start, a PredictionRow is built around a tagged view that
 * carries the uri's prediction rank.
 */
package projekt.launcher.activities.google;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.AnimationConfig;
import com.android.launcher3.ComponentKey;
import com.android.launcher3.LaunchItem;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherStateHolder;
import com.android.launcher3.PlayStoreIntents;
import com.android.launcher3.PredictionRow;
import com.android.launcher3.compat.LauncherAppsCompat;

import projekt.launcher.R;
import projekt.launcher.providers.google.search.AppSearchProvider;

public class AppLaunchActivity extends LauncherStateHolder {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherModel = LauncherAppState.getInstance(this).getModel();

        // Records whether some action happened. Only the uri branch reports false as an error
        // toast, so a missing uri with an empty query just finishes silently.
        boolean completed = false;
        Uri uri = getIntent().getData();
        if (uri == null) { // Query launcher for search query
            String query = getIntent().getStringExtra("query");
            if (!TextUtils.isEmpty(query)) {
                startActivity(PlayStoreIntents.getMarketSearchIntent(this, query));
                completed = true;
            }
        } else {
            ComponentKey key;
            try {
                key = AppSearchProvider.resolveComponentKey(this, uri);
                UserHandle user = key.user;
                LaunchItem item = new LaunchItem(key);
                Intent intent = item.intent;
                // In safe mode only system apps may start, and any other app gets a toast instead.
                // Setting completed here keeps the not-found toast from also appearing.
                if (getPackageManager().isSafeMode() && !AnimationConfig.isSystemApp(this, intent)) {
                    Toast.makeText(this, R.string.safemode_shortcut_error, Toast.LENGTH_SHORT).show();
                    completed = true;
                } else {
                    // Apps of the calling user start directly from the item's intent. Other
                    // profiles go through the launcher-apps path with the key's component and the
                    // caller's source bounds.
                    if (user.equals(Process.myUserHandle())) {
                        startActivity(intent);
                    } else {
                        LauncherAppsCompat.getInstance(this)
                                .startActivityForProfile(key.componentName, user, getIntent().getSourceBounds(), null);
                    }
                    // Log the launch through a detached view tagged with the launched item,
                    // using the prediction rank passed as a parameter of the uri.
                    View anchor = new View(this);
                    anchor.setTag(item);
                    String predictedRankStr = uri.getQueryParameter("predictionRank");
                    // A missing or empty predictionRank yields -1, while a uri ending in
                    // ?predictionRank=3 yields 3.
                    int predictedRank =
                            TextUtils.isEmpty(predictedRankStr) ? -1 : Integer.parseInt(predictedRankStr);
                    PredictionRow predictionRow = new PredictionRow(this, predictedRank);
                    predictionRow.addView(anchor);
                    completed = true; // App launched!
                }
            } catch (Exception e) {
                // Taken care of below
            }
            // We didn't figure out what the user wanted to do
            if (!completed) {
                Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}

package projekt.launcher.providers.google.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.ComponentKey;

import java.util.List;
import java.util.Locale;

/**
 * The launcher's apps (those its model loads: the main user's) for a search app (authority "projekt.launcher.appssearch"): a query
 * ({@code content://projekt.launcher.appssearch/<text>}) lists the launchable apps whose label
 * holds the text, each with the URI that AppLaunchActivity starts it from
 * ({@code ?component=<component>&user=<user serial>}).
 */
public final class AppSearchProvider extends ContentProvider {

    /** The columns of a query's rows: the search suggestions' own. */
    private static final String[] COLUMNS = {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    /** The URI of the user's activity, which {@link #resolveComponentKey} reads back. */
    public static Uri buildUri(Context context, ComponentKey key) {
        // The user is stored as its serial number, which resolveComponentKey turns back into a
        // handle.
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(key.user);
        // The authority follows the package name, so package a.b gives a.b.appssearch.
        return new Uri.Builder().scheme("content")
                .authority(context.getPackageName() + ".appssearch")
                .appendQueryParameter("component", key.componentName.flattenToShortString())
                .appendQueryParameter("user", Long.toString(serial))
                .build();
    }

    /**
     * The launchable activity and its user that the URI names; throws when the URI names none,
     * or an activity that isn't installed.
     */
    public static ComponentKey resolveComponentKey(Context context, Uri uri) {
        ComponentName component = ComponentName.unflattenFromString(
                uri.getQueryParameter("component"));
        // Long.parseLong throws NumberFormatException for a missing or non-numeric user.
        UserHandle user = context.getSystemService(UserManager.class)
                .getUserForSerialNumber(Long.parseLong(uri.getQueryParameter("user")));
        // The named class must be among the package's launcher activities, so a URI can only name
        // a launchable activity.
        for (ResolveInfo info : launchableActivities(context, component.getPackageName())) {
            // Only the class name is compared, since the query already fixes the package.
            if (info.activityInfo.name.equals(component.getClassName())) {
                return new ComponentKey(component, user);
            }
        }
        throw new IllegalArgumentException("No launchable activity for " + uri);
    }

    /** The launchable activities of the package, or of every app (null), as the model loads them. */
    private static List<ResolveInfo> launchableActivities(Context context, String packageName) {
        // A null package sets no restriction, so every launchable activity is listed.
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName);
        return context.getPackageManager().queryIntentActivities(launchable, 0);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Text and labels are both lowercased in the default locale, so "cam" matches "Camera".
        String text = uri.getLastPathSegment() == null ? ""
                : uri.getLastPathSegment().toLowerCase(Locale.getDefault());
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        Context context = getContext();
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : launchableActivities(context, null)) {
            String label = String.valueOf(info.loadLabel(pm));
            if (label.toLowerCase(Locale.getDefault()).contains(text)) {
                ComponentName component = new ComponentName(info.activityInfo.packageName,
                        info.activityInfo.name);
                // Rows are always for the provider's own user.
                Uri app = buildUri(context, new ComponentKey(component, Process.myUserHandle()));
                // _id is the row index (0, 1, 2...) in the package manager's order.
                cursor.addRow(new Object[] {cursor.getCount(), label, app.toString()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

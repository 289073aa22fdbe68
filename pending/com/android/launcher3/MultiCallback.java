/*
 * Implements several callback interfaces in one class. Which behaviour runs depends on the method
 * called and, for onResult, on the kind code. Each branch casts the stored target to the type it
 * expects, so a target of the wrong type fails with ClassCastException at that cast. onResult
 * routes a colour or flag result to a shelf view, a tintable icon, a folder or a search field. The
 * other methods use the target as a database, a value factory or an HHmfVVUBJ1.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.EditText;

import androidx.biometric.HHmfVVUBJ1;

import com.android.launcher3.folder.Folder;

import projekt.launcher.R;
import projekt.launcher.views.qsb.FallbackAppsSearchView;
import coil.decode.DataSource;
import kotlinx.coroutines.flow.Flow;

public final class MultiCallback implements Callback, Flow.Observer, EventSource.Listener, TaskCallback,
        DataSource.Listener, AuthSource.Listener {
    
    /**
     * Selects the onResult branch: 8, 2 and 1 have their own cases, and every other value falls to
     * the search-view case.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart() {
        // no op
    }

    @Override
    public final void onCancel() {
        // no op
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 8:
                ShelfSurfaceView shelfColorUpdater = (ShelfSurfaceView) target;
                Boolean isDark = (Boolean) result;

                int i = ShelfSurfaceView.MIN_ALPHA;
                // For kind 8 the shelf view recomputes its colours itself; the Boolean result is
                // not passed in.
                shelfColorUpdater.updateColors();
                return;
            case 2:
                TintableIconView view = (TintableIconView) target;
                Integer color = (Integer) result;
                
                Drawable drawable = view.iconDrawable;
                // Only a view that already has an icon drawable is tinted; invalidate schedules a
                // redraw so the new tint shows.
                if (drawable != null) {
                   drawable.setTint(color);
                   view.invalidate();
                }
                return;
            case 1:
                Folder folder = (Folder) target;
                Integer textColor = (Integer) result;

                // The title text and the icon tint receive the same colour, which keeps them
                // matched.
                folder.titleView.setTextColor(textColor);
                folder.iconView.setImageTintList(ColorStateList.valueOf(textColor));
                return;
            default:
                FallbackAppsSearchView fallbackAppsSearchView = (FallbackAppsSearchView) target;
                Integer color2 = (Integer) result;
                
                int flags = FallbackAppsSearchView.SEARCH_FLAGS;
                // getTextCursorDrawable exists only from API 29, so on older versions the cursor
                // colour is left unchanged.
                if (DimenUtils.SDK_AT_LEAST_29) {
                    ((EditText) fallbackAppsSearchView).getTextCursorDrawable().setTint(color2);
                }
                return;
        }
    }

    public final Object getResult() {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) target;
        TransactionState transactionState = Transactions.cancelled;
        // Opens a transaction on the target database and then returns null rather than a value.
        sqLiteDatabase.beginTransaction();
        return null;
    }

    @Override
    public final Object obtain() {
        // Returns whatever the target factory's create() produces on each call.
        return ((ValueFactory) target).create();
    }

    @Override
    public final void onAnalyticsAvailable(AnalyticsProvider analyticsProvider) {
        // Level 3 is Log.DEBUG, so these debug lines appear only when the FirebaseCrashlytics tag
        // allows debug logging; the final warning is logged unconditionally.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.", null);
        }
        WeatherLoadListener connector = (WeatherLoadListener) analyticsProvider.get();
        connector.getData();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
        }
        connector.getData();
        Log.w("FirebaseCrashlytics",
                "Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final void handleAuthResult(Object o) {
        HHmfVVUBJ1 authenticator = (HHmfVVUBJ1) target;
        Boolean pressed = (Boolean) o;
        int ignored = HHmfVVUBJ1.utwWY3OePkLh504xLLmC6QL8;
        // Does nothing unless the result is true; a null result would throw NullPointerException
        // on unboxing.
        if (pressed) {
            if (authenticator.kfMZzKP3HWxHglSqjLeC()) {
                authenticator.X2gQ4sTORmL();
            } else {
                CharSequence charSequence = authenticator.UIUwuB2CQAmKSawGYhW9h7LNqa.pxm9EGsVnzsFCm7Kv95kliI();
                // Uses the default_error_msg string resource when the returned text is null.
                authenticator.UtFoMnjt8Y(13, charSequence == null
                        ? authenticator.fNmbHlFaDHdC(R.string.default_error_msg) : charSequence);
                authenticator.FDWVfytJMPOz38bUUdmHg6HjyMyt3(2);
            }
            authenticator.UIUwuB2CQAmKSawGYhW9h7LNqa.TTRyHJT6mgFDlNRCl0d(false);
        }
    }
}

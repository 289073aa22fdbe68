/*
 * Receives the outcome of the biometric prompt shown by LockPromptActivity and closes that
 * activity with a result: canceled on error, OK on success. On success it also restarts the
 * per-package countdown kept in LockTimers and adds the package to PackageCache.packageNames. Both
 * of these depend on the fingerprint_lock_timeout setting, which is given in minutes.
 */
package projekt.launcher.applock;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.android.launcher3.LockTimers;
import com.android.launcher3.PackageCache;
import com.android.launcher3.PackageCacheTimer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import projekt.launcher.App;
import projekt.launcher.R;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final ComponentName componentName;
    public final LockPromptActivity activity;

    public AuthCallback(ComponentName componentName, LockPromptActivity activity) {
        super();
        this.componentName = componentName;
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        LockPromptActivity activity = this.activity;
        // Error codes 7 and 9 show the app's own warning string instead of the text supplied by
        // the prompt.
        if (i == 7 || i == 9) {
            charSequence = activity.getString(R.string.pref_biometrics_warning);
        }
        Toast.makeText(activity, charSequence, Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        Intrinsics.checkNotNullParameter(authenticationResult, "result");
        ComponentName componentName = this.componentName;
        LinkedHashMap map = LockTimers.timers;
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // Any running timer for this package is cancelled first, and the put below replaces its
        // map entry, so at most one live timer per package remains.
        CountDownTimer countDownTimer = (CountDownTimer) LockTimers.timers.get(componentName.getPackageName());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        HashSet lockedApps = PackageCache.packageNames;

        String value =
                App.getSettings().prefs.getString("fingerprint_lock_timeout", "-1");
        Intrinsics.checkNotNull(value);
        // The setting is stored as a string of minutes. The default "-1", and also "0", start no
        // timer, while "5" gives a timeoutMillis of 300000.
        long timeout = Integer.parseInt(value);
        if (timeout > 0L) {
            long timeoutMillis = TimeUnit.MINUTES.toMillis(timeout);
            String componentName2 = componentName.getPackageName();
            Intrinsics.checkNotNullExpressionValue(componentName2, "componentName.packageName");
            // The timer is started and then stored under the package name, so that the next
            // success can find and cancel it.
            CountDownTimer timer = new PackageCacheTimer(timeoutMillis, componentName);
            timer.start();
            LockTimers.timers.put(componentName2, timer);
            lockedApps.add(componentName2);
        }

        Activity activity = this.activity;
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}

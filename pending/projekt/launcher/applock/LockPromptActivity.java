package projekt.launcher.applock;

import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.BiometricAuth;
import com.android.launcher3.HandlerExecutor;
import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.SystemServices;

import java.util.Arrays;
import java.util.concurrent.Executor;

import projekt.launcher.R;

/**
 * Shows a biometric prompt for the app named by the "target_component" extra and reports the
 * outcome through its activity result.
 */
public final class LockPromptActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Parcelable itemByIndex = getIntent().getParcelableExtra("target_component");
            // A missing extra fails here, before any lookup, and is rethrown unchanged by the
            // catch below.
            KotlinIntrinsics.checkNotNull(itemByIndex);
            ComponentName componentName = (ComponentName) itemByIndex;
            // Throws a checked NameNotFoundException for an uninstalled package; sneakyThrow lets
            // it escape onCreate unwrapped.
            CharSequence packageLabel =
                    getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(componentName.getPackageName(), 0));

            String title = getString(R.string.biometric_title_app);
            KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(R.string.biometric_title_app)");
            title = String.format(title, Arrays.copyOf(new Object[]{packageLabel}, 1));
            KotlinIntrinsics.checkNotNullExpressionValue(title, "format(this, *args)");

            String negativeButtonText = getString(android.R.string.cancel);
            KotlinIntrinsics.checkNotNullExpressionValue(negativeButtonText, "getString(android.R.string.cancel)");

            String description = getString(R.string.biometric_title_app_subtitle);
            KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(R.string.biometric_title_app_subtitle)");
            description = String.format(description, Arrays.copyOf(new Object[]{packageLabel}, 1));
            KotlinIntrinsics.checkNotNullExpressionValue(description, "format(this, *args)");

            Object lock = SystemServices.INSTANCE;
            Executor executor;
            // getMainExecutor exists only from API 28; older releases get an equivalent executor
            // over a main-looper Handler, so callbacks always run on the main thread.
            if (Build.VERSION.SDK_INT >= 28) {
                executor = SystemServices.Api28.getMainExecutor(this);
            } else {
                Handler handler = new Handler(getMainLooper());
                executor = new HandlerExecutor(handler);
            }

            BiometricAuth.authenticate(this, title, negativeButtonText, description,
                    executor, new AuthCallback(componentName, this), 8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as is and the return
        // value is never produced.
        throw (T) thrown;
    }
}

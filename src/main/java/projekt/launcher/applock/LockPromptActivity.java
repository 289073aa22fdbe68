/*
 * Shows a biometric prompt before an app opens, naming the app from the target_component extra in
 * both the title and the subtitle. The prompt's callbacks go to an AuthCallback, which finishes
 * this activity with RESULT_OK or RESULT_CANCELED. Those results only reach a caller that started
 * this activity for a result.
 */
package projekt.launcher.applock;

import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import com.android.launcher3.BiometricAuth;
import com.android.launcher3.HandlerPostExecutor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.Executor;

import projekt.launcher.R;

public final class LockPromptActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Parcelable itemByIndex = getIntent().getParcelableExtra("target_component");
            // The extra is required. If it is missing, this throws, and like every failure in this
            // method it is rethrown through sneakyThrow.
            Intrinsics.checkNotNull(itemByIndex);
            ComponentName componentName = (ComponentName) itemByIndex;
            CharSequence packageLabel =
                    getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(componentName.getPackageName(), 0));

            String title = getString(R.string.biometric_title_app);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.biometric_title_app)");
            title = String.format(title, Arrays.copyOf(new Object[]{packageLabel}, 1));
            Intrinsics.checkNotNullExpressionValue(title, "format(this, *args)");

            String negativeButtonText = getString(android.R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(negativeButtonText, "getString(android.R.string.cancel)");

            String description = getString(R.string.biometric_title_app_subtitle);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.biometric_title_app_subtitle)");
            description = String.format(description, Arrays.copyOf(new Object[]{packageLabel}, 1));
            Intrinsics.checkNotNullExpressionValue(description, "format(this, *args)");

            Executor executor;
            // Both executors run the callbacks on the main thread. API 28 and up use the context's
            // main executor, while older versions post through a Handler on the main looper.
            if (Build.VERSION.SDK_INT >= 28) {
                executor = ContextCompat.getMainExecutor(this);
            } else {
                Handler handler = new Handler(getMainLooper());
                executor = new HandlerPostExecutor(handler);
            }

            BiometricAuth.authenticate(this, title, negativeButtonText, description,
                    executor, new AuthCallback(componentName, this), 8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, propagate as itself. The
        // RuntimeException return type exists only so the caller can write throw.
        throw (T) thrown;
    }
}

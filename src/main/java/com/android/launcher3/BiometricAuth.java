package com.android.launcher3;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/**
 * Shows the androidx biometric prompt over an activity and reports the outcome to a callback.
 */
public final class BiometricAuth {
    private BiometricAuth() {
    }

    /**
     * Shows a prompt with the given title, subtitle and negative (cancel) button. The callback
     * runs on executor. defaults is a mask of arguments to replace by their defaults: bit 8
     * replaces executor by the activity's main-thread executor.
     */
    public static void authenticate(FragmentActivity activity, String title,
            String negativeButtonText, String subtitle, Executor executor,
            BiometricPrompt.AuthenticationCallback callback, int defaults) {
        // Any other defaults value keeps the executor as passed.
        if ((defaults & 8) != 0) {
            executor = ContextCompat.getMainExecutor(activity);
        }
        // build() throws when the title or the negative button text is empty, as androidx requires
        // both here.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButtonText(negativeButtonText)
                .build();
        new BiometricPrompt(activity, executor, callback).authenticate(promptInfo);
    }
}

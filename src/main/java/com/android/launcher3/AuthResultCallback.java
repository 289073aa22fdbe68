package com.android.launcher3;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function0;

/**
 * The biometric prompt's outcome for a settings action (BiometricEnrollAction): the action runs
 * once the user is confirmed; an error or a cancel leaves things as they are.
 */
public final class AuthResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function0<?> onSuccess;

    public AuthResultCallback(Function0<?> onSuccess) {
        this.onSuccess = onSuccess;
    }

    /**
     * A single failed attempt (onAuthenticationFailed) keeps the prompt open; only this call runs
     * the action.
     */
    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onSuccess.invoke();
    }
}

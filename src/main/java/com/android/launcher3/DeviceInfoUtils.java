/*
 * Static one-line wrappers that each forward to a single platform call: a Person's key, dismissing
 * a Magnifier, a cutout's left safe inset, the Signature in a biometric crypto object, and the
 * scaled hover slop.
 */
package com.android.launcher3;

import android.app.Person;
import android.hardware.biometrics.BiometricPrompt;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.Magnifier;

import java.security.Signature;

public final class DeviceInfoUtils {
  public static String getPersonKey(Person person) {
    return person.getKey();
  }

  public static void dismissMagnifier(Magnifier magnifier) {
    magnifier.dismiss();
  }

  public static int getCutoutSafeInsetLeft(final DisplayCutout jsonElement) {
    return jsonElement.getSafeInsetLeft();
  }

  static public Signature getCryptoSignature(BiometricPrompt.CryptoObject obj) {
    return obj.getSignature();
  }

  public static int getHoverSlop(final ViewConfiguration context) {
    return context.getScaledHoverSlop();
  }
}

/*
 * Looks up, once per process, a package that handles the partner customization action, and keeps
 * that package's name and resources as a shared instance.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Pair;

public final class PartnerCustomization {
  public static boolean sInitialized = false;
  public static PartnerCustomization sInstance;
  public final String packageName;
  public final Resources resources;

  public PartnerCustomization(String str, Resources resources) {
    this.packageName = str;
    this.resources = resources;
  }

  public static PartnerCustomization getInstance(PackageManager packageManager) {
    PartnerCustomization partnerCustomization;
    // The class lock makes the lookup run only once, even when several threads call at the same
    // time; later calls return the cached instance.
    synchronized (PartnerCustomization.class) {
      if (!sInitialized) {
        Pair pair = AnimationConfig.findReceiverPackageWithResources(packageManager, "com.android.launcher3.action.PARTNER_CUSTOMIZATION");
        if (pair != null) {
          sInstance = new PartnerCustomization((String) pair.first, (Resources) pair.second);
        }
        // Set even when no package was found, so a missing partner is cached as null and never
        // looked up again.
        sInitialized = true;
      }
      partnerCustomization = sInstance;
    }
    return partnerCustomization;
  }
}

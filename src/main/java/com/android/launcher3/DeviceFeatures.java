/*
 * Answers whether the device is a watch on an SDK below 24, or declares the cn.google feature on
 * an SDK below 26 or from 30 on; each feature lookup is cached in a static field after its first
 * query.
 */
package com.android.launcher3;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
   public static Boolean automotiveFeatureCache;
   public static Boolean cnFeatureCache;
   public static Boolean tvFeatureCache;
   public static Boolean watchFeatureCache;

   @TargetApi(26)
   public static boolean isWatchOrCnDevice(Context context) {
      PackageManager pm = context.getPackageManager();
      if(watchFeatureCache == null) {
         watchFeatureCache = pm.hasSystemFeature("android.hardware.type.watch");
      }

      boolean result;
      // For example, a watch on SDK 23 returns true here, while a cn.google device on SDK 28
      // returns false.
      if(!watchFeatureCache || Build.VERSION.SDK_INT >= 24) {
         if(cnFeatureCache == null) {
            cnFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
         }

         if(cnFeatureCache && (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }
}

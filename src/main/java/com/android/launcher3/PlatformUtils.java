/*
 * One-line static wrappers around platform and JDK calls. They cover HTML parsing, ICU date
 * formatting, cleartext-traffic policy, default-method detection, locale lists and completing a
 * future, and each one forwards its arguments unchanged.
 */
package com.android.launcher3;

import android.icu.text.DateFormat;
import android.os.LocaleList;
import android.security.NetworkSecurityPolicy;
import android.text.Html;
import android.text.Spanned;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

public final class PlatformUtils {
   /**
    * Takes flags before source, the reverse of Html.fromHtml's parameter order, so callers must
    * pass them in this order.
    */
   public static Spanned fromHtml(int flags, String source) {
      return Html.fromHtml(source, flags);
   }

   public static String formatDate(DateFormat dateFormat, Date date) {
      return dateFormat.format(date);
   }

   public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy policy, String hostname) {
      return policy.isCleartextTrafficPermitted(hostname);
   }

   public static boolean isDefaultMethod(Method method) {
      return method.isDefault();
   }

   public static LocaleList forLanguageTags(String tags) {
      return LocaleList.forLanguageTags(tags);
   }

   /**
    * The boolean from complete is discarded, so a future that is already completed keeps its
    * earlier value without notice.
    */
   public static void complete(CompletableFuture future, Object value) {
      future.complete(value);
   }
}

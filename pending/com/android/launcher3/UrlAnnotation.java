/*
 * Value holder for a URL string whose equality, hash code and text form depend only on that
 * string.
 */
package com.android.launcher3;

public final class UrlAnnotation {
   public final String url;

   public UrlAnnotation(String url) {
      KotlinIntrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UrlAnnotation)) {
         return false;
      } else {
         String ownUrl = this.url;
         if (!KotlinIntrinsics.areEqual(ownUrl, ((UrlAnnotation)other).url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls url.hashCode() directly, which depends on the constructor having rejected a null
      // url.
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return GestureTypeHelper.appendAndClose(new StringBuilder("UrlAnnotation(url="), this.url, ')');
   }
}

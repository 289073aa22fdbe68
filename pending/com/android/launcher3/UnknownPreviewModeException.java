/*
 * Unchecked exception; the response form reads, for code 404 and message Not Found, "HTTP 404: Not
 * Found".
 */
package com.android.launcher3;

public final class UnknownPreviewModeException extends RuntimeException {
   public UnknownPreviewModeException() {
   }

   public UnknownPreviewModeException(HttpResponse response) {
      super("HTTP " + response.code + ": " + response.message);
   }
}

/*
 * IOException whose message combines a required source file, an optional destination and optional
 * text.
 */
package com.android.launcher3;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
  public FileOperationException(File file, File destination, String message) {
    super(buildMessage(file, destination, message));
  }

  /**
   * Static because it runs inside the super() argument. For example, "a", "b" and "denied" give "a
   * -> b: denied"; with two nulls the message is just the file path.
   */
  private static String buildMessage(File file, File destination, String message) {
    KotlinIntrinsics.checkNotNullParameter(file, "file");
    StringBuilder sb = new StringBuilder(file.toString());
    if (destination != null) {
      sb.append(" -> " + destination);
    }
    if (message != null) {
      sb.append(": ".concat(message));
    }
    String messageBuilder = sb.toString();
    KotlinIntrinsics.checkNotNullExpressionValue(messageBuilder, "sb.toString()");
    return messageBuilder;
  }
}

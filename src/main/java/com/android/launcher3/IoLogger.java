/*
 * Shares one java.util.logging Logger named "okio.Okio".
 */
package com.android.launcher3;

import java.util.logging.Logger;

public final class IoLogger {
  public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}

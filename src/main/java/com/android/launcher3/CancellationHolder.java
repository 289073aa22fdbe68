/*
 * Holds a fresh Token, a CancellationSignal and a cancel listener. The nested helpers create and
 * cancel platform CancellationSignal objects.
 */
package com.android.launcher3;

import android.os.CancellationSignal;

public final class CancellationHolder {
  public final Token token = new Token();
  
  public CancellationSignal signal;
  
  public CancelHandle listener;
  
  public static final class CancellationSignals {
    public static CancellationSignal create() {
      return new CancellationSignal();
    }
    
    public static void cancel(CancellationSignal cancellationSignal) {
      cancellationSignal.cancel();
    }
  }
}

/*
 * Turns boolean change callbacks into messages on the status service's handler, so they are
 * handled on that handler's thread.
 */
package com.android.launcher3;

import android.os.Handler;

public final class HandlerBooleanListener implements BooleanSource.Listener {
  public final StatusService service;

  public HandlerBooleanListener(StatusService service) {
    this.service = service;
  }

  @Override
  public final void onChanged(boolean active) {
    Handler handler = service.handler;
    // The message's what is 1 and its obj is the boxed flag.
    handler.sendMessage(handler.obtainMessage(1, active));
  }
}

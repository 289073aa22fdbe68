/*
 * Observer holding a fixed Boolean value. On each X2gQ4sTORmL event it passes the event's
 * bJEzTVCmDSTco3UXDqV field, that value and the subscriber to hwQtHXL5iZYWBIWAf.JJz5fkQBwF6hl.
 */
package com.android.launcher3;

public final class ResultObserver extends gmt3igso1N {
    public final Object value;
    public final XmTigFrsUyiprt9gf9L1KTo observer;

    public ResultObserver(Boolean value, XmTigFrsUyiprt9gf9L1KTo subscriber) {
        this.value = value;
        this.observer = subscriber;
    }

    @Override
    public final void X2gQ4sTORmL(fJvn53ypENpA event) {
        hwQtHXL5iZYWBIWAf.JJz5fkQBwF6hl(event.bJEzTVCmDSTco3UXDqV, this.value, this.observer);
    }

    @Override
    public final void UtFoMnjt8Y() {
    }
}

/*
 * Wraps a launcher context and records its kind: 2 for an activity context, 3 for any other. It
 * closes at most once, keeping the result code and then notifying each registered listener.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;

public class ContextHolder extends ContextBase {
    public int mode;

    public ContextHolder(LauncherContext context) {
        super(context);

        if (context instanceof ActivityContext) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override
    public final void finish(int i) {
        // Repeat calls return here, so the result is kept from the first call and listeners fire
        // only once.
        if (this.closed) {
            return;
        }

        this.closed = true;
        this.result = i;

        Iterator<Listener> it = ((ArrayList<Listener>) this.listeners).iterator();

        while (it.hasNext()) {
            Listener listener = it.next();
            listener.onChanged(listener);
        }
    }
}

/*
 * A Cancellable that can also hand out a CancellationException through getCancellation.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;

public interface CancellationProvider extends Cancellable {
    CancellationException getCancellation();
}

/*
 * Declares an action that takes a Continuation for an ActionResult, and a nested Transformer
 * mapping a Token and Options.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    public Object invoke(final Continuation<? super ActionResult> continuation);

    public interface Transformer {
        public Transformed transform(final Token signing, final Options options);
    }
}

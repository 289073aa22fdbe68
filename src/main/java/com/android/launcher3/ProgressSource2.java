/*
 * Coroutine context element that exposes a float progress; a Companion singleton serves as the key
 * for finding it in a context.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public interface ProgressSource2 extends CoroutineContext.Element {
    /**
     * As an interface field it is implicitly static and final, initialized once to 0 through
     * defaultBeginToken.
     */
    int beginToken = defaultBeginToken();

    static int defaultBeginToken() {
        return 0;
    }

    float progress();

    final class Companion implements CoroutineContext.Key<ProgressSource2> {
        public static final ProgressSource2.Companion INSTANCE = new ProgressSource2.Companion();
    }
}

/*
 * Completion handler that ignores the throwable it receives and completes the stored deferred with
 * the unit value.
 */
package com.android.launcher3;

public final class ContinuationResumer extends KITIblng07 {
    public final QYttkxtoyW1TcI0k<m0Jq7ECWJJugvqPGbwhlW2z0IsL9> deferred;

    public ContinuationResumer(DcRcJwi5z4g5g2GQthTS deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Object NMgbEcOaDJlkxFYNY1sHLJKjf(Object o) {
        // Both entry points end in the same completion. Because the cause is never inspected, a
        // null cause and a real failure reach deferred identically.
        tTMk0yYaUzCeDQC3CJrYgKt0T((Throwable) o);

        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }

    @Override
    public final void tTMk0yYaUzCeDQC3CJrYgKt0T(Throwable cause) {
        m0Jq7ECWJJugvqPGbwhlW2z0IsL9 unit = m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;

        deferred.ZnW4p2zj7I5(unit);
    }
}

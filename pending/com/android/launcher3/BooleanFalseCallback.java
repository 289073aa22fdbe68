package com.android.launcher3;

public final class BooleanFalseCallback extends GwSBHeP8NYx557fYKxWtN implements TIPOkHPx4jRNo1TIjjsHXc6gk {
    public final pFnxGVoH5wr<Boolean, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> cb;

    public BooleanFalseCallback(pFnxGVoH5wr<? super Boolean, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> callback) {
        super(0);
        this.cb = (pFnxGVoH5wr<Boolean, m0Jq7ECWJJugvqPGbwhlW2z0IsL9>) callback;
    }

    /**
     * Ignores any input and always reports false to the wrapped callback.
     */
    @Override
    public final Object kTAuFyfwDOCoNaLrPvRRutgXfY() {
        pFnxGVoH5wr<Boolean, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> callback = cb;
        callback.NMgbEcOaDJlkxFYNY1sHLJKjf(Boolean.FALSE);

        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}

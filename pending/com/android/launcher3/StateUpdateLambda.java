/*
 * Turns two float inputs into a color update. A new HsvColor is derived from the current one in
 * $state with the two floats filled in, and is stored back. It is then packed to a long and
 * passed, wrapped, to $callback.
 */
package com.android.launcher3;

public final class StateUpdateLambda extends GwSBHeP8NYx557fYKxWtN implements tJoRcHa46FgNUil5Etkvuc4SE7bkM {
    public final pFnxGVoH5wr<HVcMF8vz1PH10PnFrQpcgpertys5, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> $callback;
    public final fT1YalEhzhtJA<HsvColor> $state;

    public StateUpdateLambda(fT1YalEhzhtJA state, pFnxGVoH5wr callback) {
        super(2);
        this.$callback = callback;
        this.$state = state;
    }

    @Override
    public final Object xhSDDIbLDGuhfHzWMRaNxJSjQVx(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        fT1YalEhzhtJA<HsvColor> state = this.$state;
        // The state is written before it is read on the next line, so the callback receives the
        // packed form of the color just stored.
        state.setValue(HsvColor.copy$default(ColorPickerKt.currentHsv(state),
                0.0f, floatValue, floatValue2, 0.0f, 9));
        long packedColor = state.getValue().toPackedColor();
        HVcMF8vz1PH10PnFrQpcgpertys5 color = new HVcMF8vz1PH10PnFrQpcgpertys5(packedColor);
        this.$callback.NMgbEcOaDJlkxFYNY1sHLJKjf(color);
        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}

/*
 * A one-argument function object that, when applied to a scope object, derives a float from the
 * stored threshold and value state. It wraps that float, the state and the index in a new node
 * object, stores the node on the scope under a shared key, and returns a fixed constant.
 */
package com.android.launcher3;

public final class SemanticsLambda extends GwSBHeP8NYx557fYKxWtN implements pFnxGVoH5wr {

    public final float threshold;
    public final nIQzsDAA6MeQWE01793fxrV<Float> valueState;
    public final int index;

    public SemanticsLambda(float threshold, nIQzsDAA6MeQWE01793fxrV<Float> valueState, int index) {
        super(1);
        this.threshold = threshold;
        this.valueState = valueState;
        this.index = index;
    }

    @Override
    public final Object NMgbEcOaDJlkxFYNY1sHLJKjf(Object semanticsScope) {
        xNU2KOhmqaQZ receiver = (xNU2KOhmqaQZ) semanticsScope;

        // Clamp the value and publish it with its range and index as a semantics property
        nIQzsDAA6MeQWE01793fxrV<Float> valueState = this.valueState;
        // The helper's result is read through Number, so any boxed numeric type it returns is
        // accepted before it is narrowed to float.
        float current = ((Number) mmi1FG7tgcLfeynzE0G2vOr8TBaNH.st8DolmHjPhcug7fgotmC(
                this.threshold, valueState)).floatValue();

        endxR7P4ASs6jZEjSG nodeInfo = new endxR7P4ASs6jZEjSG(current, valueState, this.index);

        EU6IJKUTS5OBTg9ND<Object>[] propertyKeys = ixLgUhZ2d5mHlfh03VSj.K1gWKtORjJlXJGxBk;
        // Index 1 selects the second key, so the shared array must hold at least two entries or
        // this throws ArrayIndexOutOfBoundsException.
        EU6IJKUTS5OBTg9ND<Object> key = propertyKeys[1];

        ixLgUhZ2d5mHlfh03VSj.kOt6Xg7VPcbFP5AbPo27g9HMW.K1gWKtORjJlXJGxBk(
                receiver, key, nodeInfo);

        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}

/*
 * Supplies a Random by reading a PerThreadRandom, so each calling thread gets its own instance.
 */
package com.android.launcher3;

import java.util.Random;

public final class RandomProvider extends RandomBase {

    public final PerThreadRandom implStorage = new PerThreadRandom();

    @Override
    public final Random getRandom() {
        Object obj = this.implStorage.get();
        return (Random) obj;
    }
}

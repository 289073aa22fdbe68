/*
 * Defines typed keys that are identified by class and carry no data. The type argument ties each
 * key to the kind of value it stands for: thirteen nested keys are for Float, two for Compose's
 * Arrangement, and one for a list of PropertyItem. Each nested class holds a single shared
 * INSTANCE, and callers refer to the key through that field.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;

/**
 * T is only a compile-time tag, since the base declares no field or method that uses it. A key
 * shows its value type solely through the supertype its class extends.
 */
public abstract class PropertyKey<T> {
    public static final class FirstFloatKey extends PropertyKey<Float> {
        /**
         * Neither the base nor any key overrides equals, so equality is identity. A key built with
         * new would not equal INSTANCE, which is why callers should always pass the shared
         * INSTANCE.
         */
        public static final FirstFloatKey INSTANCE = new FirstFloatKey();
    }

    public static final class SecondFloatKey extends PropertyKey<Float> {
        public static final SecondFloatKey INSTANCE = new SecondFloatKey();
    }

    public static final class ThirdFloatKey extends PropertyKey<Float> {
        public static final ThirdFloatKey INSTANCE = new ThirdFloatKey();
    }

    public static final class FourthFloatKey extends PropertyKey<Float> {
        public static final FourthFloatKey INSTANCE = new FourthFloatKey();
    }

    public static final class FifthFloatKey extends PropertyKey<Float> {
        public static final FifthFloatKey INSTANCE = new FifthFloatKey();
    }

    public static final class SixthFloatKey extends PropertyKey<Float> {
        public static final SixthFloatKey INSTANCE = new SixthFloatKey();
    }

    public static final class SeventhFloatKey extends PropertyKey<Float> {
        public static final SeventhFloatKey INSTANCE = new SeventhFloatKey();
    }

    public static final class EighthFloatKey extends PropertyKey<Float> {
        public static final EighthFloatKey INSTANCE = new EighthFloatKey();
    }

    public static final class NinthFloatKey extends PropertyKey<Float> {
        public static final NinthFloatKey INSTANCE = new NinthFloatKey();
    }

    public static final class TenthFloatKey extends PropertyKey<Float> {
        public static final TenthFloatKey INSTANCE = new TenthFloatKey();
    }

    public static final class EleventhFloatKey extends PropertyKey<Float> {
        public static final EleventhFloatKey INSTANCE = new EleventhFloatKey();
    }

    public static final class TwelfthFloatKey extends PropertyKey<Float> {
        public static final TwelfthFloatKey INSTANCE = new TwelfthFloatKey();
    }

    public static final class ThirteenthFloatKey extends PropertyKey<Float> {
        public static final ThirteenthFloatKey INSTANCE = new ThirteenthFloatKey();
    }

    /**
     * The two Arrangement keys differ only by class, in the same way as the Float keys.
     */
    public static final class FirstArrangementKey extends PropertyKey<Arrangement> {
        public static final FirstArrangementKey INSTANCE = new FirstArrangementKey();
    }

    public static final class SecondArrangementKey extends PropertyKey<Arrangement> {
        public static final SecondArrangementKey INSTANCE = new SecondArrangementKey();
    }

    /**
     * The wildcard element type lets a list of any PropertyItem subclass be stored under this key
     * without copying it into a List<PropertyItem>.
     */
    public static final class ListProperty extends PropertyKey<List<? extends PropertyItem>> {
        public static final ListProperty INSTANCE = new ListProperty();
    }
}

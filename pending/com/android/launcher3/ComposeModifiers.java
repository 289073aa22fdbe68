/*
 * Builds a Modifier that, on each composition, turns an optional indication factory into a
 * remembered IndicationHolder through Compose's composed modifier. The factory lambda runs inside
 * composition. It picks the indication factory, asks that factory to remember an indication for
 * the interaction source, then caches a holder keyed on that indication. Recomposition reuses the
 * holder until the indication changes. A null factory falls back to NoIndication.
 */
package com.android.launcher3;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposeModifiers {
    /**
     * Created with EmptyValueSupplier.INSTANCE as the supplier of its default value.
     */
    public static final IndicationLocal defaultIndication =
            Locals.staticLocalOf(EmptyValueSupplier.INSTANCE);

    public static Modifier composedClickable(
            Modifier modifier,
            InteractionSource interactionSource,
            IndicationFactory indicationFactory) {
        // Only the receiver and the interaction source are null-checked, because indicationFactory
        // may legitimately be null.
        KotlinIntrinsics.checkNotNullParameter(modifier, "<this>");
        KotlinIntrinsics.checkNotNullParameter(interactionSource, "interactionSource");

        final class ComposedFactory extends Lambda implements Function3 {
            public ComposedFactory() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                Modifier composed = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ComposeGroups.enterComposed(
                        (Number) changedArg, composed, "$this$composed", composer, -353972293);
                SingletonLambda singleton = SingletonHolder.INSTANCE;
                IndicationFactory factory = indicationFactory;
                if (factory == null) {
                    factory = NoIndication.INSTANCE;
                }
                IndicationInstance indication =
                        factory.rememberIndication(interactionSource, composer);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(indication);
                Object value = composer.rememberedValue();
                // A new holder is built when the indication differs from the one seen in the last
                // composition or nothing is remembered yet. Otherwise the cached holder is
                // returned. For example, the first composition sees Empty and creates one.
                if (changed || value == Composer.Empty.INSTANCE) {
                    value = new IndicationHolder(indication);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceableGroup();
                IndicationHolder holder = (IndicationHolder) value;
                composer.endReplaceableGroup();
                return holder;
            }
        }

        // No inspector info is attached, and the factory runs only when the modifier is
        // materialized in composition.
        return ComposedModifierKt.composed(
                modifier,
                NoInspectorInfo.INSTANCE,
                new ComposedFactory());
    }
}

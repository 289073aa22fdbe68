/*
 * Adds a composed Modifier that ties a ServiceConnector to an ObservableServiceBinding. Each
 * composition remembers a coroutine scope holder, plus a binding when the caller passes none.
 * These feed a remembered ServiceBindingModifier, which is rebuilt only when the connection,
 * binding or scope changes.
 */
package com.android.launcher3;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ServiceConnectionKt {
    public static final Modifier bindServiceModifier(Modifier modifier, ServiceConnector connection,
            ObservableServiceBinding state) {
        // state may be null, but modifier and connection must not be, or these checks throw.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(connection, "connection");
        final class BindingModifierFactory extends Lambda implements Function3 {
            public BindingModifierFactory() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changed) {
                Modifier composedModifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ComposeHelpers.startComposed((Number) changed, composedModifier, "$this$composed", composer, 410346167);
                ComposableSingletons.ComposableSingletonsLambda singletons = ComposableSingletons.instance;
                // Every startReplaceableGroup below is paired with an endReplaceableGroup. Their
                // fixed keys must stay stable, or remembered slots would no longer line up across
                // recompositions.
                composer.startReplaceableGroup(773894976);
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.Empty;
                // Composer.Empty marks an unfilled slot, so the scope holder is created only on
                // first composition and reused afterwards.
                if (remembered == empty) {
                    CompositionScopeContext context = CompositionScopes.create(composer);
                    CompositionScopeHolder holder = new CompositionScopeHolder(context);
                    composer.updateRememberedValue(holder);
                    remembered = holder;
                }
                composer.endReplaceableGroup();
                CompositionScope scope = ((CompositionScopeHolder) remembered).coroutineContext;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(100475956);
                ObservableServiceBinding observableServiceBinding = state;
                // A binding from the caller is used as is. Otherwise one is remembered here, so
                // the same instance survives recomposition.
                if (observableServiceBinding == null) {
                    // No binding given: remember one for this composition
                    composer.startReplaceableGroup(-492369756);
                    Object rememberedBinding = composer.rememberedValue();
                    if (rememberedBinding == empty) {
                        rememberedBinding = new ObservableServiceBinding();
                        composer.updateRememberedValue(rememberedBinding);
                    }
                    composer.endReplaceableGroup();
                    observableServiceBinding = (ObservableServiceBinding) rememberedBinding;
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1618982084);
                final ServiceConnector boundConnection = connection;
                // Uses non-short-circuit | so all three changed() calls run. Each call also
                // records its value for the next comparison.
                boolean invalid = composer.changed(boundConnection) | composer.changed(observableServiceBinding)
                        | composer.changed(scope);
                Object rememberedModifier = composer.rememberedValue();
                // The modifier is rebuilt only when an input differs or on first composition. The
                // binding's scope is set first so the new modifier sees the current scope.
                if (invalid || rememberedModifier == empty) {
                    observableServiceBinding.scope = scope;
                    rememberedModifier = new ServiceBindingModifier(boundConnection, observableServiceBinding);
                    composer.updateRememberedValue(rememberedModifier);
                }
                composer.endReplaceableGroup();
                ServiceBindingModifier bindingModifier = (ServiceBindingModifier) rememberedModifier;
                composer.endReplaceableGroup();
                return bindingModifier;
            }
        }
        // composed defers the factory until the modifier is applied, so each element that uses it
        // gets its own remembered state.
        return ComposedModifierKt.composed(modifier, InspectorInfoDefaults.NONE, new BindingModifierFactory());
    }
}

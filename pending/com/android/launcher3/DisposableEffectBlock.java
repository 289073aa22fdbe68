/*
 * A one-argument function used as a disposable-effect body: when the captured flag is false, it
 * launches a coroutine in the captured scope that collects the interaction source into the state
 * holder. Either way it returns a new EmptyListener as the effect's result.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.internal.Lambda;

public final class DisposableEffectBlock extends Lambda implements Function1 {
    public final boolean $it;
    public final CoroutineScope $scope;
    public final MutableStateHolder<InteractionState> $state;
    public final InteractionSource2 $this_collectIsPressedAsState;

    public DisposableEffectBlock(boolean z, CoroutineScope coroutineScope, MutableStateHolder<InteractionState> mutableStateHolder, InteractionSource2 interactionSource2) {
        // Arity one matches the single DisposableEffectScope argument that invoke casts and
        // checks.
        super(1);
        this.$it = z;
        this.$scope = coroutineScope;
        this.$state = mutableStateHolder;
        this.$this_collectIsPressedAsState = interactionSource2;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        KotlinIntrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // When the flag is true, no coroutine starts and the state holder is not touched here.
        if (!this.$it) {
            // Collects the source's interactions into the state within the given scope.
            AnimationSpecs.launch$default(this.$scope, null, 0, new InteractionCollector(this.$this_collectIsPressedAsState, this.$state, null), 3);
        }
        return new EmptyListener();
    }
}

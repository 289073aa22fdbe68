/*
 * Declares the hooks a composition implementation plugs into. Subclasses must supply hashing,
 * invalidation, change application, event dispatch, scope handling and an effect context, while
 * the other members have ready defaults that subclasses may override.
 */
package com.android.launcher3;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompositionBase {
    /**
     * By default this only rejects a null composer and keeps no reference to it.
     */
    public void attachComposer(Composer composer) {
        Intrinsics.checkNotNullParameter(composer, "composer");
    }

    public abstract void bindReference(CompositionHolder compositionHolder, CompositionReference compositionReference);

    public abstract int getCompoundHash();

    /**
     * Unless overridden, every instance returns the same shared StateMaps.INSTANCE map rather than
     * building its own.
     */
    public BuildableMap<AbstractStateHolder<Object>, IconListState<Object>> getProvidedValues() {
        return StateMaps.INSTANCE;
    }

    public abstract boolean hasInvalidations();

    public void onDeactivated() {
    }

    public void onValuesForgotten(Set<Object> set) {
    }

    public void registerInspector(ComposerImpl composerImpl) {
    }

    /**
     * By default this checks the holder for null and then returns null, so a caller gets no
     * subcomposition reference unless a subclass overrides this.
     */
    public CompositionReference createSubcomposition(CompositionHolder compositionHolder) {
        Intrinsics.checkNotNullParameter(compositionHolder, "reference");
        return null;
    }

    public void onReleased() {
    }

    public abstract void applyChanges(ValueCallback valueCallback, ComposableLambda2 composableLambda2);

    public abstract void dispatchEvent(CompositionHolder compositionHolder);

    public abstract CoroutineContext getEffectContext();

    public abstract void invalidateScope(ValueCallback valueCallback);

    public abstract void removeScope(ValueCallback valueCallback);
}

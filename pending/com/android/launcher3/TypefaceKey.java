/*
 * Bundles four item functions: key, span, type and a composable resolver. As a TypefaceKeyProvider
 * it exposes only key and type through the overridden getters, while span and resolver are
 * reachable only as public fields.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TypefaceKey implements TypefaceKeyProvider {

    public final Function1<Integer, Object> key;
    public final Function2<EmptyMarker, Integer, Span> span;
    public final Function1<Integer, Object> type;
    public final Function4<ItemScope, Integer, Composer, Integer, Unit> resolver;

    public TypefaceKey(KeyFunction key, Function2 span, ListIndexMapper type, ComposableLambda2 resolver) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.resolver = resolver;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        return this.key;
    }

    @Override
    public final Function1<Integer, Object> getType() {
        return this.type;
    }
}

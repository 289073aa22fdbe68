/*
 * Two-argument Compose lambda that captures an integer key and a name. When invoked, it calls
 * PagesOverviewKt.SectionHeader with the key's lowest bit set, the composer and the name, ignores
 * its integer argument, and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaKeyed extends Lambda implements Function2 {
    public final String name;
    public final int key;

    public ComposeLambdaKeyed(final int key, final String name) {
        super(2);
        this.name = name;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        PagesOverviewKt.SectionHeader(this.key | 1, composer, this.name);
        return Unit.INSTANCE;
    }
}

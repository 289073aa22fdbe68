/*
 * Recomposition callback that redraws the tab detail screen with the captured index and navigation
 * controller, passing the captured mask with its lowest bit set.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class RecomposeAction extends Lambda implements Function2 {
    public final int index;
    public final NavController owner;
    public final int mask;

    public RecomposeAction(int index, NavController owner, int mask) {
        super(2);
        this.index = index;
        this.owner = owner;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        DrawerTabsScreensKt.tabDetailScreen(this.index, this.mask | 1, composer, this.owner);
        return Unit.INSTANCE;
    }
}
